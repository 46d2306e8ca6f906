// Compose runtime stand-in: Recomposer.State
package c1

enum class v0_2 { ShutDown, ShuttingDown, Inactive }

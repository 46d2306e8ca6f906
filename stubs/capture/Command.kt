// Stand-in for the recorder's commands sent to the Flutter side.
package capture

enum class Command(val value: String) { PAUSE("pause") }

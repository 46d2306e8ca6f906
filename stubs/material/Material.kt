// Compose material stand-in: ButtonColors
package material

class ButtonColors

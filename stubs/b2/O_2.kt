// Compose UI stand-in: TextLinkStyles
package b2

class O_2

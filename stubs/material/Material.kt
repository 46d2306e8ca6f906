// Compose material stand-in: ButtonColors and RowScope types
package material

class ButtonColors

interface RowScope

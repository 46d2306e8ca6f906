// Compose UI stand-in: LinkAnnotation
package b2

abstract class b_2

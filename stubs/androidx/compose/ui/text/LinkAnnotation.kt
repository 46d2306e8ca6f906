// Compose UI stand-in: LinkAnnotation with its Url and Clickable kinds
package androidx.compose.ui.text

abstract class LinkAnnotation {
    class Url(val url: String, val styles: TextLinkStyles?, val linkInteractionListener: Any?) : LinkAnnotation()

    class Clickable(val tag: String, val styles: TextLinkStyles?, val linkInteractionListener: Any?) : LinkAnnotation()
}

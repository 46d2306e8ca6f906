// Compose UI stand-in: UriHandler (LocalUriHandler's value)
package androidx.compose.ui.platform;
public interface UriHandler {}

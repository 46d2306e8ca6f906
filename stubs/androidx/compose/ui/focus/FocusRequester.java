// Compose UI stand-in: FocusRequester
package androidx.compose.ui.focus;
public interface FocusRequester {}

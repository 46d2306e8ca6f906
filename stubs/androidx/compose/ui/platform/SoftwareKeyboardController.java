// Compose UI stand-in: SoftwareKeyboardController
package androidx.compose.ui.platform;
public interface SoftwareKeyboardController {}

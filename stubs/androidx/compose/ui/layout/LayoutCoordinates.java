// Compose UI stand-in: LayoutCoordinates
package androidx.compose.ui.layout;
public interface LayoutCoordinates { boolean isAttached(); }

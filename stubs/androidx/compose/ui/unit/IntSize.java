// Compose UI stand-in: IntSize
package androidx.compose.ui.unit;
public class IntSize {}

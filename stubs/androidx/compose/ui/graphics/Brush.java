// Compose UI stand-in: Brush
package androidx.compose.ui.graphics;
public class Brush {}

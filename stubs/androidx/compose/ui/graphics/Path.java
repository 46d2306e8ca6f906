// Compose UI stand-in: Path
package androidx.compose.ui.graphics;
public class Path {}

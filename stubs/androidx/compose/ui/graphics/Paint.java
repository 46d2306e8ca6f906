// Compose UI stand-in: Paint
package androidx.compose.ui.graphics;
public class Paint {}

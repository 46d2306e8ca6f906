// Compose UI stand-in: Fill draw style
package androidx.compose.ui.graphics.drawscope;
public final class Fill { public static final Fill INSTANCE = new Fill(); }

// Compose UI stand-in: Paint()
package androidx.compose.ui.graphics;
public final class AndroidPaint_androidKt { public static Paint Paint() { return new Paint(); } }

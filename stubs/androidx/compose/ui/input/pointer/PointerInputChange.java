// Compose UI stand-in: PointerInputChange (position, previousPosition, consume)
package androidx.compose.ui.input.pointer;
public class PointerInputChange {
    public final long position, previousPosition;
    public boolean isConsumed;
    public PointerInputChange(long previousPosition, long position) { this.previousPosition = previousPosition; this.position = position; }
    public void consume() { isConsumed = true; }
}

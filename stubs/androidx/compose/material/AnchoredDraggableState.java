// Material stand-in: AnchoredDraggableState (current value and the confirmValueChange callback)
package androidx.compose.material;
public final class AnchoredDraggableState {
    public Object currentValue;
    public final Object confirmValueChange;
    AnchoredDraggableState(Object currentValue, Object confirmValueChange) { this.currentValue = currentValue; this.confirmValueChange = confirmValueChange; }
}

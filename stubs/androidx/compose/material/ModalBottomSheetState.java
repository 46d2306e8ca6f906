// Material stand-in: ModalBottomSheetState (its anchoredDraggableState holds the current value and confirmValueChange); Move (stand-in only) moves it to a target
package androidx.compose.material;
public class ModalBottomSheetState {
    public final AnchoredDraggableState anchoredDraggableState;
    public ModalBottomSheetState(ModalBottomSheetValue initial, Object confirmValueChange) { anchoredDraggableState = new AnchoredDraggableState(initial, confirmValueChange); }
    public static class Move implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final ModalBottomSheetState state;
        public final ModalBottomSheetValue target;
        public Move(ModalBottomSheetState state, ModalBottomSheetValue target) { this.state = state; this.target = target; }
        public Object invoke(Object scope, Object continuation) { state.anchoredDraggableState.currentValue = target; return kotlin.Unit.INSTANCE; }
    }
}

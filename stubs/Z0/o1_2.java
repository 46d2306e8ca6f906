// Material stand-in: ModalBottomSheetState (b: current value and confirm callback d); Move moves it to a target
package Z0;
public class o1_2 {
    public final State b;
    public o1_2(p1_2 initial, Object confirm) { b = new State(initial, confirm); }
    public static final class State {
        public Object value;
        public final Object d;
        State(Object value, Object d) { this.value = value; this.d = d; }
    }
    public static class Move implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final o1_2 state;
        public final p1_2 target;
        public Move(o1_2 state, p1_2 target) { this.state = state; this.target = target; }
        public Object invoke(Object scope, Object continuation) { state.b.value = target; return kotlin.Unit.INSTANCE; }
    }
}

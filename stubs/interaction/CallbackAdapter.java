// Compose UI stand-in: wraps a callback as a semantics action that runs it and reports it handled
package interaction;

import kotlin.jvm.functions.Function0;
public final class CallbackAdapter implements Function0 {
    public final kotlin.jvm.functions.Function0 callback;
    public final int kind;
    public CallbackAdapter(kotlin.jvm.functions.Function0 callback, int kind) { this.callback = callback; this.kind = kind; }
    public Object invoke() { callback.invoke(); return Boolean.TRUE; }
}

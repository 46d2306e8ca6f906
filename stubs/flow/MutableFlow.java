// kotlinx MutableStateFlow stand-in: a value with compare-and-set
package flow;
public final class MutableFlow {
    public Object value;
    public MutableFlow(Object value) { this.value = value; }
    public synchronized boolean compareAndSet(Object expect, Object update) { if (!java.util.Objects.equals(value, expect)) return false; value = update; return true; }
}

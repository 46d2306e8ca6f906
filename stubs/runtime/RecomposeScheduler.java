// Compose runtime stand-in: the Recomposer's lock, close cause and state
package runtime;
public class RecomposeScheduler {
    public final Object lock = new Object();
    public Throwable closeCause;
    public final flow.MutableFlow state = new flow.MutableFlow(null);
}

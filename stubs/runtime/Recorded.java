// Records each call that reaches a plain UI stand-in (Compose material, Stripe screens): its name and arguments
package runtime;
public final class Recorded {
    public static final java.util.ArrayList<Recorded> LOG = new java.util.ArrayList<>();
    public final String name;
    public final Object[] args;
    Recorded(String name, Object[] args) { this.name = name; this.args = args; }
    public static Object r(Object... args) {
        StackTraceElement e = new Throwable().getStackTrace()[1];
        String c = e.getClassName();
        Recorded r = new Recorded(c.substring(c.lastIndexOf('.') + 1) + "." + e.getMethodName(), args);
        LOG.add(r);
        return r;
    }
}

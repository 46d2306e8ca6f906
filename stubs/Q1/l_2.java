// Stand-in for Compose UI's node helpers (obfuscated name): current local values, and the invalidations asked for.
package Q1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class l_2 {
    /** Current value of each composition local. */
    public static final Map<Object, Object> locals = new HashMap<>();
    /** "k", "l" or "m" with the node, in call order. */
    public static final List<Object[]> invalidated = new ArrayList<>();

    public static Object h(Object node, Object local) { return locals.get(local); }

    public static void k(Object node) { invalidated.add(new Object[] {"k", node}); }

    public static void l(Object node) { invalidated.add(new Object[] {"l", node}); }

    public static void m(Object node) { invalidated.add(new Object[] {"m", node}); }
}

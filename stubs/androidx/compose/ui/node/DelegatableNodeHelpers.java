// Compose UI stand-in: the node helpers currentValueOf, invalidateDraw, invalidateMeasurement, invalidateSemantics (current local values, and the invalidations asked for)
package androidx.compose.ui.node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DelegatableNodeHelpers {
    /** Current value of each composition local. */
    public static final Map<Object, Object> locals = new HashMap<>();
    /** "invalidateDraw", "invalidateMeasurement" or "invalidateSemantics" with the node, in call order. */
    public static final List<Object[]> invalidated = new ArrayList<>();

    public static Object currentValueOf(Object node, Object local) { return locals.get(local); }

    public static void invalidateDraw(Object node) { invalidated.add(new Object[] {"invalidateDraw", node}); }

    public static void invalidateMeasurement(Object node) { invalidated.add(new Object[] {"invalidateMeasurement", node}); }

    public static void invalidateSemantics(Object node) { invalidated.add(new Object[] {"invalidateSemantics", node}); }
}

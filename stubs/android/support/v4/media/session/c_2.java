// Stand-in for a shrunk library's static helper class (list builders, preconditions).
package android.support.v4.media.session;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class c_2 {
    public static int O(List<?> list) { return list.size() - 1; }

    /** A state cell holding the value. */
    public static state.StateCell d(Object value) { return new state.StateCell(value); }

    public static List<Object> V(Object a) { return Collections.singletonList(a); }

    public static List<Object> W(Object... items) { return Arrays.asList(items); }

    public static void l(boolean ok) { com.google.common.base.Preconditions.checkArgument(ok); }

    public static void y(boolean ok, String template, Object arg) { com.google.common.base.Preconditions.checkArgument(ok, template, arg); }

    public static void k(String message, boolean ok) { com.google.common.base.Preconditions.checkArgument(ok, message); }

    public static void x(boolean ok) { com.google.common.base.Preconditions.checkState(ok); }

    public static Object s(Object value, String name) { return com.google.common.base.Preconditions.checkNotNull(value, name); }
}

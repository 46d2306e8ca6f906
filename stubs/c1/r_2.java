// Compose runtime stand-in: one composer under every name; records groups, slots, nodes and restart scopes, runs content, draws nothing
package c1;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

public class r_2 implements m, androidx.compose.runtime.Composer, compose.Composer, runtime.DefaultComposer {
    public final ArrayList<Object> slots = new ArrayList<>(), nodes = new ArrayList<>(), groups = new ArrayList<>();
    public final ArrayList<t0_2> scopes = new ArrayList<>();
    public final ArrayDeque<t0_2> open = new ArrayDeque<>();
    public final ArrayDeque<Object> current = new ArrayDeque<>();
    public o0_2 locals = new o0_2();
    public int cursor, skips;
    public boolean recomposing;
    public long T;
    public boolean S;
    // Starts a recomposition over the slots kept from the last pass; from then on unchanged content may skip.
    public void recompose() { cursor = 0; recomposing = true; }
    public void Y(int key) { groups.add(key); T = T * 31 + key; open.push(new runtime.RestartScope()); }
    public t0_2 r() { t0_2 s = open.poll(); if (s != null) scopes.add(s); return s; }
    public boolean f(Object v) {
        if (cursor < slots.size()) return !Objects.equals(slots.set(cursor++, v), v);
        slots.add(v); cursor++; return true;
    }
    public boolean h(Object v) { return f(v); }
    public boolean O(int force, boolean changed) { return changed || force != 0 || !recomposing; }
    public void R() { skips++; }
    public Object L() { if (cursor < slots.size()) return slots.get(cursor++); slots.add(l_2.a); cursor++; return l_2.a; }
    public void h0(Object v) { slots.set(cursor - 1, v); }
    public o0_2 l() { return locals; }
    public void a0() { S = cursor >= slots.size(); }
    public void k(kotlin.jvm.functions.Function0 factory) { Object n = factory.invoke(); nodes.add(n); slots.add(n); cursor++; current.push(n); }
    public void k0() { current.push(slots.get(cursor++)); }
    public void p(boolean reusable) { current.pop(); }
    public Object node() { return current.peek(); }
    public Object j(f1_2 local) { return locals.containsKey(local) ? locals.get(local) : local.a.invoke(); }
    public boolean shouldExecute(int force, boolean changed) { return O(force, changed); }
    public Object consume(f1_2 local) { return j(local); }
    public void skipToGroupEnd() { R(); }
    public void startRestartGroup(int key) { Y(key); }
    public boolean changed(Object v) { return f(v); }
    public boolean changedInstance(Object v) { return f(v); }
    public void startDefaults() {}
    public boolean defaultsInvalid() { return false; }
    public void endDefaults() {}
    public runtime.RestartScope endRestartGroup() { return (runtime.RestartScope) r(); }
}

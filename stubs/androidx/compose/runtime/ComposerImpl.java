// Compose runtime stand-in: one composer; records groups, slots, nodes and restart scopes, runs content, draws nothing
package androidx.compose.runtime;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.functions.Function0;

public class ComposerImpl implements Composer {
    public final ArrayList<Object> slots = new ArrayList<>(), nodes = new ArrayList<>(), groups = new ArrayList<>();
    public final ArrayList<RecomposeScopeImpl> scopes = new ArrayList<>();
    public final ArrayDeque<RecomposeScopeImpl> open = new ArrayDeque<>();
    public final ArrayDeque<Object> current = new ArrayDeque<>();
    public PersistentCompositionLocalMap locals = new PersistentCompositionLocalMap();
    public int cursor, skips;
    public boolean recomposing;
    public long compoundKeyHash;
    public boolean inserting;
    // Starts a recomposition over the slots kept from the last pass; from then on unchanged content may skip.
    public void recompose() { cursor = 0; recomposing = true; }
    public void startRestartGroup(int key) { groups.add(key); compoundKeyHash = compoundKeyHash * 31 + key; open.push(new RecomposeScopeImpl()); }
    public RecomposeScopeImpl endRestartGroup() { RecomposeScopeImpl s = open.poll(); if (s != null) scopes.add(s); return s; }
    public boolean changed(Object v) {
        if (cursor < slots.size()) return !Objects.equals(slots.set(cursor++, v), v);
        slots.add(v); cursor++; return true;
    }
    /**
     * changedInstance here compares with equals, as changed does, while Compose compares by
     * identity, so an equal but distinct instance counts as unchanged.
     */
    public boolean changedInstance(Object v) { return changed(v); }
    public boolean shouldExecute(int force, boolean changed) { return changed || force != 0 || !recomposing; }
    /**
     * Only counts the call, while Compose moves the reader past the rest of the group, so the
     * cursor stays where it was.
     */
    public void skipToGroupEnd() { skips++; }
    public Object rememberedValue() { Object empty = Composer.Companion.getEmpty(); if (cursor < slots.size()) return slots.get(cursor++); slots.add(empty); cursor++; return empty; }
    public void updateRememberedValue(Object v) { slots.set(cursor - 1, v); }
    public PersistentCompositionLocalMap getCurrentCompositionLocalMap() { return locals; }
    public void startReusableNode() { inserting = cursor >= slots.size(); }
    public void createNode(Function0 factory) { Object n = factory.invoke(); nodes.add(n); slots.add(n); cursor++; current.push(n); }
    public void useNode() { current.push(slots.get(cursor++)); }
    public void endNode() { current.pop(); }
    public Object node() { return current.peek(); }
    public Object consume(ProvidableCompositionLocal local) { return locals.containsKey(local) ? locals.get(local) : local.defaultFactory.invoke(); }
    public void startDefaults() {}
    public boolean getDefaultsInvalid() { return false; }
    public void endDefaults() {}
}

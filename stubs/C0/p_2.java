// Stand-in for the Compose composer: runs every composable each pass, keeps remembered slots by group path and position.
package C0;

import androidx.compose.runtime.RememberObserver;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

/**
 * Slots are keyed by a path of group keys, with a count suffix when a key repeats under one
 * parent, rather than by slot-table position as in Compose: two start("Row") calls under the root
 * give the paths /Row and /Row.2, so reordering siblings swaps their remembered values.
 */
public class p_2 implements runtime.ComposerState {
    public boolean O, inserting;
    public int P, compoundKeyHash;
    final HashMap<String, ArrayList<Object>> slots = new HashMap<>();
    private final HashSet<String> seen = new HashSet<>();
    private Group group;
    public n1.j node;
    public HashMap<Object, Object> locals = new HashMap<>();

    private static final class Group {
        final Group parent;
        final String path;
        final ArrayList<Object> slots;
        final HashMap<String, Integer> counts = new HashMap<>();
        int cursor;

        Group(Group parent, String path, ArrayList<Object> slots) {
            this.parent = parent;
            this.path = path;
            this.slots = slots;
        }
    }

    /** Runs one pass over the content into a fresh tree under root, then drops the slots of groups not met. */
    public void compose(n1.j root, HashMap<Object, Object> rootLocals, Runnable content) {
        node = root;
        locals = rootLocals;
        seen.add("");
        group = new Group(null, "", slots.computeIfAbsent("", k -> new ArrayList<>()));
        try {
            content.run();
        } finally {
            for (Map.Entry<String, ArrayList<Object>> e : new ArrayList<>(slots.entrySet())) {
                if (!seen.contains(e.getKey())) {
                    slots.remove(e.getKey());
                    e.getValue().forEach(p_2::forget);
                }
            }
            seen.clear();
        }
    }

    /** Drops every slot, as when the composition is disposed. */
    public void dispose() {
        slots.values().forEach(s -> s.forEach(p_2::forget));
        slots.clear();
    }

    private static void forget(Object v) {
        if (v instanceof RememberObserver) ((RememberObserver) v).onForgotten();
    }

    public void start(Object key) {
        String id = String.valueOf(key);
        int n = group.counts.merge(id, 1, Integer::sum);
        String path = group.path + "/" + id + (n > 1 ? "." + n : "");
        seen.add(path);
        group = new Group(group, path, slots.computeIfAbsent(path, k -> new ArrayList<>()));
        P = compoundKeyHash = path.hashCode();
    }

    public void end() {
        group = group.parent;
        P = compoundKeyHash = group.path.hashCode();
    }

    /** Opens a group holding a new node of this kind under the current node. */
    public n1.j open(String kind) {
        start(kind);
        return node = node.add(new n1.j(kind));
    }

    /** A leaf node under the current node. */
    public n1.j leaf(String kind) {
        return node.add(new n1.j(kind));
    }

    /** Runs a content lambda here: a composable (composer, changed), or with a receiver scope when one is given. */
    @SuppressWarnings("unchecked")
    public void content(Object f, Object scope) {
        if (f == null) return;
        if (scope == null) ((kotlin.jvm.functions.Function2<Object, Object, Object>) f).invoke(this, 0);
        else ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) f).invoke(scope, this, 0);
    }

    /** The composer among a call's trailing arguments. */
    public static p_2 of(Object[] args) {
        for (Object a : args) if (a instanceof p_2) return (p_2) a;
        throw new IllegalArgumentException("no composer");
    }

    /** A leaf showing a drawable (icon, image) with its content description. */
    public n1.j image(String kind, a1.b_2 painter, String description) {
        n1.j n = leaf(kind);
        n.description = description;
        n.image = painter == null ? 0 : painter.resId;
        return n;
    }

    public void S(int key) { start(key); }
    public w0_2 r() { end(); return new w0_2(); }
    public void Q(int key) { start(key); }
    public void N() { start("defaults"); }
    public void q() { end(); }
    /**
     * Never reports skipping, so every composable runs on each pass; Compose can skip groups whose
     * inputs did not change.
     */
    public boolean w() { return false; }
    public void p(boolean isNode) {
        if (isNode) node = node.parent;
        end();
    }
    public void U() { start("node"); }
    public void l(Object factory) { d0(); }
    public void d0() { node = node.add(new n1.j("Layout")); }
    public r0_2 m() { return new r0_2(locals); }
    public boolean x() { return false; }
    public void L() { }

    public Object G() {
        if (group.cursor == group.slots.size()) group.slots.add(l_2.a);
        return group.slots.get(group.cursor++);
    }

    public void a0(Object v) {
        Object old = group.slots.set(group.cursor - 1, v);
        if (old != v) {
            forget(old);
            // onRemembered runs at once, during composition, whereas Compose calls it only after
            // the composition's changes are applied.
            if (v instanceof RememberObserver) ((RememberObserver) v).onRemembered();
        }
    }

    public boolean f(Object v) { Object o = G(); return store(v, Objects.equals(o, v)); }
    public boolean h(Object v) { Object o = G(); return store(v, o == v); }
    public boolean d(int v) { return f(v); }
    public boolean e(long v) { return f(v); }
    public boolean c(float v) { return f(v); }
    public boolean g(boolean v) { return f(v); }

    private boolean store(Object v, boolean same) {
        if (!same) group.slots.set(group.cursor - 1, v);
        return !same;
    }

    public Object k(Object local) {
        return locals.containsKey(local) ? locals.get(local) : ((d1_2) local).defaultValue();
    }

    /** Runs content with the given locals provided on top of the current ones. */
    public void provide(Map<Object, Object> values, Runnable content) {
        HashMap<Object, Object> saved = locals;
        locals = new HashMap<>(saved);
        locals.putAll(values);
        try {
            content.run();
        } finally {
            locals = saved;
        }
    }

    public void startRestartGroup(int key) { S(key); }
    public runtime.RestartScope endRestartGroup() { return r(); }
    public void startReplaceGroup(int key) { Q(key); }
    public void startReplaceableGroup(int key) { Q(key); }
    public void endReplaceGroup(boolean isNode) { p(isNode); }
    public void end(boolean isNode) { p(isNode); }
    public void endGroup(boolean isNode) { p(isNode); }
    public void startNode() { U(); }
    public void startReusableNode() { U(); }
    public void createNode(Object factory) { d0(); }
    public void useNode() { d0(); }
    public boolean changed(Object v) { return f(v); }
    public boolean changedInstance(Object v) { return h(v); }
    public Object rememberedValue() { return G(); }
    public void updateRememberedValue(Object v) { a0(v); }
    public boolean getSkipping() { return false; }
    public boolean isSkipping() { return false; }
    public void skipToGroupEnd() { }
    public Object consume(Object local) { return k(local); }
    public runtime.Modifier currentLocalMap() { return m(); }
    public runtime.LocalMap currentLocals() { return m(); }
}

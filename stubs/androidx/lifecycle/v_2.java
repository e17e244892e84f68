// Stand-in for androidx.lifecycle.LifecycleRegistry (shrunk name): a real Lifecycle that moves its observers event by event.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class v_2 extends Lifecycle {
    public o_2 c = o_2.INITIALIZED;
    /**
     * Held strongly here; LifecycleRegistry keeps its owner through a weak reference.
     */
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, Entry> observers = new LinkedHashMap<>();

    public v_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    public final void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    public final void d(n_2 event) {
        move(o_2.values()[Event.valueOf(event.name()).getTargetState().ordinal()]);
    }

    public final void g() {
        move(o_2.CREATED);
    }

    private void move(o_2 state) {
        c = state;
        // Syncs observers in the order they were added even when moving down; LifecycleRegistry
        // moves down in reverse order.
        for (Entry entry : new ArrayList<>(observers.values())) entry.sync();
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        Entry entry = new Entry(Lifecycling.lifecycleEventObserver(observer), c == o_2.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        if (observers.putIfAbsent(observer, entry) == null) entry.sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return State.values()[c.ordinal()];
    }

    private final class Entry {
        final LifecycleEventObserver observer;
        State state;

        Entry(LifecycleEventObserver observer, State state) {
            this.observer = observer;
            this.state = state;
        }

        void sync() {
            while (observers.containsValue(this) && state != getCurrentState()) {
                Event event = state.compareTo(getCurrentState()) < 0 ? Event.upFrom(state) : Event.downFrom(state);
                if (event == null) return;
                state = event.getTargetState();
                observer.onStateChanged(owner, event);
            }
        }
    }
}

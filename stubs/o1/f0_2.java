// Stand-in for Compose's ComposeView: owns the composition, holds the screen tree, and lets a person read and use it.
package o1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class f0_2 extends View {
    private static final AtomicBoolean applyPending = new AtomicBoolean();
    private static ObserverHandle writeWatch;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final C0.p_2 composer = new runtime.Composer2();
    private final Set<Object> reads = ConcurrentHashMap.newKeySet();
    private final AtomicBoolean invalid = new AtomicBoolean(true);
    private ObserverHandle applyWatch;
    private Object content;
    private n1.j root = new n1.j("Screen");

    public f0_2(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Object content) {
        this.content = content;
        invalid.set(true);
        if (isAttachedToWindow()) flush();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        flush();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (applyWatch != null) applyWatch.dispose();
        applyWatch = null;
        composer.dispose();
    }

    /** Applies pending snapshot writes and recomposes now if state the screen read has changed. */
    public void flush() {
        Snapshot.Companion.sendApplyNotifications();
        if (content != null && invalid.getAndSet(false)) compose();
    }

    private void compose() {
        synchronized (f0_2.class) {
            if (writeWatch == null) {
                writeWatch = Snapshot.Companion.registerGlobalWriteObserver(o -> {
                    if (!applyPending.getAndSet(true)) main.post(() -> {
                        applyPending.set(false);
                        Snapshot.Companion.sendApplyNotifications();
                    });
                    return Unit.INSTANCE;
                });
            }
        }
        if (applyWatch == null) {
            applyWatch = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
                if (!Collections.disjoint(changed, reads) && !invalid.getAndSet(true)) main.post(this::flush);
                return Unit.INSTANCE;
            });
        }
        n1.j tree = new n1.j("Screen");
        HashMap<Object, Object> locals = new HashMap<>();
        locals.put(o2.b_2.a, getContext());
        locals.put(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext(), getContext());
        locals.put(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration(),
                getResources().getConfiguration());
        reads.clear();
        Snapshot.Companion.observe(o -> { reads.add(o); return Unit.INSTANCE; }, null, () -> {
            composer.compose(tree, locals, () -> ((Function2) content).invoke(composer, 0));
            return Unit.INSTANCE;
        });
        Snapshot.Companion.notifyObjectsInitialized();
        root = tree;
    }

    /** The screen as indented text, one node a line. */
    public String dump() {
        flush();
        StringBuilder sb = new StringBuilder();
        root.dump(sb, "", getResources()::getResourceEntryName);
        return sb.toString();
    }

    /** The first node whose text, description or test tag is the given one, or null. */
    public n1.j find(String textOrTag) {
        flush();
        return first(root, n -> textOrTag.equals(n.text) || textOrTag.equals(n.description) || textOrTag.equals(n.tag));
    }

    /** The enabled clickable node shown with this text, description or tag (or holding it), or null. */
    public n1.j clickable(String textOrTag) {
        n1.j n = find(textOrTag);
        while (n != null && n.onClick == null) n = n.parent;
        return n != null && n.enabled ? n : null;
    }

    /** Clicks the node shown with this text, description or tag (or the clickable that holds it). */
    public void click(String textOrTag) {
        n1.j n = clickable(textOrTag);
        if (n == null) throw new IllegalStateException("nothing enabled to click: " + textOrTag);
        n.onClick.invoke();
        flush();
    }

    /** Types text into the field labelled (or tagged) so. */
    public void type(String labelOrTag, String text) {
        near(labelOrTag, n -> n.onValueChange != null).onValueChange.invoke(text);
        flush();
    }

    /** Flips the switch, checkbox or toggleable row labelled so. */
    public void toggle(String label) {
        n1.j n = near(label, t -> t.onCheckedChange != null);
        n.onCheckedChange.invoke(!Boolean.TRUE.equals(n.checked));
        flush();
    }

    /** Presses Back: the innermost enabled BackHandler takes it, else the activity. */
    public void back() {
        flush();
        n1.j handler = null;
        ArrayDeque<n1.j> todo = new ArrayDeque<>(Collections.singleton(root));
        while (!todo.isEmpty()) {
            n1.j n = todo.pop();
            if ("BackHandler".equals(n.kind)) handler = n;
            for (int i = n.children.size() - 1; i >= 0; i--) todo.push(n.children.get(i));
        }
        if (handler != null) handler.onClick.invoke();
        else ((android.app.Activity) getContext()).onBackPressed();
        flush();
    }

    private n1.j near(String text, Predicate<n1.j> what) {
        for (n1.j n = find(text); n != null; n = n.parent) {
            n1.j hit = first(n, t -> t.enabled && what.test(t));
            if (hit != null) return hit;
        }
        throw new IllegalStateException("no control near: " + text);
    }

    private static n1.j first(n1.j n, Predicate<n1.j> p) {
        if (p.test(n)) return n;
        for (n1.j c : n.children) {
            n1.j hit = first(c, p);
            if (hit != null) return hit;
        }
        return null;
    }
}

// Stand-in for androidx.activity.contextaware.ContextAwareHelper (shrunk name): listeners told when the activity's context is available.
package e;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class a_2 {
    public final Set<c.g_2> a = new CopyOnWriteArraySet<>();
    public c.o_2 b;
}

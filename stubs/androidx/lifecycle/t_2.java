// Stand-in for androidx.lifecycle.LifecycleOwner (shrunk name) over the real lifecycle-common interface.
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {
}

// Stand-in for androidx.lifecycle.Lifecycle.State (shrunk name); same order as the real enum.
package androidx.lifecycle;

public enum o_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}

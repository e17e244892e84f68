// Stand-in for foundation's LazyListScope: item and the intervals the items DSL adds to.
package lazylist;

public class LazyListScope {
    public final intervals.LazyListIntervals intervals = new intervals.LazyListIntervals();

    /** item$default(key, content); bit 1 of mask: no content type. */
    public static void item(LazyListScope scope, Object key, Object content, int mask) {
        scope.intervals.add(1, new lazy.LazyItemBlock((G4.c_2) index -> key, null, content));
    }
}

// Stands in for compose-foundation's LazyLayoutItemProvider (c itemCount, d getKey).
package o0;

public interface g_2 {
    int c();

    Object d(int index);
}

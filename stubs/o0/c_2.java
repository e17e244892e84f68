// Stands in for compose-foundation's lazy-list semantic state: a is the list state (listState to Kotlin), b whether the layout is reversed.
package o0;

public final class c_2 {
    public final u_2 a;
    public final boolean b;

    public c_2(u_2 a, boolean b) {
        this.a = a;
        this.b = b;
    }

    public u_2 getListState() {
        return a;
    }
}

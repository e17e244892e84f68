// Stands in for compose-foundation's DeadKeyCombiner (shrunk name): the pending accent (a).
package t0;

public final class D_2 {
    public Integer a;
}

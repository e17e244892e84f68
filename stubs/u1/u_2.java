// Stand-in for compose-ui's SemanticsPropertyKey.
package u1;

public final class u_2 {
    final String name;

    public u_2(String name) {
        this.name = name;
    }

    /** setValue */
    public void a(j receiver, Object value) {
        receiver.c(this, value);
    }
}

// Stands in for an R8-merged lambda class; kind 10 hands back the value it was made with (okhttp Handshake's peer certificates).
package C0;

public final class p0_2 implements G4.a_2 {
    private final Object value;

    public p0_2(int kind, Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}

// Stands in for kotlin.Triple under its shrunk name (L first, M second, N third).
package u4;

public final class m_2 {
    public final Object L;
    public final Object M;
    public final Object N;

    public m_2(Object first, Object second, Object third) {
        L = first;
        M = second;
        N = third;
    }
}

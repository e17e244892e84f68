// Stands in for kotlinx.coroutines' IO scheduler under its shrunk name (N is Dispatchers.IO).
package X4;

public final class d_2 extends e_2 {
    public static final d_2 N = new d_2();

    private d_2() {
        super(kotlinx.coroutines.Dispatchers.getIO());
    }
}

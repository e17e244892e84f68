// Stands in for kotlinx.coroutines.Dispatchers under its shrunk name (a is Default).
package Q4;

public final class F_2 {
    public static final X4.e_2 a = new X4.e_2(kotlinx.coroutines.Dispatchers.getDefault());
}

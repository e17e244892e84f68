// Stands in for ZXing's NotFoundException under its shrunk name (a is the shared instance).
package I3;

public final class i_2 extends Exception {
    private static final i_2 INSTANCE = new i_2();

    private i_2() {
        super(null, null, false, false);
    }

    public static i_2 a() {
        return INSTANCE;
    }
}

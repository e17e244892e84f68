// Stand-in for a library object (its INSTANCE shrunk to c) that CryptoParamsSupplier's default branch returns; no kind reaches it.
package s4;

public final class c_2 {
    public static final c_2 c = new c_2();
}

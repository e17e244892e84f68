// Stand-in for Material3's FilledButtonTokens: the elevation and colour tokens a button reads.
package B0;

public final class h_2 {
    public static final float a = 0f;
    public static final int b = 18, d = 18, g = 9;
}

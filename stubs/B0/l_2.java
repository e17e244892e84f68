// Stand-in for Material3's NavigationBarTokens: indicator height and the inactive icon and label colour tokens.
package B0;

public final class l_2 {
    public static final float a = 32f;
    public static final int e = 19, f = 19;
}

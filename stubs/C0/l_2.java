// Stand-in for Compose's Composer.Companion: the Empty marker of an unwritten slot.
package C0;

public final class l_2 {
    public static final Z_2 a = new Z_2();
}

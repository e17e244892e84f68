// Stand-in for Compose's Composer.Companion under another name.
package runtime;

public final class Composer {
    public static final C0.Z_2 EMPTY = C0.l_2.a, empty = EMPTY;
}

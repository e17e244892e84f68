// Stand-in for Compose's Composer.Empty under another name.
package runtime;

public final class ComposerEmpty {
    public static final C0.Z_2 EMPTY = C0.l_2.a;
}

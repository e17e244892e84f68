// Stand-in for Compose's Composer.Companion under another name.
package C0;

public final class ComposerCompanion {
    public static final Z_2 Empty = l_2.a;
}

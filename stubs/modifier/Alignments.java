// Stand-in for Compose's Alignment constants under another name: O0.b_2.
package modifier;

public final class Alignments {
    public static final O0.b_2 centerVertically = O0.b_2.V, topStart = O0.b_2.L, start = O0.b_2.X;
}

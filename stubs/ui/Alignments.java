// Stand-in for Compose's Alignment constants under another name: O0.b_2.
package ui;

public final class Alignments {
    public static final O0.b_2 START = O0.b_2.X, CENTER_VERTICALLY = O0.b_2.V;
}

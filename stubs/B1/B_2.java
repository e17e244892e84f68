// Stand-in for compose-ui's FontWeight companion: the two weights read (text is not drawn here).
package B1;

public final class B_2 {
    public static final font.Weight P = font.Weight.NORMAL, R = font.Weight.MEDIUM;
}

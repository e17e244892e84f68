// Stand-in for compose-ui's TextLayoutResult (no text is laid out here, so no screen makes one).
package w1;

public abstract class E_2 {
    public final D_2 a;

    protected E_2(D_2 input) {
        a = input;
    }

    /** getParagraphDirection */
    public abstract H1.h_2 i(int offset);

    /** getLineForOffset */
    public abstract int e(int offset);

    /** getBidiRunDirection */
    public abstract H1.h_2 a(int offset);
}

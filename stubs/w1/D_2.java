// Stand-in for compose-ui's TextLayoutInput: the laid-out text.
package w1;

public final class D_2 {
    public final f_2 a;

    public D_2(f_2 text) {
        a = text;
    }
}

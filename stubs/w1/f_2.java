// Stand-in for compose-ui's AnnotatedString: its text.
package w1;

public final class f_2 {
    public final String L;

    public f_2(String text) {
        L = text;
    }
}

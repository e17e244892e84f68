// Stand-in for compose-ui's TextFieldValue: the text and its packed selection; a is copy.
package C1;

public final class A_2 {
    public final w1.f_2 a;
    public final long b;

    public A_2(w1.f_2 text, long selection) {
        a = text;
        b = selection;
    }

    public static A_2 a(A_2 value, w1.f_2 text, long selection, int defaults) {
        return new A_2(text, selection);
    }
}

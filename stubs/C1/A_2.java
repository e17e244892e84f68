// Stand-in for compose-ui's TextFieldValue: the text and its packed selection.
package C1;

public final class A_2 {
    public final w1.f_2 a;
    public final long b;

    public A_2(w1.f_2 text, long selection) {
        a = text;
        b = selection;
    }
}

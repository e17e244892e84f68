// Stands in for compose-ui's SemanticsModifierNode (Q applySemantics, w0 shouldAutoInvalidate).
package n1;

public interface m0_2 {
    void Q(u1.j receiver);

    boolean w0();
}

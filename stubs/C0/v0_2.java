// Stands in for compose-foundation's key command runner (an R8 lambda, shrunk name): no text is laid out here, so each command is declined.
package C0;

public final class v0_2 {
    private final H4.q_2 consumed;

    public v0_2(int command, t0.f0_2 input, H4.q_2 consumed) {
        this.consumed = consumed;
    }

    public Object j(Object selection) {
        consumed.L = false;
        return kotlin.Unit.INSTANCE;
    }
}

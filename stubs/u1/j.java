// Stand-in for compose-ui's SemanticsPropertyReceiver: collects the properties a semantics block sets.
package u1;

public final class j {
    O0.q_2 chain;

    j(O0.q_2 chain) {
        this.chain = chain;
    }

    /** set */
    public void c(u_2 key, Object value) {
        chain = chain.with(key.name, value);
    }
}

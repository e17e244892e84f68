package app.vault2;

import app.accounts.LinkInfo;

import java.util.Iterator;

/**
 * The fields hold fetchVaultState's state across suspensions. owner is fixed when the continuation
 * is created.
 */
public final class VaultStateContinuation extends A4.c_2 {
    public VaultSession vault;
    public LinkInfo device;
    public String alias;
    public Iterator iterator;
    public Object result;
    public int flags;
    public final VaultSession owner;

    public VaultStateContinuation(VaultSession owner, A4.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Stores the resumed result, marks the continuation as resumed and re-enters the suspending call.
    @Override
    public final Object n(Object result) {
        this.result = result;
        // Only the top bit is set, so the lower bits survive. Example: flags 1 becomes 0x80000001.
        flags |= Integer.MIN_VALUE;
        return owner.fetchVaultState(null, this);
    }
}

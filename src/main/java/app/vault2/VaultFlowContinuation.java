/*
 * Resumption object for VaultSession.trustDevice. n re-enters that method with null arguments and
 * this object, so the only state carried into the resumed call is what this object's fields hold.
 */
package app.vault2;

import callbacks.Callback;
import app.manifest.VaultSnapshot;

public final class VaultFlowContinuation extends A4.c_2 {
    public VaultSession vault;
    public Callback callback;
    public VaultSnapshot snapshot;
    public int counter;
    public Object result;
    public int flags;
    public final VaultSession owner;

    public VaultFlowContinuation(VaultSession owner, A4.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Stores the resumed result, marks the continuation as resumed and re-enters the suspending call.
    @Override
    public final Object n(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the top bit and leaves the other bits of flags unchanged.
        flags |= Integer.MIN_VALUE;
        return VaultSession.trustDevice(owner, null, null, this);
    }
}

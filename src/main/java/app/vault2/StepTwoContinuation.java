/*
 * Continuation state for a suspended VaultClient.sendRequest call: on resume it stores the result,
 * sets the top bit of state, and calls sendRequest again with seven null arguments and itself.
 */
package app.vault2;

import A4.ContinuationImpl;

public final class StepTwoContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final VaultClient owner;

    public StepTwoContinuation(VaultClient vaultClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = vaultClient;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.sendRequest(null, null, null, null, null, null, null, this);
    }
}

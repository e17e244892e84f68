/*
 * Carries the resumed value and the state label of a suspended call; owner is the VaultClient
 * whose sendEmptyRequest is re-entered.
 */
package app.vault2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Продолжение приостанавливаемого вызова VaultClient.sendEmptyRequest. */
public final class ResumeContinuation extends ContinuationImpl {

    public Object result;

    public final VaultClient owner;

    public int label;

    public ResumeContinuation(VaultClient owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // The result is stored here and the sign bit of label is set before sendEmptyRequest is
        // re-entered with all-null arguments, so that call takes its data from this object rather
        // than from its parameters.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendEmptyRequest(null, null, null, null, null, null, this);
    }
}

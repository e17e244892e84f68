/*
 * Failure variant of ApiResult wrapping one VaultFailure. Equality, hash code and string form all
 * come from that failure alone, so two instances with equal failures are interchangeable as
 * values.
 */
package app.vault2;

import app.manifest.VaultFailure;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FailResult implements ApiResult {

    public final VaultFailure failure;

    public FailResult(VaultFailure failure) {
        this.failure = failure;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FailResult)) {
            return false;
        }

        @NotNull FailResult that = (FailResult) other;

        if (!Intrinsics.areEqual(this.failure, that.failure)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null failure makes this throw NullPointerException, while equals compares null-safely.
        return this.failure.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "Fail(failure=" + this.failure + ")";
    }

}

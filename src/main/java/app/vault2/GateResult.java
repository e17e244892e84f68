/*
 * LockState carrying a VaultStatus gate and a retryAfter count, with value equality over both
 * fields; the one-argument constructor gives retryAfter 0.
 */
package app.vault2;

import app.manifest.VaultStatus;
import org.jetbrains.annotations.NotNull;

public final class GateResult implements LockState {

    public final VaultStatus gate;
    public final int retryAfter;

    public GateResult(VaultStatus gate) {
        this.gate = gate;
        this.retryAfter = 0;
    }

    public GateResult(VaultStatus gate, int retryAfter) {
        this.gate = gate;
        this.retryAfter = retryAfter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof GateResult)) {
            return false;
        }

        @NotNull GateResult that = (GateResult) other;

        // gate is compared by reference, not with equals.
        if (this.gate != that.gate) {
            return false;
        }

        if (this.retryAfter != that.retryAfter) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds gate into retryAfter with factor 31: a gate hash of 10 and retryAfter 3 give 313.
        return (this.gate.hashCode() * 31) + Integer.hashCode(this.retryAfter);
    }

    @NotNull
    @Override
    public String toString() {
        return "Gate(gate=" + this.gate + ", retryAfter=" + this.retryAfter + ")";
    }
}

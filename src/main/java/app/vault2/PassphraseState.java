/*
 * Immutable LockState for the passphrase form, compared by value over all four fields. Because
 * epoch is part of equality, a form shown again with a new epoch never equals the previous state.
 * copy builds a variant from an existing state.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Состояние формы ввода парольной фразы. */
public final class PassphraseState implements LockState {

    public final boolean activating;

    /** Увеличивается при каждом новом показе формы. */
    public final int epoch;

    /**
     * Null when no error is shown.
     */
    public final Integer error;

    /** Момент по elapsedRealtime(), с которого разрешён повтор. */
    public final long retryAtElapsedMs;

    /**
     * The argument order differs from the full constructor (epoch first here, activating first
     * there); error starts null and retryAtElapsedMs 0.
     */
    public PassphraseState(int epoch, boolean activating) {
        this(activating, epoch, null, 0L);
    }

    public PassphraseState(boolean activating, int epoch, Integer error, long retryAtElapsedMs) {
        this.activating = activating;
        this.epoch = epoch;
        this.error = error;
        this.retryAtElapsedMs = retryAtElapsedMs;
    }

    /**
     * activating is always taken from source, and epoch and error always from the arguments. Only
     * retryAtElapsedMs honours the defaults mask: with bit 8 set the source value is kept,
     * otherwise the argument is used. For example, defaults 8 with a source retry of 5000 and an
     * argument of 0 gives 5000; defaults 0 gives 0. Other bits are ignored.
     */
    public static PassphraseState copy(
            PassphraseState source,
            int epoch,
            Integer error,
            long retryAtElapsedMs,
            int defaults
    ) {

        @NotNull PassphraseState captured = source;

        boolean activating = captured.activating;

        long retryAt = ((defaults & 8) != 0) ? captured.retryAtElapsedMs : retryAtElapsedMs;

        @NotNull PassphraseState copied = new PassphraseState(activating, epoch, error, retryAt);

        return copied;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PassphraseState)) {
            return false;
        }

        @NotNull PassphraseState that = (PassphraseState) other;

        if (this.activating != that.activating) {
            return false;
        }
        if (this.epoch != that.epoch) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
        }
        if (this.retryAtElapsedMs != that.retryAtElapsedMs) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over activating, epoch, error (0 when null) and
        // retryAtElapsedMs, in field order.
        int result = Boolean.hashCode(this.activating) * 31;
        result = (Integer.hashCode(this.epoch) + result) * 31;

        @Nullable Integer error = this.error;

        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        return (result + Long.hashCode(this.retryAtElapsedMs));
    }

    @NotNull
    @Override
    public String toString() {
        return "Passphrase(activating=" + this.activating + ", epoch=" + this.epoch + ", error=" + this.error + ", retryAtElapsedMs=" + this.retryAtElapsedMs + ")";
    }
}

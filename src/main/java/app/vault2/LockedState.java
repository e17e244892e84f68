/*
 * LockState holding an optional note number with value equality. It never equals an IntroState
 * with the same note, because equals requires a LockedState. A null note hashes to 0.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LockedState implements LockState {

    public final Integer note;

    public LockedState(Integer note) {
        this.note = note;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LockedState)) {
            return false;
        }

        @NotNull LockedState that = (LockedState) other;

        if (!Intrinsics.areEqual(this.note, that.note)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        @Nullable Integer note = this.note;

        if (note == null) {
            return 0;
        } else {
            return note.hashCode();
        }
    }

    @NotNull
    @Override
    public String toString() {
        return "Locked(note=" + this.note + ")";
    }

}

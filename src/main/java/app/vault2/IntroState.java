/*
 * LockState holding an optional note number with value equality. A null note hashes to 0, as
 * Integer 0 does, so IntroState(null) and IntroState(0) share a hash code but are not equal.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntroState implements LockState {

    public final Integer note;

    public IntroState(Integer note) {
        this.note = note;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof IntroState)) {
            return false;
        }

        @NotNull IntroState that = (IntroState) other;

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
        return "Intro(note=" + this.note + ")";
    }

}

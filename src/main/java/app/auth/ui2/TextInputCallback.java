/*
 * Updates one MutableState from a single input value, with variant choosing how: appending a
 * digit, storing the result of P4.f_2.M0 with 60 or 260, or storing a Boolean.
 */
package app.auth.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class TextInputCallback implements G4.Function1 {
    public final int variant;
    public final androidx.compose.runtime.MutableState state;

    public TextInputCallback(androidx.compose.runtime.MutableState pinState, int variant) {
        this.variant = variant;
        this.state = pinState;
    }

    @Override
    public Object j(Object value) {
        int variant = this.variant;
        switch(variant) {
            case 0:
            {
                String digit = (String) value;
                Intrinsics.checkNotNullParameter(digit, "it");
                // The PIN holds at most two characters
                if (((String) state.getValue()).length() < 2) {
                    // For example, state "1" plus digit "7" becomes "17"; a further digit is then
                    // dropped because the length is no longer below 2.
                    state.setValue((String) state.getValue() + digit);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
            {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                // Variant 1 and the default branch behave identically, both passing 60; variant 2
                // passes 260.
                String updated = P4.f_2.M0(text, 60);
                state.setValue(updated);
                return kotlin.Unit.INSTANCE;
            }
            case 2:
            {
                String notes = (String) value;
                Intrinsics.checkNotNullParameter(notes, "it");
                String updated = P4.f_2.M0(notes, 260);
                state.setValue(updated);
                return kotlin.Unit.INSTANCE;
            }
            case 3:
            {
                // Variant 3 has no null check, so a null Boolean is stored as it comes, and the
                // state must hold Booleans for this variant.
                Boolean show = (Boolean) value;
                state.setValue(show);
                return kotlin.Unit.INSTANCE;
            }
            default:
            {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                String updated = P4.f_2.M0(text, 60);
                state.setValue(updated);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

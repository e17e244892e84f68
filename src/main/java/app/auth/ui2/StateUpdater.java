/*
 * Applies one fixed change to a single MutableState when invoked, chosen by action. Most codes
 * write TRUE or FALSE; codes 0 and 3 write null, 9 shortens a String, and 23 inverts a Boolean.
 * ActivityLogScreen uses 18 to open its menu and 19 to close it.
 */
package app.auth.ui2;

public final class StateUpdater implements G4.Function0 {
    public final int action;
    public final androidx.compose.runtime.MutableState state$delegate;

    /**
     * Arguments come as (state, action), the reverse of PermissionAction's (action, payload)
     * order.
     */
    public StateUpdater(androidx.compose.runtime.MutableState state, int action) {
        this.action = action;
        this.state$delegate = state;
    }

    @Override
    public final Object a() {
        switch (this.action) {
            case 0:
                // Codes 0 and 3 set the state to null, so its readers must accept null.
                this.state$delegate.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state$delegate.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.state$delegate.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.state$delegate.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.state$delegate.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.state$delegate.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.state$delegate.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.state$delegate.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.state$delegate.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            // The state must hold a non-null String; value.length() throws on null.
            case 9: {
                // Drop the last character of the text
                androidx.compose.runtime.MutableState state = this.state$delegate;
                String value = (String) state.getValue();
                // For "abc", length is 2 and M0 receives 2. For an empty string, length is -1 and
                // is clamped to 0, so M0 never gets a negative count.
                int length = value.length() - 1;
                state.setValue(P4.f_2.M0(value, length < 0 ? 0 : length));
                return kotlin.Unit.INSTANCE;
            }
            case 10:
                this.state$delegate.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 11:
                this.state$delegate.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 12:
                this.state$delegate.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 13:
                this.state$delegate.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 14:
                this.state$delegate.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 15:
                this.state$delegate.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 16:
                this.state$delegate.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 17:
                this.state$delegate.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 18:
                this.state$delegate.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 19:
                this.state$delegate.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 20:
                this.state$delegate.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 21:
                this.state$delegate.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 22:
                this.state$delegate.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 23:
                // The current value is unboxed, so the state must hold a non-null Boolean; FALSE
                // becomes TRUE and TRUE becomes FALSE.
                this.state$delegate.setValue(Boolean.valueOf(!((Boolean) this.state$delegate.getValue()).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 24:
                this.state$delegate.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 25:
                this.state$delegate.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            // Any code that is negative or above 25 lands here and writes FALSE.
            default:
                this.state$delegate.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * The chosen DeviceState flag is read when h runs, not when the object is built. Only its truth
 * value reaches switcher.g, as DeviceToggleState.ON or OFF, with the same 48 in every branch.
 */
package app.auth.ui2;

/**
 * Gives switcher an ON or OFF state taken from one DeviceState flag chosen by kind: 0 the
 * connection (push), 1 management (canApprove), 2 the vault trust the profile panel shows (pushRegistered).
 */
public final class ToggleSwitchContent implements G4.e_2 {
    /**
     * Only 0 and 1 have their own branches; every other value, not just 2, reads pushRegistered.
     */
    public final int kind;
    public final K0.b_2 switcher;
    public final device.api.DeviceState state;

    public ToggleSwitchContent(K0.b_2 switcher, device.api.DeviceState state, int kind) {
        this.kind = kind;
        this.switcher = switcher;
        this.state = state;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                C0.p_2 composer2 = (C0.p_2) composerArg;
                // Draws unless changed & 3 equals 2 and composer.x() is true. For example, changed
                // 2 with x() true only calls composer.L(), while changed 3 always draws.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.x()) {
                    this.switcher.g(this.state.push ? DeviceToggleState.ON : DeviceToggleState.OFF, composer2, 48);
                } else {
                    composer2.L();
                }
                break;
            case 1:
                C0.p_2 composer22 = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer22.x()) {
                    this.switcher.g(this.state.canApprove ? DeviceToggleState.ON : DeviceToggleState.OFF, composer22, 48);
                } else {
                    composer22.L();
                }
                break;
            default:
                C0.p_2 composer23 = (C0.p_2) composerArg;
                // Kind 2, the vault trust row.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer23.x()) {
                    this.switcher.g(this.state.pushRegistered ? DeviceToggleState.ON : DeviceToggleState.OFF, composer23, 48);
                } else {
                    composer23.L();
                }
                break;
        }
        return unit;
    }
}

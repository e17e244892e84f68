/*
 * Passes either a toggle state or theme values to its content, depending on which constructor
 * built it. (content, enabled) gives kind 0, which hands ON or OFF to content.g. (enabled,
 * content) gives kind 1, which hands content to z0.X_2.a with the dark or light AppTheme colours
 * picked by enabled.
 */
package app.auth.ui2;

import app.theme.AppTheme;

public final class ToggleIconContent implements G4.e_2 {
    public final int kind;
    public final K0.b_2 content;
    public final boolean enabled;

    public ToggleIconContent(K0.b_2 content, boolean enabled) {
        this.kind = 0;
        this.content = content;
        this.enabled = enabled;
    }

    public ToggleIconContent(boolean enabled, K0.b_2 content) {
        this.kind = 1;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                C0.p_2 composer2 = (C0.p_2) composerArg;
                // Only changed & 3 equal to 2 together with composer.x() being true leads to
                // composer.L() instead of the content call.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.x()) {
                    this.content.g(this.enabled ? DeviceToggleState.ON : DeviceToggleState.OFF, composer2, 48);
                } else {
                    composer2.L();
                }
                break;
            default:
                C0.p_2 composer22 = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer22.x()) {
                    z0.X_2.a(this.enabled ? AppTheme.DarkMaterialColors : AppTheme.LightMaterialColors, AppTheme.AppShapes, AppTheme.AppTypeScale, this.content, composer22, 432);
                } else {
                    composer22.L();
                }
                break;
        }
        return unit;
    }
}

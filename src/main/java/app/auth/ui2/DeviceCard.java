/*
 * Lays out one device's card inside a panel: its name as a heading, a kind line, a marker for the
 * current device, paired and last-used lines, and, for other devices only, a revoke button. The
 * revoke action is remembered and rebuilt whenever the device changes; it is built from the device
 * and confirmState.
 */
package app.auth.ui2;

import device.api.Device;
import kotlin.Unit;
import functions.Function3;
import functions.ResultAction;
import kotlin.jvm.internal.Intrinsics;
import layout.LayoutScope;
import material.LocalTypography;
import material.TextView2;
import material.Typography;
import app.ui2.UiUtils;
import runtime.Composer2;
import runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import app.auth.ViewModelActionLambda;
import app.ui3.Components;

public final class DeviceCard implements Function3 {
    public final Device device;
    /**
     * Only matters for devices that are not current, because the current device never gets a
     * revoke button.
     */
    public final boolean showRevoke;
    public final MutableState confirmState;

    public DeviceCard(Device device, boolean showRevoke, MutableState confirmState) {
        this.device = device;
        this.showRevoke = showRevoke;
        this.confirmState = confirmState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope $this$Panel = (LayoutScope) scopeArg;
        Composer2 composer = (Composer2) composerArg;
        int $changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter($this$Panel, "$this$Panel");
        // 0x11 is 17. The body is skipped only when the changed bits under that mask equal 16 and
        // the composer is skipping.
        if (($changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Device device = this.device;
        TextView2.text(device.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(LocalTypography.LOCAL)).h, composer, 0, 0, 65534);
        // Kind "browser" picks one label, and every other kind picks the other.
        int kindRes = device.kind.equals("browser") ? 2131820731 : 2131820730;
        String kind = UiUtils.stringResource(kindRes, composer);
        String model = device.model;
        // The model is appended after a middle dot only when it is present. For example, model
        // "Pixel" gives "<kind> · Pixel", while null or "" leaves just the kind.
        String kindLine = model == null || model.length() == 0 ? kind : kind + " \u00B7 " + model;
        Components.captionText(kindLine, null, 0L, composer, 0, 6);
        // Wraps the conditional current-device line in its own group key, whether or not the line
        // is shown.
        composer.startReplaceGroup(1149597832);
        if (device.isCurrent) {
            Components.bodyText(UiUtils.stringResource(2131820727, composer), null, composer, 0);
        }
        composer.endReplaceGroup(false);
        String paired = UiUtils.formattedStringResource(2131820726, new Object[]{Components.formatTimestamp(device.createdTime)}, composer);
        Components.iconLabel(2131230842, paired, composer, 0);
        String seen = Components.formatTimestamp(device.lastUsedTime);
        // An empty formatted timestamp switches to a separate fixed string instead of the
        // formatted last-used text. Each branch gets its own group key.
        if (seen.length() == 0) {
            composer.startReplaceGroup(1278179725);
            String seenNever = UiUtils.stringResource(2131820733, composer);
            composer.endReplaceGroup(false);
            seen = seenNever;
        } else {
            composer.startReplaceGroup(1278291976);
            String seenText = UiUtils.formattedStringResource(2131820732, new Object[]{seen}, composer);
            composer.endReplaceGroup(false);
            seen = seenText;
        }
        Components.iconLabel(2131230842, seen, composer, 0);
        if (!device.isCurrent && this.showRevoke) {
            String label = UiUtils.stringResource(2131820720, composer);
            composer.startReplaceGroup(1149625020);
            // The remembered action is rebuilt when the device changes, so the button never acts
            // on a device shown earlier.
            boolean changed = composer.changed(device);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerEmpty.EMPTY) {
                remembered = new ViewModelActionLambda(device, 2, confirmState);
                composer.updateRememberedValue(remembered);
            }
            ResultAction onRevoke = (ResultAction) remembered;
            composer.endReplaceGroup(false);
            // Unlike the other text buttons, this one passes true for the flag after the null
            // argument.
            Components.textButton(label, onRevoke, null, true, composer, 3072, 4);
        }
        return Unit.INSTANCE;
    }
}

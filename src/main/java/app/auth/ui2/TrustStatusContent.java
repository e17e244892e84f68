/*
 * Draws one of four pieces of content chosen by kind, with data holding a different type for each.
 * Kind 0 is a heading naming a Device, and kind 1 a heading naming a LinkInfo account. Kind 2 is a
 * two-level layout for an OptionItem with an icon, a title and reason captions. Any other kind is
 * a button for a VaultSession, shown only while its draft text is non-empty. Every branch first
 * tests changed and calls composer.L() instead of drawing when changed & 3 equals 2 and
 * composer.x() is true.
 */
package app.auth.ui2;

import C0.d1_2;

import kotlin.jvm.internal.Intrinsics;
import z0.K0_2;
import z0.h1_2;
import z0.m1_2;
import z0.n1_2;

public final class TrustStatusContent implements G4.e_2 {
    public final int kind;
    public final Object data;

    /**
     * Nothing checks that data matches kind; a mismatched pair fails with ClassCastException when
     * h runs.
     */
    public TrustStatusContent(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                C0.p_2 composer2 = (C0.p_2) composerArg;
                // Changed values 0, 1 or 3 always draw; only 2 combined with composer.x() being
                // true leads to composer.L().
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.x()) {
                    // The device's name is the only format argument of the heading resource.
                    h1_2.b(app.ui2.UiUtils.getFormattedStringResource(2131820724, new Object[]{((device.api.Device) this.data).name}, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m1_2) composer2.k(n1_2.a)).h, composer2, 0, 0, 65534);
                } else {
                    composer2.L();
                }
                break;
            case 1:
                C0.p_2 composer22 = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer22.x()) {
                    h1_2.b(app.ui2.UiUtils.getFormattedStringResource(2131820576, new Object[]{((app.accounts.LinkInfo) this.data).account}, composer22), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m1_2) composer22.k(n1_2.a)).h, composer22, 0, 0, 65534);
                } else {
                    composer22.L();
                }
                break;
            case 2:
                C0.p_2 composer23 = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer23.x()) {
                    O0.n_2 modifier = O0.n_2.a;
                    // The base modifier, not this derived one, is reused later for the nested node
                    // and the icon.
                    O0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(modifier, 16.0f, 12.0f);
                    n0.t_2 columnPolicy = n0.r_2.a(n0.j.g(4), O0.b_2.X, composer23, 6);
                    int columnHash = composer23.P;
                    C0.r0_2 columnLocals = composer23.m();
                    O0.q_2 columnModifier = O0.a_2.d(composer23, paddedModifier);
                    n1.j.K.getClass();
                    n1.n_2 nodeFactory = n1.i_2.b;
                    // The outer node is created through l(nodeFactory) when composer.O is true and
                    // through d0() otherwise. It then receives its measure policy, locals, hash
                    // and modifier, in that order.
                    composer23.U();
                    if (composer23.O) {
                        composer23.l(nodeFactory);
                    } else {
                        composer23.d0();
                    }
                    n1.h_2 setMeasurePolicy = n1.i_2.e;
                    C0.d_2.Q(composer23, setMeasurePolicy, columnPolicy);
                    n1.h_2 setLocals = n1.i_2.d;
                    C0.d_2.Q(composer23, setLocals, columnLocals);
                    n1.h_2 setHash = n1.i_2.f;
                    // The hash setter runs only while O is true or when the value from G() differs
                    // from the current hash.
                    if (composer23.O || !Intrinsics.areEqual(composer23.G(), columnHash)) {
                        j0.t_2.f(columnHash, composer23, columnHash, setHash);
                    }
                    n1.h_2 setModifier = n1.i_2.c;
                    C0.d_2.Q(composer23, setModifier, columnModifier);
                    O0.h_2 verticalAlignment = O0.b_2.V;
                    // A nested node built in the same steps from the base modifier; the icon and
                    // title below belong to it until the first p(true).
                    n0.Q_2 slot = n0.P_2.a(n0.j.g(8), verticalAlignment, composer23, 54);
                    int rowHash = composer23.P;
                    C0.r0_2 rowLocals = composer23.m();
                    O0.q_2 rowModifier = O0.a_2.d(composer23, modifier);
                    composer23.U();
                    if (composer23.O) {
                        composer23.l(nodeFactory);
                    } else {
                        composer23.d0();
                    }
                    C0.d_2.Q(composer23, setMeasurePolicy, slot);
                    C0.d_2.Q(composer23, setLocals, rowLocals);
                    if (composer23.O || !Intrinsics.areEqual(composer23.G(), rowHash)) {
                        j0.t_2.f(rowHash, composer23, rowHash, setHash);
                    }
                    C0.d_2.Q(composer23, setModifier, rowModifier);
                    a1.b_2 icon = J4.a_2.I(2131230883, composer23, 0);
                    d1_2 colorSchemeLocal = z0.G_2.a;
                    // The icon is tinted with the w colour, while the title and both captions use
                    // z from the same composer.k(z0.G_2.a) value.
                    long iconTint = ((z0.E_2) composer23.k(colorSchemeLocal)).w;
                    z0.V_2.a(icon, null, androidx.compose.foundation.layout.c_2.i(modifier, 20), iconTint, composer23, 432, 0);
                    String title = app.ui2.UiUtils.getStringResource(2131821136, composer23);
                    w1.H_2 titleStyle = ((m1_2) composer23.k(n1_2.a)).h;
                    h1_2.b(title, null, ((z0.E_2) composer23.k(colorSchemeLocal)).z, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer23, 0, 0, 65530);
                    // Closes the nested node; the captions that follow belong to the outer node,
                    // which the second p(true) closes.
                    composer23.p(true);
                    String reason = ((app.manifest.OptionItem) this.data).reason;
                    // Message for the reason the trust was lost
                    int reasonRes;
                    // A null reason skips the switch, which would throw on null, and takes the
                    // same resource as any unknown reason.
                    if (reason != null) {
                        switch (reason) {
                            // seal_rejected and key_mismatch map to the same message resource.
                            case "seal_rejected":
                                reasonRes = 2131821138;
                                break;
                            case "trust_rollback":
                                reasonRes = 2131821139;
                                break;
                            case "members_mismatch":
                                reasonRes = 2131821135;
                                break;
                            case "rollback":
                                reasonRes = 2131821137;
                                break;
                            case "key_mismatch":
                                reasonRes = 2131821138;
                                break;
                            case "key_changed":
                                reasonRes = 2131821133;
                                break;
                            // Example: reason "trust_rollback" gives 2131821139, while reason
                            // "other" or a null reason gives 2131821134.
                            default:
                                reasonRes = 2131821134;
                                break;
                        }
                    } else {
                        reasonRes = 2131821134;
                    }
                    app.ui3.Components.captionText(app.ui2.UiUtils.getStringResource(reasonRes, composer23), null, ((z0.E_2) composer23.k(colorSchemeLocal)).z, composer23, 0, 2);
                    // This second caption is shown for every reason.
                    app.ui3.Components.captionText(app.ui2.UiUtils.getStringResource(2131821132, composer23), null, ((z0.E_2) composer23.k(colorSchemeLocal)).z, composer23, 0, 2);
                    composer23.p(true);
                } else {
                    composer23.L();
                }
                break;
            default:
                C0.p_2 composer24 = (C0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer24.x()) {
                    app.vault2.VaultSession vaultSession = (app.vault2.VaultSession) this.data;
                    // With an empty draft, this branch draws nothing at all.
                    if (((String) vaultSession.draftText.getValue()).length() > 0) {
                        composer24.Q(1730586741);
                        boolean changed = composer24.h(vaultSession);
                        Object rememberedValue = composer24.G();
                        // A VaultActionRunner with mode 7 is built and passed to composer.a0 only
                        // when composer.h reports the session changed or G() returned C0.l_2.a.
                        // Otherwise the value from G() is used as the handler.
                        if (changed || rememberedValue == C0.l_2.a) {
                            rememberedValue = new app.vault2.VaultActionRunner(vaultSession, 7);
                            composer24.a0(rememberedValue);
                        }
                        G4.a_2 onClick = (G4.a_2) rememberedValue;
                        composer24.p(false);
                        K0_2.d(onClick, null, false, null, null, ComposableCacheL.contentLambda4, composer24, 196608, 30);
                    }
                } else {
                    composer24.L();
                }
                break;
        }
        return unit;
    }
}

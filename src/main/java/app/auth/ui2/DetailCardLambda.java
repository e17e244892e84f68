/*
 * Draws one list row for a vault entry: a category icon, a column with the title and an optional
 * subtitle, an optional trailing icon, and then either an action button or a fixed spacer. The row
 * and its inner column are each built with the same node sequence on the composer, which sets the
 * measure policy, locals, key hash and modifier in that order. The button's click handler is an
 * ActionCallback in mode 5 over the session, entry and key. It is built anew when one of those
 * three changes or when the stored value equals C0.l_2.a.
 */
package app.auth.ui2;

import C0.d1_2;
import app.ui.AppUiHelper;
import app.ui2.UiUtils;
import app.ui3.Components;
import app.ui3.ButtonTextContent;
import app.vault2.VaultSession;
import app.manifest.ListEntry;
import kotlin.jvm.internal.Intrinsics;
import z0.E_2;
import z0.K0_2;
import z0.h1_2;
import z0.m1_2;
import z0.n1_2;

public final class DetailCardLambda implements G4.e_2 {
    public final ListEntry item;
    public final boolean showIcon;
    public final E_2 colors;
    public final VaultSession model;
    public final String key;
    public final String title;
    public final String subtitle;

    public DetailCardLambda(ListEntry item, boolean showIcon,
                        E_2 colors, VaultSession model,
                        String key, String title, String subtitle) {
        this.item = item;
        this.showIcon = showIcon;
        this.colors = colors;
        this.model = model;
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public Object h(Object compose, Object compose1) {
        C0.p_2 composer = (C0.p_2) compose;
        // Nothing is drawn, and composer.L() runs instead, only when the low two bits of the flag
        // argument equal 2 and composer.x() is true.
        if ((((Number) compose1).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            O0.n_2 modifier = O0.n_2.a;
            O0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 56, Float.NaN);
            // horizontal is shared: it feeds the row padding and is also passed with the base
            // modifier for the trailing icon, so changing it affects both.
            float horizontal = 16;
            float vertical = 8;
            rowModifier = androidx.compose.foundation.layout.b_2.j(rowModifier, horizontal, vertical, 4, vertical);
            O0.h_2 start = O0.b_2.V;
            // spacing sets the row's child arrangement and is reused for the spacer drawn in place
            // of the button for notes.
            float spacing = 12;
            n0.Q_2 rowPolicy = n0.P_2.a(n0.j.g(spacing), start, composer, 54);
            int hashKey = composer.P;
            C0.r0_2 rowLocals = composer.m();
            O0.q_2 rowMaterialized = O0.a_2.d(composer, rowModifier);
            n1.n_2 factory = n1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            n1.h_2 setMeasurePolicy = n1.i_2.e;
            C0.d_2.Q(composer, setMeasurePolicy, rowPolicy);
            n1.h_2 setLocals = n1.i_2.d;
            C0.d_2.Q(composer, setLocals, rowLocals);
            n1.h_2 setKeyHash = n1.i_2.f;
            // Store the key hash on a new node or when it changed
            if (composer.O || !Intrinsics.areEqual(composer.G(), hashKey)) {
                j0.t_2.f(hashKey, composer, hashKey, setKeyHash);
            }
            n1.h_2 setModifier = n1.i_2.c;
            C0.d_2.Q(composer, setModifier, rowMaterialized);
            n0.S_2 rowScopeInstance = n0.S_2.a;
            ListEntry item = this.item;
            // The category drives both the leading icon and the note check below, so it must not
            // be null, because equals is called on it.
            String type = item.category;
            Components.statusIcon(AppUiHelper.iconResForName(type), null, 0L, 0L, 0.0F, 0.0F, composer, 0, 62);
            O0.q_2 columnModifier = n0.S_2.a(rowScopeInstance, modifier);
            n0.t_2 columnPolicy = n0.r_2.a(n0.j.c, O0.b_2.X, composer, 0);
            int hashKey$1 = composer.P;
            C0.r0_2 columnLocals = composer.m();
            O0.q_2 columnMaterialized = O0.a_2.d(composer, columnModifier);
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, setMeasurePolicy, columnPolicy);
            C0.d_2.Q(composer, setLocals, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), hashKey$1)) {
                j0.t_2.f(hashKey$1, composer, hashKey$1, setKeyHash);
            }
            C0.d_2.Q(composer, setModifier, columnMaterialized);
            d1_2 localTypography = n1_2.a;
            w1.H_2 titleStyle = ((m1_2) composer.k(localTypography)).h;
            String title = this.title;
            h1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer,
                    0, 3120, 55294);
            composer.Q(-398058620);
            String subtitle = this.subtitle;
            // subtitle must be non-null because length() is called on it; an empty subtitle is
            // simply not drawn, leaving only the title.
            int length = subtitle.length();
            E_2 colors = this.colors;
            if (length > 0) {
                w1.H_2 subtitleStyle = ((m1_2) composer.k(localTypography)).k;
                h1_2.b(subtitle, null, colors.s, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        subtitleStyle, composer, 0, 3120, 55290);
            }
            composer.p(false);
            composer.p(true);
            composer.Q(-98013751);
            // The trailing icon appears only when showIcon is set, and it receives colors.s, the
            // same value passed for the subtitle.
            if (showIcon) {
                z0.V_2.a(J4.a_2.I(2131230874, composer, 0), UiUtils.getStringResource(2131821160, composer),
                        androidx.compose.foundation.layout.c_2.i(modifier, horizontal), colors.s, composer, 384, 0);
            }
            composer.p(false);
            // Every category other than the exact, case-sensitive string note gets the button;
            // note rows get a spacer instead, so no click handler is created for them.
            if (!type.equals("note")) {
                composer.Q(1256900493);
                composer.Q(-97998825);
                VaultSession model = this.model;
                boolean changed = composer.h(model) | composer.h(item);
                String key = this.key;
                // composer.h is checked for the session and the entry and composer.f for the key
                // string; the bitwise OR evaluates all three checks every time rather than
                // stopping at the first true one.
                boolean anyChanged = changed | composer.f(key);
                Object remembered = composer.G();
                if (anyChanged || remembered == C0.l_2.a) {
                    remembered = new ActionCallback(model, item, key, 5);
                    composer.a0(remembered);
                }
                G4.a_2 onClick = (G4.a_2) remembered;
                composer.p(false);
                K0_2.d(onClick, null, false, null, null, K0.g_2.b(-475772162, new ButtonTextContent(title, 4), composer),
                        composer, 196608, 30);
                composer.p(false);
            } else {
                composer.Q(1257227388);
                n0.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(spacing));
                composer.p(false);
            }
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Lays out a panel row that shows a one-time code. The clickable column holds an optional line
 * from $photoName, the title $iconName, the account issuer if it is non-empty, and the code split
 * by Components.spaceInPairs. A number badge and a trailing K0_2.d element labelled with the same
 * title follow the column. Clicking the column runs ViewModelActionLambda with the AuthViewModel,
 * action 3 and the code held in the field named viewModel. The trailing element runs a
 * StateUpdater on the $label state.
 */
package app.auth.ui2;

import app.auth.TestTagSetter;
import app.auth.ViewModelActionLambda;
import auth.signin.OtpAccount;
import app.signin.AuthViewModel;
import app.theme.Typography;
import app.ui3.Components;
import app.ui3.ButtonTextContent;
import kotlin.jvm.internal.Intrinsics;
import z0.K0_2;
import z0.h1_2;
import z0.m1_2;
import z0.n1_2;

public final class PanelContent implements G4.f_2 {
    public final String $clickLabel;
    public final AuthViewModel state;
    public final String viewModel;
    public final String $subtitle;
    public final int $count;
    public final OtpAccount $hasIcon;
    public final boolean $selected;
    public final String $photoName;
    public final String $iconName;
    public final androidx.compose.runtime.MutableState $label;

    public PanelContent(String clickLabel, AuthViewModel authViewModel, String string, String string2, int n, OtpAccount snap, boolean bl2, String string3, String string4, androidx.compose.runtime.MutableState mutableState) {
        this.$clickLabel = clickLabel;
        this.state = authViewModel;
        this.viewModel = string;
        this.$subtitle = string2;
        this.$count = n;
        this.$hasIcon = snap;
        this.$selected = bl2;
        this.$photoName = string3;
        this.$iconName = string4;
        this.$label = mutableState;
    }

    @Override
    public final Object g(Object object, Object object2, Object object3) {
        n0.u_2 panelScope = (n0.u_2) object;
        C0.p_2 c = (C0.p_2) object2;
        int $changed = ((Number) object3).intValue();
        Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
        // Masking with 0x11 and getting 16 requires bit 16 set and bit 1 clear: 16 or 48 qualify,
        // 17 does not.
        if (($changed & 0x11) == 16 && c.x()) {
            c.L();
        } else {
            O0.h_2 verticalAlignment = O0.b_2.V;
            O0.n_2 modifier = O0.n_2.a;
            n0.Q_2 rowMeasurePolicy = n0.P_2.a(n0.j.a, verticalAlignment, c, 48);
            int rowHash = c.P;
            C0.r0_2 rowLocals = c.m();
            O0.q_2 rowModifier = O0.a_2.d(c, modifier);
            n1.n_2 nodeFactory = n1.i_2.b;
            // The sequence c.U(), then c.l(nodeFactory) or c.d0() depending on c.O, then the four
            // setters, is repeated below for the inner column with the same nodeFactory and setter
            // objects.
            c.U();
            if (c.O) {
                c.l(nodeFactory);
            } else {
                c.d0();
            }
            n1.h_2 setMeasurePolicy = n1.i_2.e;
            C0.d_2.Q(c, setMeasurePolicy, rowMeasurePolicy);
            n1.h_2 setLocals = n1.i_2.d;
            C0.d_2.Q(c, setLocals, rowLocals);
            n1.h_2 setHash = n1.i_2.f;
            // The hash setter runs only when c.O is true or the value from c.G() differs from
            // rowHash.
            if (c.O || !Intrinsics.areEqual(c.G(), rowHash)) {
                j0.t_2.f(rowHash, c, rowHash, setHash);
            }
            n1.h_2 setModifier = n1.i_2.c;
            C0.d_2.Q(c, setModifier, rowModifier);
            O0.q_2 rowItemModifier = n0.S_2.a(n0.S_2.a, modifier);
            u1.g_2 role = new u1.g_2(0);
            c.Q(1137559212);
            AuthViewModel authViewModel = this.state;
            boolean changedInstance = c.h(authViewModel);
            String code = this.viewModel;
            boolean changedArgs = changedInstance | c.f(code);
            Object clickObj = c.G();
            C0.Z_2 empty = C0.l_2.a;
            // The click handler is rebuilt only when c.h on the view model or c.f on the code
            // reports true, or when c.G() returns C0.l_2.a, so a changed code yields a handler
            // bound to the new code.
            if (changedArgs || clickObj == empty) {
                clickObj = new ViewModelActionLambda(authViewModel, 3, code);
                c.a0(clickObj);
            }
            G4.a_2 onClick = (G4.a_2) clickObj;
            c.p(false);
            O0.q_2 clickableModifier = androidx.compose.foundation.a_2.d(rowItemModifier, false, this.$clickLabel, role, onClick, 1);
            c.Q(1137561646);
            String subtitle = this.$subtitle;
            boolean changedSubtitle = c.f(subtitle);
            Object semanticsObj = c.G();
            if (changedSubtitle || semanticsObj == empty) {
                semanticsObj = new TestTagSetter(subtitle, 5);
                c.a0(semanticsObj);
            }
            G4.c_2 semantics = (G4.c_2) semanticsObj;
            c.p(false);
            O0.q_2 semanticsModifier = u1.l_2.a(clickableModifier, semantics);
            n0.t_2 columnMeasurePolicy = n0.r_2.a(n0.j.c, O0.b_2.X, c, 0);
            int columnHash = c.P;
            C0.r0_2 columnLocals = c.m();
            O0.q_2 columnModifier = O0.a_2.d(c, semanticsModifier);
            c.U();
            if (c.O) {
                c.l(nodeFactory);
            } else {
                c.d0();
            }
            C0.d_2.Q(c, setMeasurePolicy, columnMeasurePolicy);
            C0.d_2.Q(c, setLocals, columnLocals);
            if (c.O || !Intrinsics.areEqual(c.G(), columnHash)) {
                j0.t_2.f(columnHash, c, columnHash, setHash);
            }
            C0.d_2.Q(c, setModifier, columnModifier);
            c.Q(1500236740);
            // $selected decides whether the $photoName line is drawn; the c.Q and c.p(false) pair
            // around it runs either way.
            if (this.$selected) {
                Components.bodyText(this.$photoName, null, c, 0);
            }
            c.p(false);
            w1.H_2 titleStyle = ((m1_2) c.k(n1_2.a)).h;
            String title = this.$iconName;
            h1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, c, 0, 0, 65534);
            c.Q(1500240453);
            OtpAccount account = this.$hasIcon;
            String issuer = account.issuer;
            if (issuer.length() > 0) {
                Components.captionText(issuer, null, 0L, c, 0, 6);
            }
            c.p(false);
            h1_2.b(Components.spaceInPairs(code), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.displaySmall, c, 0, 1572864, 65534);
            // This c.p(true) follows the column's content; the badge and the trailing element come
            // after it, and the last c.p(true) follows the whole row.
            c.p(true);
            int count = this.$count;
            // The count goes to numberBadge both as a number and as the single argument of the
            // a.a_2.Q text, together with account.periodSeconds.
            String countText = a.a_2.Q(2131820684, new Object[]{count}, c);
            Components.numberBadge(count, account.periodSeconds, countText, c, 0);
            c.Q(1137576039);
            Object menuObj = c.G();
            // The StateUpdater is created only when c.G() returns C0.l_2.a, with no check on
            // $label, so a handler built earlier keeps the state it captured.
            if (menuObj == empty) {
                menuObj = new StateUpdater(this.$label, 16);
                c.a0(menuObj);
            }
            G4.a_2 onMenuClick = (G4.a_2) menuObj;
            c.p(false);
            K0_2.d(onMenuClick, null, false, null, null, K0.g_2.b(-354229472, new ButtonTextContent(title, 2), c), c, 196614, 30);
            c.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}

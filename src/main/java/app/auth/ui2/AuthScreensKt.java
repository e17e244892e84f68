/*
 * Renders the sign-in flow's Compose screens: a list of backup codes with a confirming toggle, a
 * result screen, an options screen, a server-address entry screen, an actions screen, and one
 * linked-account row. Each screen reads AuthViewModel state (isLoading, session state, pending
 * sign-in, server URL) to pick labels, enabled flags and branches. Buttons are wired to callback
 * objects that act on the controller and, where one is passed, the MainActivity. Each of the five
 * screen methods follows the same sequence: derive $dirty from $changed, skip when nothing
 * changed, otherwise emit nested layouts and cache callbacks in composer slots, and finally attach
 * a rerun lambda that holds the call's own arguments.
 */
package app.auth.ui2;

import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.FillElement;

import app.auth.ActivityAction;
import app.auth.ActivityActionLambda;
import app.auth.ComposeActionLambda;
import app.auth.ComposeContent;
import app.auth.ViewModelActionLambda;
import app.accounts.PendingSignin;
import app.manifest.CryptoParamsSupplier;
import app.signin.Unavailable;
import app.signin.AuthViewModel;
import app.signin.BackupCodes;
import app.signin.LinkedState;
import app.theme.Typography;
import app.ui3.Components;

import com.talbenia.auth.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import z0.h1_2;
import z0.m1_2;
import z0.n1_2;

/**
 * Compose screens of the sign-in flow, each driven by {@link AuthViewModel}.
 */
public abstract class AuthScreensKt {

    /**
     * Text style built from Typography.displaySmall, with 22 and 32 each passed through i3.b_2.G
     * and the remaining arguments left null or 0 apart from the final int, which is passed
     * unchanged.
     */
    public static final w1.H_2 defaultTextStyle = w1.H_2.a(Typography.displaySmall, 0L, i3.b_2.G(22), null, null, 0L, i3.b_2.G(32), null, null, 16646141);

    /**
     * Lists the codes in screen, or a caption when there are none, followed by a full-width toggle
     * row; the bottom button stays disabled until that toggle is on, so the toggle must be set
     * before the controller callback can run.
     */
    public static final void listScreen(AuthViewModel controller, BackupCodes screen, C0.p_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(screen, "screen");
        $composer.S(836317492);
        int $dirty;
        // When the caller left the low two bits of $changed clear, the controller bits are worked
        // out here: 4 if h(controller) returns true, otherwise 2. When the caller set them,
        // $changed is used unchanged.
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(controller) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Skip recomposition when neither argument changed
        if (((($changed & 0x30) == 0 ? $dirty | ($composer.h(screen) ? 32 : 16) : $dirty) & 0x13) == 18 && $composer.x()) {
            $composer.L();
        } else {
            Object[] objArr = new Object[0];
            $composer.Q(-309235987);
            Object value = $composer.G();
            C0.Z_2 empty = C0.l_2.a;
            // The supplier is created only when the slot still equals `empty`, so it is built once
            // for this position and reused by later passes instead of being rebuilt every time.
            if (value == empty) {
                value = new CryptoParamsSupplier(2);
                $composer.a0(value);
            }
            G4.a_2 initialValue = (G4.a_2) value;
            $composer.p(false);
            // selectedState holds the toggle's Boolean; it is read again below for the check mark,
            // for the row's checked value and, through the checkedState alias, for the bottom
            // button's enabled flag.
            androidx.compose.runtime.MutableState selectedState = (androidx.compose.runtime.MutableState) a.a_2.N(objArr, null, initialValue, $composer, 3072, 6);
            O0.n_2 modifier = O0.n_2.a;
            FillElement m = androidx.compose.foundation.layout.c_2.c;
            n0.d_2 verticalArrangement = n0.j.c;
            O0.g_2 horizontalAlignment = O0.b_2.X;
            n0.t_2 column = n0.r_2.a(verticalArrangement, horizontalAlignment, $composer, 0);
            // The hash is read before the node is opened, and it is compared with the slot value
            // below, so updated$iv runs only when O is set or the stored hash differs.
            int hash = $composer.P;
            C0.r0_2 locals = $composer.m();
            O0.q_2 materialized = O0.a_2.d($composer, m);
            n1.j.K.getClass();
            n1.n_2 constructor = n1.i_2.b;
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            // The same setup repeats for every nested column and row in these screens: measure
            // policy, then locals, then the hash-guarded update, then the materialized modifier.
            // The later layouts reuse these four setters and constructor.
            n1.h_2 setMeasurePolicy = n1.i_2.e;
            C0.d_2.Q($composer, setMeasurePolicy, column);
            n1.h_2 setLocals = n1.i_2.d;
            C0.d_2.Q($composer, setLocals, locals);
            n1.h_2 updated$iv = n1.i_2.f;
            if ($composer.O || !Intrinsics.areEqual($composer.G(), hash)) {
                j0.t_2.f(hash, $composer, hash, updated$iv);
            }
            n1.h_2 modifier$iv = n1.i_2.c;
            C0.d_2.Q($composer, modifier$iv, materialized);
            // The inner column's modifier combines n0.u_2.b() with a.a_2.O($composer) and then
            // takes 16 twice; its children are spaced by n0.j.g(16).
            O0.q_2 combinedModifier = a.a_2.S(n0.u_2.b(), a.a_2.O($composer));
            float f = 16;
            O0.q_2 m2 = androidx.compose.foundation.layout.b_2.h(combinedModifier, f, f);
            n0.t_2 column2 = n0.r_2.a(n0.j.g(f), horizontalAlignment, $composer, 6);
            int hash2 = $composer.P;
            C0.r0_2 locals2 = $composer.m();
            O0.q_2 materialized2 = O0.a_2.d($composer, m2);
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            C0.d_2.Q($composer, setMeasurePolicy, column2);
            C0.d_2.Q($composer, setLocals, locals2);
            if ($composer.O || !Intrinsics.areEqual($composer.G(), hash2)) {
                j0.t_2.f(hash2, $composer, hash2, updated$iv);
            }
            C0.d_2.Q($composer, modifier$iv, materialized2);
            Components.headerText(a.a_2.P(2131820642, $composer), null, $composer, 0, 2);
            Components.captionText(a.a_2.P(2131820641, $composer), null, 0L, $composer, 0, 6);
            // An empty codes list shows a caption coloured from the theme's w field in place of
            // the box and the button, so no code callback is built in that case.
            if (screen.codes.isEmpty()) {
                $composer.Q(992589692);
                Components.captionText(a.a_2.P(2131820639, $composer), null, ((z0.E_2) $composer.k(z0.G_2.a)).w, $composer, 0, 2);
                $composer.p(false);
            } else {
                $composer.Q(992732137);
                // The box content is a ComposeContent that captures screen, so the rendered codes
                // always come from the current screen argument.
                Components.clickableBox(null, null, K0.g_2.b(397646653, new ComposeContent(5, screen), $composer), $composer, 384, 3);
                String stringResource2 = a.a_2.P(2131820638, $composer);
                $composer.Q(-245048450);
                // The non-short-circuit | makes both h calls run every time, so the calls on
                // $composer follow the same sequence whichever result the first one gives.
                boolean invalid$iv = $composer.h(controller) | $composer.h(screen);
                Object value2 = $composer.G();
                if (invalid$iv || value2 == empty) {
                    // The callback captures both controller and screen; it is rebuilt when either
                    // check reports a change, so it never keeps an old screen's codes.
                    value2 = new ViewModelActionLambda(controller, 7, screen);
                    $composer.a0(value2);
                }
                G4.a_2 onClick = (G4.a_2) value2;
                $composer.p(false);
                Components.tonalButton(stringResource2, onClick, null, false, null, $composer, 0, 28);
                $composer.p(false);
            }
            // The toggle row spans the full width with a 48 value for its height; the row modifier
            // receives the current checked value, role and onCheckedChange, so the whole row
            // carries the toggle and not only the check mark.
            O0.q_2 combinedModifier2 = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 48, Float.NaN);
            boolean checked = (Boolean) selectedState.getValue();
            u1.g_2 role = new u1.g_2(1);
            $composer.Q(-245035296);
            boolean changedState = $composer.f(selectedState);
            Object value4 = $composer.G();
            if (changedState || value4 == empty) {
                // The value-change callback captures selectedState itself; it is rebuilt only when
                // f(selectedState) reports a change or the slot is still `empty`.
                value4 = new TextInputCallback(selectedState, 3);
                $composer.a0(value4);
            }
            G4.c_2 onCheckedChange = (G4.c_2) value4;
            $composer.p(false);
            O0.q_2 toggleModifier = androidx.compose.foundation.selection.b_2.c(combinedModifier2, checked, role, onCheckedChange);
            O0.h_2 verticalAlignment = O0.b_2.V;
            // Row children are spaced by n0.j.g(12) and aligned with O0.b_2.V; the check mark and
            // the label are its only two children.
            n0.Q_2 row = n0.P_2.a(n0.j.g(12), verticalAlignment, $composer, 54);
            int hash3 = $composer.P;
            C0.r0_2 locals3 = $composer.m();
            O0.q_2 materialized3 = O0.a_2.d($composer, toggleModifier);
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            C0.d_2.Q($composer, setMeasurePolicy, row);
            C0.d_2.Q($composer, setLocals, locals3);
            if ($composer.O || !Intrinsics.areEqual($composer.G(), hash3)) {
                j0.t_2.f(hash3, $composer, hash3, updated$iv);
            }
            C0.d_2.Q($composer, modifier$iv, materialized3);
            z0.D_2.a((Boolean) selectedState.getValue(), null, false, null, null, $composer, 48);
            String stringResource3 = a.a_2.P(2131820640, $composer);
            w1.H_2 textStyle = ((m1_2) $composer.k(n1_2.a)).j_2;
            // checkedState is the same object as selectedState, so the enabled flag below follows
            // the toggle directly: when the toggle is off the button is disabled.
            State checkedState = selectedState;
            h1_2.b(stringResource3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 65534);
            $composer.p(true);
            $composer.p(true);
            // The bottom column sits outside the padded inner column and gets its own 16 padding,
            // so the button is laid out after all the scrollable content.
            O0.q_2 colButton = androidx.compose.foundation.layout.b_2.g(modifier, f);
            n0.t_2 column3 = n0.r_2.a(verticalArrangement, horizontalAlignment, $composer, 0);
            int hash4 = $composer.P;
            C0.r0_2 locals4 = $composer.m();
            O0.q_2 materialized4 = O0.a_2.d($composer, colButton);
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            C0.d_2.Q($composer, setMeasurePolicy, column3);
            C0.d_2.Q($composer, setLocals, locals4);
            if ($composer.O || !Intrinsics.areEqual($composer.G(), hash4)) {
                j0.t_2.f(hash4, $composer, hash4, updated$iv);
            }
            C0.d_2.Q($composer, modifier$iv, materialized4);
            String string = a.a_2.P(2131820591, $composer);
            boolean enabled = (Boolean) checkedState.getValue();
            $composer.Q(-245016908);
            boolean invalid$iv3 = $composer.h(controller);
            Object value5 = $composer.G();
            if (invalid$iv3 || value5 == empty) {
                // This callback captures only controller, so it survives changes to screen or to
                // the toggle; only the enabled flag changes with them.
                value5 = new AuthActionCallback(controller, 24);
                $composer.a0(value5);
            }
            G4.a_2 onClickBadge = (G4.a_2) value5;
            $composer.p(false);
            Components.badgeButton(string, onClickBadge, null, enabled, null, $composer, 0, 20);
            $composer.p(true);
            $composer.p(true);
        }
        // r() may return null, and the lambda is attached only when it does not. The lambda stores
        // the original $changed, not $dirty, along with controller and screen.
        C0.w0_2 scopeUpdateScope$iv = $composer.r();
        if (scopeUpdateScope$iv != null) {
            scopeUpdateScope$iv.d = new ComposeActionLambda($changed, 10, controller, screen);
        }
    }

    /**
     * Shows a fixed icon and header, then one of two branches chosen by screen.mfaEnrolled: not
     * enrolled gives a caption, a button and a text link; enrolled gives a caption picked by
     * screen.canApprove and one confirming button.
     */
    public static final void resultScreen(AuthViewModel controller, LinkedState screen, C0.p_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(screen, "screen");
        $composer.S(52725990);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(controller) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Skip recomposition when neither argument changed
        if (((($changed & 0x30) == 0 ? $dirty | ($composer.f(screen) ? 32 : 16) : $dirty) & 0x13) == 18 && $composer.x()) {
            $composer.L();
        } else {
            O0.n_2 modifier = O0.n_2.a;
            // A single column fills the screen, uses a.a_2.O($composer) and padding 24, and places
            // its children with n0.j.h(16) and O0.b_2.Y; there is no inner or bottom column here.
            O0.q_2 m2 = androidx.compose.foundation.layout.b_2.g(a.a_2.S(androidx.compose.foundation.layout.c_2.c,
                    a.a_2.O($composer)), 24);
            n0.b_2 arrangement = n0.j.a;
            n0.t_2 column = n0.r_2.a(n0.j.h(16), O0.b_2.Y, $composer, 54);
            int hash = $composer.P;
            C0.r0_2 locals = $composer.m();
            O0.q_2 materialized = O0.a_2.d($composer, m2);
            n1.j.K.getClass();
            n1.n_2 constructor = n1.i_2.b;
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            C0.d_2.Q($composer, n1.i_2.e, column);
            C0.d_2.Q($composer, n1.i_2.d, locals);
            n1.h_2 updated$iv = n1.i_2.f;
            if ($composer.O || !Intrinsics.areEqual($composer.G(), hash)) {
                j0.t_2.f(hash, $composer, hash, updated$iv);
            }
            C0.d_2.Q($composer, n1.i_2.c, materialized);
            z0.V_2.a(J4.a_2.I(2131230840, $composer, 0), null, androidx.compose.foundation.layout.c_2.i(modifier, 48),
                    ((z0.E_2) $composer.k(z0.G_2.a)).q, $composer, 432, 0);
            Components.headerText(a.a_2.P(2131820817, $composer), null, $composer, 0, 2);
            C0.Z_2 empty = C0.l_2.a;
            // Each branch opens its own group key, so switching mfaEnrolled between passes swaps
            // the whole set of children at once rather than reusing slots across the branches.
            if (!screen.mfaEnrolled) {
                $composer.Q(830703573);
                Components.captionText(a.a_2.P(2131820814, $composer), null, 0L, $composer, 0, 6);
                String stringResource2 = a.a_2.P(2131820812, $composer);
                $composer.Q(-388839740);
                boolean invalid$iv = $composer.h(controller);
                Object value3 = $composer.G();
                if (invalid$iv || value3 == empty) {
                    // Callbacks 21 and 22 depend only on controller, so changes to screen alone
                    // keep both cached instances.
                    value3 = new AuthActionCallback(controller, 21);
                    $composer.a0(value3);
                }
                G4.a_2 onClick = (G4.a_2) value3;
                $composer.p(false);
                Components.badgeButton(stringResource2, onClick, null, false, null, $composer, 0, 28);
                String stringResource3 = a.a_2.P(2131820813, $composer);
                $composer.Q(-388835787);
                boolean it$iv = $composer.h(controller);
                Object value4 = $composer.G();
                if (it$iv || value4 == empty) {
                    value4 = new AuthActionCallback(controller, 22);
                    $composer.a0(value4);
                }
                G4.a_2 onClickLink = (G4.a_2) value4;
                $composer.p(false);
                Components.textLink(stringResource3, onClickLink, null, false, $composer, 0, 12);
                $composer.p(false);
            } else {
                $composer.Q(831038714);
                // canApprove picks only the caption id; the confirm button below is the same in
                // both cases and always enabled.
                Components.captionText(a.a_2.P(screen.canApprove ? 2131820816 : 2131820815, $composer), null, 0L, $composer, 0, 6);
                String stringResource5 = a.a_2.P(2131820591, $composer);
                $composer.Q(-388826123);
                boolean it$iv2 = $composer.h(controller);
                Object value5 = $composer.G();
                if (it$iv2 || value5 == empty) {
                    value5 = new AuthActionCallback(controller, 23);
                    $composer.a0(value5);
                }
                G4.a_2 onConfirm = (G4.a_2) value5;
                $composer.p(false);
                Components.badgeButton(stringResource5, onConfirm, null, false, null, $composer, 0, 28);
                $composer.p(false);
            }
            $composer.p(true);
        }
        C0.w0_2 scopeUpdateScope$iv = $composer.r();
        if (scopeUpdateScope$iv != null) {
            scopeUpdateScope$iv.d = new ComposeActionLambda($changed, 9, controller, screen);
        }
    }

    /**
     * Builds a list of option labels from the session state, then shows a top bar, captions around
     * a box that renders that list, and a bottom button whose label and enabled flag follow
     * controller.isLoading().
     */
    public static final void optionsScreen(AuthViewModel controller, MainActivity activity, C0.p_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(activity, "activity");
        $composer.S(225676939);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(controller) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Skip recomposition when neither argument changed
        if (((($changed & 0x30) == 0 ? $dirty | ($composer.h(activity) ? 32 : 16) : $dirty) & 0x13) == 18 && $composer.x()) {
            $composer.L();
        } else {
            // Entries are appended in order: the first id only when the session state equals
            // Unavailable.INSTANCE, then two ids always, so the list holds three entries in that
            // case and two otherwise.
            w4.b_2 options = new w4.b_2(10);
            if (Intrinsics.areEqual(controller.getSessionState(), Unavailable.INSTANCE)) {
                options.add(Integer.valueOf(2131820897));
            }
            options.add(Integer.valueOf(2131820898));
            options.add(Integer.valueOf(2131820895));
            options.f();
            options.N = true;
            // When M is zero or less, the shared w4.b_2.O is passed on instead of the built list;
            // with the two unconditional adds, the built list is the one used here.
            w4.b_2 visibleOptions = options.M <= 0 ? w4.b_2.O : options;
            O0.n_2 modifier = O0.n_2.a;
            FillElement m = androidx.compose.foundation.layout.c_2.c;
            n0.d_2 verticalArrangement = n0.j.c;
            O0.g_2 horizontalAlignment = O0.b_2.X;
            n0.t_2 column = n0.r_2.a(verticalArrangement, horizontalAlignment, $composer, 0);
            int hash = $composer.P;
            C0.r0_2 locals = $composer.m();
            O0.q_2 materialized = O0.a_2.d($composer, m);
            n1.j.K.getClass();
            n1.n_2 constructor = n1.i_2.b;
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            n1.h_2 setMeasurePolicy = n1.i_2.e;
            C0.d_2.Q($composer, setMeasurePolicy, column);
            n1.h_2 setLocals = n1.i_2.d;
            C0.d_2.Q($composer, setLocals, locals);
            n1.h_2 updated$iv = n1.i_2.f;
            if ($composer.O || !Intrinsics.areEqual($composer.G(), hash)) {
                j0.t_2.f(hash, $composer, hash, updated$iv);
            }
            n1.h_2 modifier$iv = n1.i_2.c;
            C0.d_2.Q($composer, modifier$iv, materialized);
            String stringResource = a.a_2.P(2131820886, $composer);
            String string = a.a_2.P(2131820589, $composer);
            $composer.Q(-542146720);
            boolean it$iv = $composer.h(controller);
            Object value = $composer.G();
            C0.Z_2 empty = C0.l_2.a;
            if (it$iv || value == empty) {
                // The top bar's action callback (kind 20) captures controller only and is rebuilt
                // only when h(controller) reports a change.
                value = new AuthActionCallback(controller, 20);
                $composer.a0(value);
            }
            G4.a_2 onAction = (G4.a_2) value;
            $composer.p(false);
            Components.topBar(stringResource, string, onAction, $composer, 0);
            O0.q_2 combinedModifier = a.a_2.S(n0.u_2.b(), a.a_2.O($composer));
            float f = 16;
            O0.q_2 m2 = androidx.compose.foundation.layout.b_2.i(combinedModifier, f, 0.0F, 2);
            n0.t_2 column2 = n0.r_2.a(n0.j.g(f), horizontalAlignment, $composer, 6);
            int hash2 = $composer.P;
            C0.r0_2 locals2 = $composer.m();
            O0.q_2 materialized2 = O0.a_2.d($composer, m2);
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            C0.d_2.Q($composer, setMeasurePolicy, column2);
            C0.d_2.Q($composer, setLocals, locals2);
            if ($composer.O || !Intrinsics.areEqual($composer.G(), hash2)) {
                j0.t_2.f(hash2, $composer, hash2, updated$iv);
            }
            C0.d_2.Q($composer, modifier$iv, materialized2);
            Components.captionText(a.a_2.P(2131820885, $composer), null, 0L, $composer, 0, 6);
            // The box content captures visibleOptions, which is rebuilt on every pass, so the
            // rendered entries always follow the current session state.
            Components.clickableBox(null, null, K0.g_2.b(1740139640, new ComposeContent(6, visibleOptions), $composer), $composer, 384, 3);
            Components.captionText(a.a_2.P(2131820887, $composer), null, 0L, $composer, 0, 6);
            $composer.p(true);
            O0.q_2 colButton = androidx.compose.foundation.layout.b_2.g(modifier, f);
            n0.t_2 column3 = n0.r_2.a(verticalArrangement, horizontalAlignment, $composer, 0);
            int hash3 = $composer.P;
            C0.r0_2 locals3 = $composer.m();
            O0.q_2 materialized3 = O0.a_2.d($composer, colButton);
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            C0.d_2.Q($composer, setMeasurePolicy, column3);
            C0.d_2.Q($composer, setLocals, locals3);
            if ($composer.O || !Intrinsics.areEqual($composer.G(), hash3)) {
                j0.t_2.f(hash3, $composer, hash3, updated$iv);
            }
            C0.d_2.Q($composer, modifier$iv, materialized3);
            // isLoading() is read twice in a row for the label and for enabled; while loading, the
            // busy-label id is shown and the button is disabled.
            String string2 = a.a_2.P(controller.isLoading() ? 2131820600 : 2131820894, $composer);
            boolean enabled = !controller.isLoading();
            $composer.Q(-793517108);
            // The activity callback captures both controller and activity; both checks run through
            // the non-short-circuit |, and a change in either rebuilds it.
            boolean it$iv2 = $composer.h(controller) | $composer.h(activity);
            Object value2 = $composer.G();
            if (it$iv2 || value2 == empty) {
                value2 = new ActivityAction(controller, activity, 6);
                $composer.a0(value2);
            }
            G4.a_2 onClickBadge = (G4.a_2) value2;
            $composer.p(false);
            Components.badgeButton(string2, onClickBadge, null, enabled, null, $composer, 0, 20);
            $composer.p(true);
            $composer.p(true);
        }
        C0.w0_2 scopeUpdateScope$iv = $composer.r();
        if (scopeUpdateScope$iv != null) {
            // The rerun lambda stores controller, activity and the original $changed; the 8, 9 and
            // 10 passed across these screens select different kinds inside ActivityActionLambda.
            scopeUpdateScope$iv.d = new ActivityActionLambda(controller, activity, $changed, 9);
        }
    }

    /**
     * Lets the user type a server address: a top bar, the current server URL shown as a
     * label/value row, a single-line text field backed by urlState, and a submit button gated on
     * loading state and field content.
     */
    public static final void urlEntryScreen(AuthViewModel controller, MainActivity activity, C0.p_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(activity, "activity");
        $composer.S(1454369524);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(controller) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Skip recomposition when neither argument changed
        if (((($changed & 0x30) == 0 ? $dirty | ($composer.h(activity) ? 32 : 16) : $dirty) & 0x13) == 18 && $composer.x()) {
            $composer.L();
        } else {
            Object[] objArr = new Object[0];
            $composer.Q(-597090041);
            boolean it$iv$iv = $composer.h(controller);
            Object value4 = $composer.G();
            C0.Z_2 empty = C0.l_2.a;
            if (it$iv$iv || value4 == empty) {
                // The initial value of urlState comes from callback 27 on controller, which is
                // rebuilt when h(controller) reports a change; the remembered state is still
                // created by a.a_2.N with no keys in objArr.
                value4 = new AuthActionCallback(controller, 27);
                $composer.a0(value4);
            }
            G4.a_2 initialValue = (G4.a_2) value4;
            $composer.p(false);
            androidx.compose.runtime.MutableState urlState = (androidx.compose.runtime.MutableState) a.a_2.N(objArr, null, initialValue, $composer, 0, 6);
            O0.n_2 modifier = O0.n_2.a;
            FillElement m = androidx.compose.foundation.layout.c_2.c;
            n0.d_2 verticalArrangement = n0.j.c;
            O0.g_2 horizontalAlignment = O0.b_2.X;
            n0.t_2 column = n0.r_2.a(verticalArrangement, horizontalAlignment, $composer, 0);
            int hash = $composer.P;
            C0.r0_2 locals = $composer.m();
            O0.q_2 materialized = O0.a_2.d($composer, m);
            n1.j.K.getClass();
            n1.n_2 constructor = n1.i_2.b;
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            n1.h_2 setMeasurePolicy = n1.i_2.e;
            C0.d_2.Q($composer, setMeasurePolicy, column);
            n1.h_2 setLocals = n1.i_2.d;
            C0.d_2.Q($composer, setLocals, locals);
            n1.h_2 updated$iv = n1.i_2.f;
            if ($composer.O || !Intrinsics.areEqual($composer.G(), hash)) {
                j0.t_2.f(hash, $composer, hash, updated$iv);
            }
            n1.h_2 modifier$iv = n1.i_2.c;
            C0.d_2.Q($composer, modifier$iv, materialized);
            String stringResource = a.a_2.P(2131821065, $composer);
            String string = a.a_2.P(2131820589, $composer);
            $composer.Q(541362281);
            boolean it$iv$iv2 = $composer.h(controller);
            Object value5 = $composer.G();
            if (it$iv$iv2 || value5 == empty) {
                value5 = new AuthActionCallback(controller, 28);
                $composer.a0(value5);
            }
            G4.a_2 onAction = (G4.a_2) value5;
            $composer.p(false);
            Components.topBar(stringResource, string, onAction, $composer, 0);
            O0.q_2 combinedModifier = a.a_2.S(n0.u_2.b(), a.a_2.O($composer));
            float f = 16;
            O0.q_2 m2 = androidx.compose.foundation.layout.b_2.i(combinedModifier, f, 0.0F, 2);
            n0.t_2 column2 = n0.r_2.a(n0.j.g(f), horizontalAlignment, $composer, 6);
            int hash2 = $composer.P;
            C0.r0_2 locals2 = $composer.m();
            O0.q_2 materialized2 = O0.a_2.d($composer, m2);
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            C0.d_2.Q($composer, setMeasurePolicy, column2);
            C0.d_2.Q($composer, setLocals, locals2);
            if ($composer.O || !Intrinsics.areEqual($composer.G(), hash2)) {
                j0.t_2.f(hash2, $composer, hash2, updated$iv);
            }
            C0.d_2.Q($composer, modifier$iv, materialized2);
            Components.captionText(a.a_2.P(2131821057, $composer), null, 0L, $composer, 0, 6);
            Components.labelValueRow(a.a_2.P(2131820809, $composer), P4.f_2.E0(controller.getServerUrl(), "https://"), null, $composer, 0);
            String url = (String) urlState.getValue();
            t0.P_2 style = new t0.P_2(2, 0, 126);
            O0.q_2 row = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            $composer.Q(-1501476087);
            boolean invalid$iv = $composer.f(urlState);
            Object value7 = $composer.G();
            if (invalid$iv || value7 == empty) {
                // Typing updates urlState through this callback, which is rebuilt only when
                // f(urlState) reports a change, so each keystroke changes what the field and the
                // button read on the next pass.
                value7 = new TextInputCallback(urlState, 4);
                $composer.a0(value7);
            }
            G4.c_2 onValueChange = (G4.c_2) value7;
            $composer.p(false);
            z0.z0_2.a(url, onValueChange, row, false, false, null, ComposableCacheK.contentLambda1, null, null, null, null, null, null, false, null, style,
                    null, true, 0, 0, null, null, null, $composer, 1573248, 12779520, 0, 8224696);
            Components.captionText(a.a_2.P(2131820803, $composer), null, 0L, $composer, 0, 6);
            $composer.p(true);
            O0.q_2 colButton = androidx.compose.foundation.layout.b_2.g(modifier, f);
            n0.t_2 column3 = n0.r_2.a(verticalArrangement, horizontalAlignment, $composer, 0);
            int hash3 = $composer.P;
            C0.r0_2 locals3 = $composer.m();
            O0.q_2 materialized3 = O0.a_2.d($composer, colButton);
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            C0.d_2.Q($composer, setMeasurePolicy, column3);
            C0.d_2.Q($composer, setLocals, locals3);
            if ($composer.O || !Intrinsics.areEqual($composer.G(), hash3)) {
                j0.t_2.f(hash3, $composer, hash3, updated$iv);
            }
            C0.d_2.Q($composer, modifier$iv, materialized3);
            String string2 = a.a_2.P(controller.isLoading() ? 2131820600 : 2131821055, $composer);
            // Both conditions must hold: not loading, and P4.f_2.z0 returning false for the
            // current text. Either one alone disables the button.
            boolean enabled = !controller.isLoading() && !P4.f_2.z0((String) urlState.getValue());
            $composer.Q(-1501455841);
            boolean it$iv$iv3 = $composer.h(controller) | $composer.h(activity) | $composer.f(urlState);
            Object value8 = $composer.G();
            if (it$iv$iv3 || value8 == empty) {
                // SessionActionCallback captures the urlState object rather than a copy of its
                // text, and it is rebuilt when controller, activity or urlState reports a change,
                // so the submit path works on that state object.
                value8 = new SessionActionCallback(controller, activity, urlState, 1);
                $composer.a0(value8);
            }
            G4.a_2 onClickBadge = (G4.a_2) value8;
            $composer.p(false);
            Components.badgeButton(string2, onClickBadge, null, enabled, null, $composer, 0, 20);
            $composer.p(true);
            $composer.p(true);
        }
        C0.w0_2 scopeUpdateScope$iv = $composer.r();
        if (scopeUpdateScope$iv != null) {
            scopeUpdateScope$iv.d = new ActivityActionLambda(controller, activity, $changed, 8);
        }
    }

    /**
     * Shows the header and caption, then one primary button chosen by whether a pending sign-in
     * exists, and, only while not loading, a text link backed by callback 26.
     */
    public static final void actionsScreen(AuthViewModel controller, MainActivity activity, C0.p_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(activity, "activity");
        $composer.S(-1141122858);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(controller) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Skip recomposition when neither argument changed
        if (((($changed & 0x30) == 0 ? $dirty | ($composer.h(activity) ? 32 : 16) : $dirty) & 0x13) == 18 && $composer.x()) {
            $composer.L();
        } else {
            O0.q_2 m2 = androidx.compose.foundation.layout.b_2.g(a.a_2.S(androidx.compose.foundation.layout.c_2.c,
                    a.a_2.O($composer)), 24);
            n0.b_2 arrangement = n0.j.a;
            n0.t_2 column = n0.r_2.a(n0.j.h(16), O0.b_2.Y, $composer, 54);
            int hash = $composer.P;
            C0.r0_2 locals = $composer.m();
            O0.q_2 materialized = O0.a_2.d($composer, m2);
            n1.j.K.getClass();
            n1.n_2 constructor = n1.i_2.b;
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            C0.d_2.Q($composer, n1.i_2.e, column);
            C0.d_2.Q($composer, n1.i_2.d, locals);
            n1.h_2 updated$iv = n1.i_2.f;
            if ($composer.O || !Intrinsics.areEqual($composer.G(), hash)) {
                j0.t_2.f(hash, $composer, hash, updated$iv);
            }
            C0.d_2.Q($composer, n1.i_2.c, materialized);
            Components.headerText(a.a_2.P(2131821065, $composer), null, $composer, 0, 2);
            Components.captionText(a.a_2.P(2131821067, $composer), null, 0L, $composer, 0, 6);
            // The pending sign-in is read once per pass from the controller's state; a non-null
            // value selects the button built on controller alone, and null selects the one that
            // also needs activity.
            PendingSignin it = (PendingSignin) controller.getPendingSigninState().getValue();
            C0.Z_2 empty = C0.l_2.a;
            // busyLabel is the same id the options and URL screens show while loading, so every
            // loading button in this file has the same label.
            int busyLabel = 2131820600;
            if (it != null) {
                $composer.Q(-159242368);
                String stringResource = a.a_2.P(!controller.isLoading() ? 2131821063 : busyLabel, $composer);
                boolean enabled = !controller.isLoading();
                $composer.Q(687606233);
                boolean it$iv2 = $composer.h(controller);
                Object value = $composer.G();
                if (it$iv2 || value == empty) {
                    value = new AuthActionCallback(controller, 25);
                    $composer.a0(value);
                }
                G4.a_2 onClickBadge = (G4.a_2) value;
                $composer.p(false);
                Components.badgeButton(stringResource, onClickBadge, null, enabled, null, $composer, 0, 20);
                $composer.p(false);
            } else {
                $composer.Q(-158974342);
                String stringResource2 = a.a_2.P(!controller.isLoading() ? 2131821059 : busyLabel, $composer);
                boolean enabled = !controller.isLoading();
                $composer.Q(687614817);
                // This branch's callback also captures activity, so both checks run every time and
                // a change in either rebuilds it; the other branch checks controller only.
                boolean it$iv3 = $composer.h(controller) | $composer.h(activity);
                Object value2 = $composer.G();
                if (it$iv3 || value2 == empty) {
                    value2 = new ActivityAction(controller, activity, 7);
                    $composer.a0(value2);
                }
                G4.a_2 onClickBadge2 = (G4.a_2) value2;
                $composer.p(false);
                Components.badgeButton(stringResource2, onClickBadge2, null, enabled, null, $composer, 0, 20);
                $composer.p(false);
            }
            $composer.Q(687617251);
            // The group opened just above wraps this conditional link, and p(false) follows
            // whether or not the link was shown, so loading and idle passes emit the same group
            // structure.
            if (!controller.isLoading()) {
                String linkLabel = a.a_2.P(2131820590, $composer);
                $composer.Q(687620247);
                boolean it$iv4 = $composer.h(controller);
                Object value3 = $composer.G();
                if (it$iv4 || value3 == empty) {
                    value3 = new AuthActionCallback(controller, 26);
                    $composer.a0(value3);
                }
                G4.a_2 onClickLink = (G4.a_2) value3;
                $composer.p(false);
                Components.textLink(linkLabel, onClickLink, null, false, $composer, 0, 12);
            }
            $composer.p(false);
            $composer.p(true);
        }
        C0.w0_2 scopeUpdateScope$iv = $composer.r();
        if (scopeUpdateScope$iv != null) {
            scopeUpdateScope$iv.d = new ActivityActionLambda(controller, activity, $changed, 10);
        }
    }

    /** One linked account in a list: its person (or account) and host, or a status line; choosing it runs onClick. */
    public static final void AccountItem(app.accounts.LinkInfo account, G4.a_2 onClick, String status, boolean selected, C0.p_2 $composer, int $changed, int $default) {
        $composer.S(-1413095270);
        // An empty person falls back to account; for example, person "" with account "a1" gives
        // the title "a1".
        String title = account.person.isEmpty() ? account.account : account.person;
        String subtitle = status != null ? status : P4.f_2.E0(account.origin, "https://");
        // The row takes the fixed icon id, the title and subtitle, and passes onClick and selected
        // through unchanged; true and the trailing 132 are passed as constants.
        Components.actionRow(2131230863, title, null, subtitle, onClick, true, selected, null, $composer, 0, 132);
        C0.w0_2 scope = $composer.r();
        if (scope != null) {
            // The rerun lambda captures every argument, including $changed and $default, so a
            // rerun repeats this call with the same account, callback, status and selection.
            scope.d = new ContentInvoker(account, onClick, status, selected, $changed, $default);
        }
    }
}

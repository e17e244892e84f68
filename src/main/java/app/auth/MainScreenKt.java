/*
 * Builds the main signed-in screen from Compose-style UI functions, all driven by one
 * AuthViewModel. MainScreen sets up two back handlers and four tasks that react to lifecycle, push
 * timestamps and the launch intent, then hands layout to a lambda. UserHeader, TabContent, TabPage
 * and TopBar render parts of the screen, and TabContent and TabPage both embed NoticeBanner to
 * show the view model's current notice. Each function follows the same order on its composer: open
 * with S(key), merge parameter-change bits into dirty, skip through L() when allowed, cache
 * callbacks between Q(key) and p(false), and finally hand a re-invoking lambda to the w0_2
 * returned by r().
 */
package app.auth;

import C0.Z_2;
import C0.r0_2;
import C0.w0_2;

import android.content.Intent;

import app.devices.DeviceResolver;
import app.accounts.LinkInfo;
import kotlin.jvm.internal.Intrinsics;
import push.PushState;
import app.signin.ActionRunner;
import app.signin.AuthViewModel;
import app.signin.Notice;
import app.signin.ProgressState;
import app.signin.Screen;
import app.signin.SecurityCommand;
import app.ui3.Components;
import app.vault2.LockedState;
import app.vault2.PassphraseState;
import app.vault2.UnlockingState;

import auth.signin.ClientParts;

import com.talbenia.auth.MainActivity;

import device.api.Approval;

import java.util.List;

import l1.F_2;

import n0.P_2;
import n0.Q_2;
import n0.S_2;
import n0.b0_2;

import w1.H_2;

import z0.G_2;
import z0.R0_2;
import z0.Z0_2;
import z0.h1_2;
import z0.m1_2;
import z0.n1_2;

/**
 * Static holder only: every field and method here is static.
 */
public abstract class MainScreenKt {

    /**
     * Five TabItem entries in the order MFA, AUTHENTICATOR, VAULT, NOTIFICATIONS, SETTINGS, filled
     * once by the static initializer below.
     */
    public static final List TAB_ITEMS;

    static {
        TabItem[] tabItems = new TabItem[5];
        // Arguments follow the constructor order (tab, label, icon), so the first number is the
        // label resource id and the second is the icon resource id.
        tabItems[0] = new TabItem(Screen.MFA, 2131821075, 2131230876);
        tabItems[1] = new TabItem(Screen.AUTHENTICATOR, 2131821074, 2131230878);
        tabItems[2] = new TabItem(Screen.VAULT, 2131821080, 2131230880);
        tabItems[3] = new TabItem(Screen.NOTIFICATIONS, 2131821077, 2131230877);
        tabItems[4] = new TabItem(Screen.SETTINGS, 2131821079, 2131230879);
        // The array goes through v4.l_2.O, and that result is what callers see as TAB_ITEMS.
        TAB_ITEMS = v4.l_2.O(tabItems);
    }

    /**
     * Root of the screen: it reads controller state each time it runs and attaches back handlers,
     * lifecycle, push and intent tasks before drawing the layout.
     */
    public static final void MainScreen(AuthViewModel controller, MainActivity activity, C0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(activity, "activity");
        composer.S(-1934922645);
        int dirty = changed;
        // Bits 1–2 of changed (mask 6) describe controller as seen by the caller; only when both
        // are 0 does the function ask composer.h itself, adding 4 on true and 2 otherwise. The
        // activity uses bits 4–5 (mask 48) the same way, with 32 and 16.
        if ((changed & 6) == 0) {
            dirty |= composer.h(controller) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(activity) ? 32 : 16;
        }
        // Skipping requires dirty & 19 == 18, meaning both slots hold their 2/16 value and bit 0
        // is clear. Example: changed 0 and h false for both parameters gives 2 | 16 = 18, so
        // composer.x() then decides whether L() skips the whole body.
        if ((dirty & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            SecurityCommand screen = controller.getScreen();
            // True when the screen is anything other than ProgressState.INSTANCE and the app is
            // either unlocked or on a decision screen; f1.c_2.b receives it with the
            // ActionRunner(controller, 2) callback.
            boolean onBusyScreen = !Intrinsics.areEqual(screen, ProgressState.INSTANCE) && (!controller.getLocked() || controller.isDecisionScreen());
            // Cache pattern used throughout: between Q(key) and p(false), a new object is built
            // and stored with a0 only when composer.h reports true or G() returns the C0.l_2.a
            // sentinel; otherwise the object G() returned is reused.
            composer.Q(-1432540017);
            boolean invalid = composer.h(controller);
            Object remembered = composer.G();
            Z_2 empty = C0.l_2.a;
            if (invalid || remembered == empty) {
                remembered = new ActionRunner(controller, 2);
                composer.a0(remembered);
            }
            G4.a_2 onBack = (G4.a_2) remembered;
            composer.p(false);
            f1.c_2.b(onBusyScreen, onBack, composer, 0);
            // Needs ProgressState.INSTANCE as the screen, VAULT as the mode, and an unlocked
            // controller.
            boolean onVaultScreen = Intrinsics.areEqual(controller.getScreen(), ProgressState.INSTANCE) && controller.getMode() == Screen.VAULT && !controller.getLocked();
            // A credential counts as needed for PassphraseState or LockedState, or for
            // UnlockingState only while getCurrentToken() is non-null; an UnlockingState with a
            // null token leaves the flag false.
            boolean vaultNeedsCredential = onVaultScreen && ((controller.getVault().getScreenState() instanceof PassphraseState) || (controller.getVault().getScreenState() instanceof LockedState) || ((controller.getVault().getScreenState() instanceof UnlockingState) && controller.getVault().getCurrentToken() != null));
            composer.Q(-1432531243);
            boolean invalid2 = composer.h(controller);
            Object remembered2 = composer.G();
            if (invalid2 || remembered2 == empty) {
                remembered2 = new ActionRunner(controller, 4);
                composer.a0(remembered2);
            }
            G4.a_2 onVaultBack = (G4.a_2) remembered2;
            composer.p(false);
            f1.c_2.b(vaultNeedsCredential, onVaultBack, composer, 0);
            // lifecycleOwner is read once through composer.k(o2.b_2.a) and is shared by three of
            // the tasks below.
            androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) composer.k(o2.b_2.a);
            LinkInfo currentAccount = controller.getCurrentAccount();
            // deviceId is null when no account is linked, and that null still goes into the task
            // and into the C0.d_2.e call.
            String deviceId = currentAccount != null ? currentAccount.deviceId : null;
            composer.Q(-1432508457);
            // The non-short-circuit | makes all three composer calls run. The task is rebuilt when
            // deviceId (checked with f), lifecycleOwner or controller (checked with h) report a
            // change.
            boolean invalid3 = composer.f(deviceId) | composer.h(lifecycleOwner) | composer.h(controller);
            Object remembered3 = composer.G();
            if (invalid3 || remembered3 == empty) {
                remembered3 = new LifecycleAwareTask(deviceId, lifecycleOwner, controller, null);
                composer.a0(remembered3);
            }
            G4.e_2 lifecycleTask = (G4.e_2) remembered3;
            composer.p(false);
            C0.d_2.e(composer, lifecycleTask, deviceId);
            // The PushState.lastMessageAt value comes through C0.d_2.u; it is unboxed as a Number
            // to a long and boxed again as the Long handed to C0.d_2.f.
            androidx.compose.runtime.MutableState primaryValue = C0.d_2.u(PushState.lastMessageAt, composer);
            Long primary = ((Number) primaryValue.getValue()).longValue();
            composer.Q(-1432489235);
            boolean invalid4 = composer.f(primaryValue) | composer.f(deviceId) | composer.h(controller);
            Object remembered4 = composer.G();
            if (invalid4 || remembered4 == empty) {
                // ConditionalRefreshTask receives the MutableState object itself rather than the
                // unboxed primary value.
                remembered4 = new ConditionalRefreshTask(deviceId, controller, primaryValue, null);
                composer.a0(remembered4);
            }
            G4.e_2 refreshTask = (G4.e_2) remembered4;
            composer.p(false);
            C0.d_2.f(primary, deviceId, refreshTask, composer);
            // Same steps for PushState.lastTokenAt, except that only secondaryValue and controller
            // decide rebuilding, because RefreshWhenPendingCoroutine is not given deviceId.
            androidx.compose.runtime.MutableState secondaryValue = C0.d_2.u(PushState.lastTokenAt, composer);
            Long secondary = ((Number) secondaryValue.getValue()).longValue();
            composer.Q(-1432480630);
            boolean invalid5 = composer.f(secondaryValue) | composer.h(controller);
            Object remembered5 = composer.G();
            if (invalid5 || remembered5 == empty) {
                remembered5 = new RefreshWhenPendingCoroutine(controller, secondaryValue, null);
                composer.a0(remembered5);
            }
            G4.e_2 pendingTask = (G4.e_2) remembered5;
            composer.p(false);
            C0.d_2.e(composer, pendingTask, secondary);
            // Despite its name, this holds controller.getLocked(), which is handed to C0.d_2.e
            // together with GuardedLifecycleTask.
            Boolean biometricAvailable = controller.getLocked();
            composer.Q(-1432458628);
            boolean invalid6 = composer.h(controller) | composer.h(lifecycleOwner) | composer.h(activity);
            Object remembered6 = composer.G();
            if (invalid6 || remembered6 == empty) {
                remembered6 = new GuardedLifecycleTask(controller, lifecycleOwner, activity, null);
                composer.a0(remembered6);
            }
            G4.e_2 guardedTask = (G4.e_2) remembered6;
            composer.p(false);
            C0.d_2.e(composer, guardedTask, biometricAvailable);
            // The activity's current Intent and a second getLocked() reading go to C0.d_2.f with
            // IntentHandlingTask, which is rebuilt when the intent, controller, lifecycleOwner or
            // activity report a change.
            Intent it = activity.getIntent();
            Boolean biometricAvailable2 = controller.getLocked();
            composer.Q(-1432439283);
            boolean invalid7 = composer.h(it) | composer.h(controller) | composer.h(lifecycleOwner) | composer.h(activity);
            Object remembered7 = composer.G();
            if (invalid7 || remembered7 == empty) {
                IntentHandlingTask intentTask = new IntentHandlingTask(it, controller, lifecycleOwner, activity, null);
                composer.a0(intentTask);
                remembered7 = intentTask;
            }
            G4.e_2 intentEffect = (G4.e_2) remembered7;
            composer.p(false);
            C0.d_2.f(it, biometricAvailable2, intentEffect, composer);
            // Z0_2.a receives colors.n from the value read through G_2.a, plus content built by
            // K0.g_2.b around DeviceScreenLambda(controller, activity, 7).
            Z0_2.a(androidx.compose.foundation.layout.c_2.c, null, ((z0.E_2) composer.k(G_2.a)).n, 0L, 0.0F, 0.0F, null,
                    K0.g_2.b(432586822, new DeviceScreenLambda(controller, activity, 7), composer), composer, 12582918, 122);
        }
        // Reached whether or not the body was skipped; when r() returns non-null, its d field gets
        // ActivityActionLambda holding the original changed value and selector 0.
        w0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActivityActionLambda(controller, activity, changed, 0);
        }
    }

    /**
     * Draws a column holding the icon, the app-name headline and, only when an account is linked,
     * a clickable account chip. It takes a single parameter, so only bits 1–2 matter and the skip
     * test is dirty & 3 == 2.
     */
    public static final void UserHeader(AuthViewModel controller, C0.p_2 composer, int changed) {
        composer.S(784775645);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.h(controller) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            z0.E_2 colors = (z0.E_2) composer.k(G_2.a);
            LinkInfo link = controller.getCurrentAccount();
            O0.n_2 modifierCompanion = O0.n_2.a;
            // Full width, then b_2.j applies padding 16, 8, 12, 4; the same 8 also sets the
            // column's item spacing.
            O0.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            float spacing = 8;
            O0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(fillMaxWidth, 16, spacing, 12, 4);
            O0.h_2 centerHorizontally = O0.b_2.V;
            Q_2 measurePolicy = P_2.a(n0.j.g(spacing), centerHorizontally, composer, 54);
            int compositeKeyHash = composer.P;
            r0_2 localMap = composer.m();
            O0.q_2 resolvedModifier = O0.a_2.d(composer, paddedModifier);
            n1.n_2 constructor = n1.i_2.b;
            // Node setup shared by every layout here: U() comes first, then l(constructor) when
            // composer.O is true or d0() otherwise; measure policy, local map, key hash and
            // modifier are stored in that order, and p(true) closes the node at the end.
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, n1.i_2.e, measurePolicy);
            C0.d_2.Q(composer, n1.i_2.d, localMap);
            n1.h_2 setCompositeKeyHash = n1.i_2.f;
            // The key hash is written only when composer.O is true or the value from G() differs
            // from it.
            if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                j0.t_2.f(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            C0.d_2.Q(composer, n1.i_2.c, resolvedModifier);
            S_2 columnScope = S_2.a;
            Components.iconImage(32, 48, composer, null);
            String appName = a.a_2.P(2131820645, composer);
            H_2 headlineStyle = app.theme.Typography.headlineMedium;
            h1_2.b(appName, androidx.compose.foundation.layout.b_2.k(S_2.a(columnScope, modifierCompanion), 0.0F, 2, 0.0F, 0.0F, 13), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 0, 1572864, 65532);
            composer.Q(-175474208);
            // With no linked account the chip is skipped, but the Q(-175474208) group is still
            // closed by the p(false) that follows.
            if (link != null) {
                String account = link.account;
                int length = account.length();
                String deviceName = link.deviceName;
                // The text source is account, or deviceName when account is empty; it then goes
                // through P4.f_2.N0 and two P4.f_2.L0 calls with ' ' and '@'. Example: an empty
                // account makes deviceName the source.
                String raw = P4.f_2.L0(P4.f_2.L0(P4.f_2.N0(length == 0 ? deviceName : account).toString(), ' '), '@');
                // The semantics text is always formatted with deviceName, even when account is
                // non-empty.
                String welcome = a.a_2.Q(2131820580, new Object[]{deviceName}, composer);
                composer.Q(-175467068);
                boolean invalid = composer.h(controller);
                Object remembered = composer.G();
                Z_2 empty = C0.l_2.a;
                if (invalid || remembered == empty) {
                    remembered = new ActionRunner(controller, 3);
                    composer.a0(remembered);
                }
                G4.a_2 onClick = (G4.a_2) remembered;
                composer.p(false);
                // Sized with 40 and NaN through c_2.e, then 200 through c_2.n.
                O0.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 40,
                        Float.NaN), 200);
                composer.Q(-175462977);
                // TestTagSetter is rebuilt only when composer.f reports welcome as changed or the
                // slot is empty.
                boolean invalid2 = composer.f(welcome);
                Object remembered2 = composer.G();
                if (invalid2 || remembered2 == empty) {
                    remembered2 = new TestTagSetter(welcome, 0);
                    composer.a0(remembered2);
                }
                G4.c_2 semantics = (G4.c_2) remembered2;
                composer.p(false);
                // The chip's container colour is colors.F, and its content is AuthContentLambda
                // built from link, colors, raw and selector 4.
                Z0_2.b(onClick, u1.l_2.b(sizedModifier, false, semantics), false, s0.e_2.a, colors.F, 0L, 0.0F, F.e_2.a(1, colors.B), null,
                        K0.g_2.b(1578209831, new AuthContentLambda(link, colors, raw, 4), composer), composer, 0, 740);
            }
            composer.p(false);
            composer.p(true);
        }
        w0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // The restart lambda keeps controller and the original changed value, with selector 0.
            endRestartGroup.d = new ActionCallLambda(controller, changed, 0);
        }
    }

    /**
     * Draws the scrolling home tab: icon, title, subtitle and notice banner, then either an
     * empty-state caption with an enroll button or one clickable panel per approval followed by an
     * enroll button, and finally an optional link-device button.
     */
    public static final void TabContent(AuthViewModel controller, MainActivity activity, C0.p_2 composer, int changed) {
        composer.S(20348635);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.h(controller) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(activity) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            boolean navAccess = controller.getCanShowWhileLocked();
            // Approvals come from the controller only when getCanShowWhileLocked() is true;
            // otherwise v4.s_2.L is used. The same flag also gates the link-device button further
            // down.
            List approvals = navAccess ? controller.getApprovals() : v4.s_2.L;
            O0.n_2 modifierCompanion = O0.n_2.a;
            O0.q_2 scrollable = androidx.compose.foundation.layout.b_2.g(a.a_2.S(O0.a_2.b(androidx.compose.foundation.layout.c_2.c,
                    new b0_2(3)), a.a_2.O(composer)), 24);
            n0.b_2 top = n0.j.a;
            float spacing = 16;
            n0.t_2 measurePolicy = n0.r_2.a(n0.j.h(spacing), O0.b_2.Y, composer, 54);
            int compositeKeyHash = composer.P;
            r0_2 localMap = composer.m();
            O0.q_2 resolvedModifier = O0.a_2.d(composer, scrollable);
            n1.n_2 constructor = n1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, n1.i_2.e, measurePolicy);
            C0.d_2.Q(composer, n1.i_2.d, localMap);
            n1.h_2 setCompositeKeyHash = n1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                j0.t_2.f(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            C0.d_2.Q(composer, n1.i_2.c, resolvedModifier);
            Components.iconImage(72, 48, composer, null);
            h1_2.b(a.a_2.P(2131820645, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    app.theme.Typography.headlineMedium, composer, 0, 1572864, 65534);
            h1_2.b(a.a_2.P(2131820821, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((m1_2) composer.k(n1_2.a)).h, composer, 0, 0, 65534);
            // dirty & 14 forwards only the controller bits, and defaultMask 2 makes NoticeBanner
            // use its default modifier.
            NoticeBanner(controller, null, composer, dirty & 14, 2);
            boolean noApprovals = approvals.isEmpty();
            Z_2 empty = C0.l_2.a;
            if (noApprovals) {
                composer.Q(1725602261);
                // The caption picks one of two string resources depending on the boolean held in
                // controller.flagStore.
                Components.captionText(a.a_2.P(((Boolean) controller.flagStore.getValue()).booleanValue() ? 2131820644 : 2131820818, composer),
                        androidx.compose.foundation.layout.b_2.i(modifierCompanion, spacing, 0.0F, 2), 0L, composer, 48, 4);
                String enroll = a.a_2.P(2131820822, composer);
                composer.Q(55673103);
                boolean invalid = composer.h(controller) | composer.h(activity);
                Object remembered = composer.G();
                if (invalid || remembered == empty) {
                    // Selector 0 separates this enroll action from the selector-1 ActivityAction
                    // used after a non-empty list.
                    remembered = new ActivityAction(controller, activity, 0);
                    composer.a0(remembered);
                }
                G4.a_2 onEnroll = (G4.a_2) remembered;
                composer.p(false);
                Components.badgeButton(enroll, onEnroll, null, false, null, composer, 0, 28);
                composer.p(false);
            } else {
                composer.Q(1725949089);
                composer.Q(55678629);
                int index = 0;
                // index starts at 0 and is captured by each PanelContentLambda. Each approval's
                // userAgent is resolved to ClientParts through DeviceResolver.resolveLink before
                // its panel is drawn.
                for (Object element : approvals) {
                    int nextIndex = index + 1;
                    Approval it = (Approval) element;
                    ClientParts link = DeviceResolver.resolveLink(it.userAgent);
                    composer.Q(55682686);
                    // Each click handler is cached in its own group and rebuilt when controller or
                    // that Approval reports a change.
                    boolean invalid2 = composer.h(controller) | composer.h(it);
                    Object remembered2 = composer.G();
                    if (invalid2 || remembered2 == empty) {
                        remembered2 = new StateUpdateAction(controller, it, 0);
                        composer.a0(remembered2);
                    }
                    G4.a_2 onApprovalClick = (G4.a_2) remembered2;
                    composer.p(false);
                    Components.clickableBox(null, onApprovalClick, K0.g_2.b(-1009375704, new PanelContentLambda(it, controller, link, index), composer), composer, 384, 1);
                    index = nextIndex;
                }
                // Closes the Q(55678629) group opened before the loop.
                composer.p(false);
                String enroll2 = a.a_2.P(2131820822, composer);
                composer.Q(55705743);
                boolean invalid3 = composer.h(controller) | composer.h(activity);
                Object remembered3 = composer.G();
                if (invalid3 || remembered3 == empty) {
                    remembered3 = new ActivityAction(controller, activity, 1);
                    composer.a0(remembered3);
                }
                G4.a_2 onEnroll2 = (G4.a_2) remembered3;
                composer.p(false);
                Components.tonalButton(enroll2, onEnroll2, null, false, null, composer, 0, 28);
                composer.p(false);
            }
            composer.Q(55707858);
            // The button needs both visible approvals and a linked account, but the Q(55707858)
            // group around it opens and closes either way.
            if (navAccess && controller.getCurrentAccount() != null) {
                String linkDevice = a.a_2.P(2131820597, composer);
                composer.Q(55715604);
                boolean invalid4 = composer.h(controller);
                Object remembered4 = composer.G();
                if (invalid4 || remembered4 == empty) {
                    remembered4 = new ActionRunner(controller, 5);
                    composer.a0(remembered4);
                }
                G4.a_2 onLink = (G4.a_2) remembered4;
                composer.p(false);
                Components.tonalButton(linkDevice, onLink, null, false, Integer.valueOf(2131230868), composer, 0, 12);
            }
            composer.p(false);
            composer.p(true);
        }
        w0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // This restart lambda uses selector 2, where MainScreen uses 0 and TopBar uses 1.
            endRestartGroup.d = new ActivityActionLambda(controller, activity, changed, 2);
        }
    }

    /**
     * Shows the current Notice from getMessageState() as a dismissible banner, or nothing when the
     * notice is null. Bit 2 of defaultMask marks the modifier as omitted: dirty bits 4–5 are then
     * forced to 48 and the modifier becomes O0.n_2.a.
     */
    public static final void NoticeBanner(AuthViewModel vm, O0.q_2 modifier, C0.p_2 composer, int changed, int defaultMask) {
        composer.S(1979409809);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.h(vm) ? 4 : 2;
        }
        int modifierDefaulted = defaultMask & 2;
        if (modifierDefaulted != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            if (modifierDefaulted != 0) {
                modifier = O0.n_2.a;
            }
            Notice notice = (Notice) vm.getMessageState().getValue();
            // With no notice the function ends early: it attaches the selector-0
            // NoticeSectionContent to r()'s result and returns before any node starts, so the
            // later r() call is not reached.
            if (notice == null) {
                w0_2 endRestartGroup = composer.r();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new NoticeSectionContent(vm, modifier, changed, defaultMask, 0);
                }
                return;
            }
            int text = notice.text;
            String arg = notice.arg;
            String line;
            // A non-null arg is inserted into the text resource; otherwise the plain resource is
            // used. Each branch opens its own Q group, and the shared p(false) closes it.
            if (arg != null) {
                composer.Q(532814625);
                line = a.a_2.Q(text, new Object[]{arg}, composer);
            } else {
                composer.Q(532816053);
                line = a.a_2.P(text, composer);
            }
            composer.p(false);
            F_2 boxMeasurePolicy = n0.n_2.e(O0.b_2.L, false);
            int compositeKeyHash = composer.P;
            r0_2 localMap = composer.m();
            O0.q_2 resolvedModifier = O0.a_2.d(composer, modifier);
            n1.n_2 constructor = n1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, n1.i_2.e, boxMeasurePolicy);
            C0.d_2.Q(composer, n1.i_2.d, localMap);
            n1.h_2 setCompositeKeyHash = n1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                j0.t_2.f(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            C0.d_2.Q(composer, n1.i_2.c, resolvedModifier);
            String dismissA11y = a.a_2.P(2131820595, composer);
            composer.Q(-821979534);
            boolean invalid = composer.h(vm);
            Object remembered = composer.G();
            if (invalid || remembered == C0.l_2.a) {
                // The dismiss callback is a T0.e_2 bound to vm and its dismissNotice method, and
                // it is rebuilt only when vm reports a change.
                T0.e_2 dismissReference = new T0.e_2(0, vm, AuthViewModel.class, "dismissNotice", "dismissNotice()V", 0, 7);
                composer.a0(dismissReference);
                remembered = dismissReference;
            }
            H4.h_2 functionReference = (H4.h_2) remembered;
            composer.p(false);
            G4.a_2 onDismiss = (G4.a_2) functionReference;
            Components.bannerMessage(line, notice.tone, dismissA11y, onDismiss, composer, 0);
            composer.p(true);
        }
        w0_2 endRestartGroup2 = composer.r();
        if (endRestartGroup2 != null) {
            // Restart lambda for the normal path, selector 1, holding the original changed and
            // defaultMask values.
            endRestartGroup2.d = new NoticeSectionContent(vm, modifier, changed, defaultMask, 1);
        }
    }

    /**
     * Wraps page content in a column that puts the notice banner above the content.
     */
    public static final void TabPage(AuthViewModel controller, K0.b_2 content, C0.p_2 composer, int changed) {
        composer.S(123087254);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.h(controller) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            O0.n_2 modifierCompanion = O0.n_2.a;
            O0.q_2 pageModifier = O0.a_2.b(androidx.compose.foundation.layout.c_2.c, new b0_2(3));
            n0.t_2 measurePolicy = n0.r_2.a(n0.j.c, O0.b_2.X, composer, 0);
            int compositeKeyHash = composer.P;
            r0_2 localMap = composer.m();
            O0.q_2 resolvedModifier = O0.a_2.d(composer, pageModifier);
            n1.n_2 constructor = n1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, n1.i_2.e, measurePolicy);
            C0.d_2.Q(composer, n1.i_2.d, localMap);
            n1.h_2 setCompositeKeyHash = n1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                j0.t_2.f(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            C0.d_2.Q(composer, n1.i_2.c, resolvedModifier);
            // dirty & 14 | 48 passes the controller bits and marks the padded modifier (16, 8) as
            // supplied; defaultMask 0 means no parameter is defaulted.
            NoticeBanner(controller, androidx.compose.foundation.layout.b_2.h(modifierCompanion, 16, 8), composer, dirty & 14 | 48, 0);
            // (dirty >> 3) & 14 moves content's bits into the first slot. Example: dirty 36 (32 |
            // 4) gives 36 >> 3 = 4, and 4 & 14 = 4.
            content.h(composer, (dirty >> 3) & 14);
            composer.p(true);
        }
        w0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // Argument order is changed, selector 0, controller, content.
            endRestartGroup.d = new ComposeActionLambda(changed, 0, controller, content);
        }
    }

    /**
     * Passes colors and controller to ScreenContentLambda(…, 7), and controller and activity to
     * ComposeSectionContent(…, 0), both wrapped by K0.g_2.b, with colors.n as R0_2.a's background
     * colour.
     */
    public static final void TopBar(AuthViewModel controller, MainActivity activity, C0.p_2 composer, int changed) {
        composer.S(-1114921992);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.h(controller) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(activity) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            z0.E_2 colors = (z0.E_2) composer.k(G_2.a);
            long background = colors.n;
            R0_2.a(
                    null,
                    null,
                    K0.g_2.b(78398995, new ScreenContentLambda(colors, controller, 7), composer),
                    null,
                    null,
                    0,
                    background,
                    0L,
                    null,
                    K0.g_2.b(-1840072951, new ComposeSectionContent(controller, activity, 0), composer),
                    composer,
                    805306752
            );
        }
        w0_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // Restart lambda with selector 1.
            endRestartGroup.d = new ActivityActionLambda(controller, activity, changed, 1);
        }
    }
}

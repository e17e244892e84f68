/*
 * Draws one of seven pieces of the app's UI through the single callback g. The int kind picks the
 * branch, and model and payload hold the two objects that branch casts and reads. The sections are
 * a tab bar with badge counts, an account list, device toggle rows, an approval panel with a
 * countdown, a panel with one action button, a two-entry menu, and a vault status row. Several
 * branches keep an action object from composer.G() and build a new one only when a change check or
 * a C0.l_2.a comparison asks for it. The new object is then stored with a0 so later calls get it
 * back.
 */
package app.auth;

import C0.j0_2;
import C0.r0_2;

import app.signin.Screen;
import app.signin.AuthViewModel;

import device.api.DeviceState;
import device.api.HistoryEntry;
import device.api.Approval;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import n0.P_2;
import n0.Q_2;
import n0.S_2;

import app.auth.ui2.ActionHandler;
import app.auth.ui2.ComposableCacheI;
import app.auth.ui2.ToggleIconContent;
import app.auth.ui2.ToggleSwitchContent;

import w1.H_2;

import z0.G_2;
import z0.K0_2;
import z0.V_2;
import z0.g0_2;
import z0.h1_2;
import z0.m1_2;
import z0.n1_2;
import z0.p0_2;

import app.accounts.Accounts;
import app.accounts.LinkInfo;
import app.theme.Typography;
import app.ui3.ActionLambda;
import app.ui3.Components;
import app.devices.DeviceResolver;
import app.auth.ui2.AuthScreensKt;
import app.vault2.GateResult;
import app.manifest.VaultStatus;
import auth.signin.ClientParts;

/**
 * One class holds several callbacks, told apart by kind, so the caller must pair each kind with
 * the model and payload types that branch casts to. A mismatched pair fails with
 * ClassCastException only when g runs, not at construction.
 */
public final class ScreenContent implements G4.f_2 {

    /**
     * Selects the branch of g. Values 0 to 5 have their own case, and any other value falls
     * through to the vault status branch.
     */
    public final int kind;
    /**
     * Cast per branch: AuthViewModel for kinds 0, 1, 4 and 5, DeviceState for 2, Approval for 3,
     * and GateResult for the default branch.
     */
    public final Object model;
    /**
     * Cast per branch: z0.E_2 for 0, Accounts for 1, K0.b_2 for 2, j0_2 for 3, Approval for 4,
     * MutableState for 5, and String for the default branch.
     */
    public final Object payload;

    /**
     * Fixes kind to 1, so these arguments always reach the account list branch, which casts
     * payload to Accounts and model to AuthViewModel.
     */
    public ScreenContent(Accounts accounts, AuthViewModel viewModel) {
        kind = 1;
        payload = accounts;
        model = viewModel;
    }

    /**
     * General form. Callers choose kind and must pass the model and payload types that the chosen
     * branch casts to.
     */
    public ScreenContent(Object model, int kind, Object payload) {
        this.kind = kind;
        this.model = model;
        this.payload = payload;
    }

    /**
     * Each branch casts its three arguments, checks the receiver is not null, and returns
     * kotlin.Unit.INSTANCE. Only the else part of each flags test emits anything.
     */
    @Override
    public final Object g(final Object arg0, final Object o1, final Object o2) {
        // Every branch treats arg0 as the receiver scope, o1 as the composer and o2 as an int
        // flags value.
        switch (this.kind) {
            case 0 -> {
                S_2 row = (S_2) arg0;
                C0.p_2 composer = (C0.p_2) o1;
                int flags = ((Number) o2).intValue();

                Intrinsics.checkNotNullParameter(row, "$this$NavigationBar");

                // When neither bit 2 nor bit 4 arrived in flags, one of them is added here from
                // composer.f(row): 4 when it returns true, 2 otherwise. Example: flags 0 with f
                // true gives 4.
                int recomposeFlags = flags;
                if ((recomposeFlags & 6) == 0) {
                    recomposeFlags |= composer.f(row) ? 4 : 2;
                }

                // Bits 1, 2 and 16 are tested together. Only the exact pattern 18 (bits 2 and 16
                // set, bit 1 clear), combined with composer.x() returning true, takes the L()
                // path.
                if ((recomposeFlags & 19) == 18 && composer.x()) {
                    composer.L();
                } else {
                    O0.n_2 cardModifier = O0.n_2.a;

                    // Walks the shared tab list in order. Each iteration opens with Q(1062246476),
                    // and every path out of the iteration reaches one matching p(false), either
                    // before continue or at the loop's end.
                    for (TabItem tabItem : (List<TabItem>) MainScreenKt.TAB_ITEMS) {
                        composer.Q(1062246476);
                        // Hide the vault tab while the vault is locked
                        if (tabItem.tab == Screen.VAULT) {
                            boolean vaultUnlocked = ((Boolean) ((AuthViewModel) this.model).getVault().getAvailable().getValue()).booleanValue();
                            // The p(false) before continue is required. Without it, the Q call
                            // that opened this iteration would have no partner once the vault tab
                            // is skipped.
                            if (!vaultUnlocked) {
                                composer.p(false);
                                continue;
                            }
                        }

                        Screen tab = tabItem.tab;

                        // Badge count: all approvals for the first tab, pending history entries for the fourth.
                        int count = 0;
                        // Only ordinals 0 and 3 get a count. Every other tab keeps 0, which takes
                        // the plain-label branch below. Example: 2 approvals give the first tab a
                        // count of 2.
                        switch (tab.ordinal()) {
                            case 0 -> {
                                count = ((AuthViewModel) this.model).getApprovals().size();
                            }
                            case 3 -> {
                                List<HistoryEntry> history = (List<HistoryEntry>) ((AuthViewModel) this.model).getHistoryState().getValue();
                                int pending = 0;
                                if (history != null && !history.isEmpty()) {
                                    var i = history.iterator();
                                    while (i.hasNext()) {
                                        if (((AuthViewModel) this.model).isUnseen(i.next())) {
                                            pending++;
                                            // pending can only turn negative after wrapping past
                                            // Integer.MAX_VALUE. The exception stops a negative
                                            // badge from being shown.
                                            if (pending < 0) {
                                                throw new ArithmeticException("Count overflow has happened.");
                                            }
                                        }
                                    }
                                }
                                count = pending;
                            }
                        }

                        String baseLabel = app.ui2.UiUtils.getStringResource(tabItem.label, composer);
                        // baseLabel is kept apart from label because the inner content lambda
                        // further down receives the unformatted text, while the semantics tag gets
                        // the possibly count-formatted label.
                        String label = baseLabel;
                        if (count != 0) {
                            // A nonzero count swaps the label for a formatted resource with the
                            // count as its one argument. The MFA tab uses a different resource
                            // from all other tabs. A zero count still runs a Q/p pair with its own
                            // key.
                            if (tab == Screen.MFA) {
                                composer.Q(-1351187146);
                                label = app.ui2.UiUtils.getFormattedStringResource(2131821076, new Object[]{Integer.valueOf(count)}, composer);
                                composer.p(false);
                            } else {
                                composer.Q(-1351184449);
                                label = app.ui2.UiUtils.getFormattedStringResource(2131821078, new Object[]{Integer.valueOf(count)}, composer);
                                composer.p(false);
                            }
                        } else {
                            composer.Q(-1351189012);
                            composer.p(false);
                        }

                        // A tab counts as selected when it is the same Screen constant the view
                        // model reports as its mode.
                        boolean isSelected = ((AuthViewModel) this.model).getMode() == tab;

                        composer.Q(-1351174682);
                        boolean changed = composer.f(label);
                        Object tagValue = composer.G();
                        // The TestTagSetter is rebuilt when composer.f(label) reports a change,
                        // for example after the count changes, or when the stored value is
                        // C0.l_2.a.
                        if (changed || tagValue == C0.l_2.a) {
                            tagValue = new TestTagSetter(label, 1);
                            composer.a0(tagValue);
                        }
                        G4.c_2 tagAction = (G4.c_2) tagValue;
                        composer.p(false);
                        // Semantics modifier carrying the tab label
                        O0.q_2 tagModifier = u1.l_2.b(cardModifier, false, tagAction);

                        // The colors passed in through payload take priority. The composer-local
                        // scheme from G_2.a supplies only the fallback defaults.
                        z0.E_2 scheme = (z0.E_2) this.payload;
                        long colorCS = V0.t_2.g;
                        z0.E_2 localScheme = (z0.E_2) composer.k(G_2.a);
                        g0_2 defaults = localScheme.Q;
                        // The seven default colors are built once for each local scheme object and
                        // stored in its Q field, so later tabs and later calls reuse that g0_2.
                        // The two disabled colors are the unselected colors passed through
                        // V0.t_2.b with factor 0.38.
                        if (defaults == null) {
                            float tokenValue = B0.l_2.a;
                            long defaultSelectedIcon = G_2.c(15, localScheme);
                            long defaultSelectedText = G_2.c(18, localScheme);
                            long defaultIndicator = G_2.c(32, localScheme);
                            int unselectedIconToken = B0.l_2.e;
                            long defaultUnselectedIcon = G_2.c(unselectedIconToken, localScheme);
                            int unselectedTextToken = B0.l_2.f;
                            long defaultUnselectedText = G_2.c(unselectedTextToken, localScheme);
                            long defaultDisabledIcon = V0.t_2.b(0.38F, G_2.c(unselectedIconToken, localScheme));
                            long defaultDisabledText = V0.t_2.b(0.38F, G_2.c(unselectedTextToken, localScheme));
                            defaults = new g0_2(defaultSelectedIcon, defaultSelectedText, defaultIndicator,
                                    defaultUnselectedIcon, defaultUnselectedText, defaultDisabledIcon, defaultDisabledText);
                            localScheme.Q = defaults;
                        }
                        // Unspecified colors (16L) fall back to the cached defaults
                        long colorPC = scheme.p;
                        if (colorPC == 16L) {
                            colorPC = defaults.a;
                        }
                        long colorAC1 = scheme.q;
                        // indicatorColor is read before colorAC1 is overwritten, so an unset
                        // scheme.q sends two different defaults to two slots. Example: q == 16L
                        // gives indicatorColor = defaults.c and colorAC1 = defaults.b, while any
                        // other q fills both with q.
                        long indicatorColor = colorAC1 != 16L ? colorAC1 : defaults.c;
                        if (colorAC1 == 16L) {
                            colorAC1 = defaults.b;
                        }
                        long colorS = scheme.s;
                        // Follows the same order as above. An unset scheme.s gives colorOnP =
                        // defaults.e and colorS = defaults.d, and a set one puts s in both.
                        long colorOnP = colorS != 16L ? colorS : defaults.e;
                        if (colorS == 16L) {
                            colorS = defaults.d;
                        }
                        // Both disabled slots depend on the constant V0.t_2.g rather than the
                        // payload scheme. When that constant equals 16L, they take defaults.f and
                        // defaults.g.
                        long disabledContainer = colorCS != 16L ? colorCS : defaults.f;
                        long disabledContent = colorCS != 16L ? colorCS : defaults.g;
                        g0_2 cardColors = new g0_2(
                                colorPC, colorAC1, indicatorColor,
                                colorS, colorOnP, disabledContainer, disabledContent
                        );
                        composer.Q(-1351177466);
                        // The click action depends on both the view model and this tab item. A
                        // change in either, or a stored C0.l_2.a, builds a new
                        // ViewModelActionLambda with variant 0.
                        boolean vmChanged = composer.h(((AuthViewModel) this.model)) | composer.f(tabItem);
                        Object vmValue = composer.G();
                        if (vmChanged || vmValue == C0.l_2.a) {
                            vmValue = new ViewModelActionLambda(((AuthViewModel) this.model), 0, tabItem);
                            composer.a0(vmValue);
                        }
                        G4.a_2 vmAction = (G4.a_2) vmValue;
                        composer.p(false);

                        // The inner lambdas take the badge count, payload colors and base label,
                        // so each tab's content follows the values computed above. The last
                        // argument keeps bits 2, 4 and 8 of the row flags and ORs in the constant
                        // 0x180c00.
                        p0_2.b(row, isSelected, vmAction,
                                K0.g_2.b(178291621, new TabItemLambda(count, scheme, tabItem), composer),
                                tagModifier, false,
                                K0.g_2.b(1329786792, new ScreenContentLambda(((AuthViewModel) this.model), 6, baseLabel), composer),
                                false, cardColors,
                                null, composer, ((recomposeFlags & 14) | 0x180c00));

                        composer.p(false);
                    }
                }

                return kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                n0.u_2 card = (n0.u_2) arg0;
                C0.p_2 composer = (C0.p_2) o1;
                int flags = ((Number) o2).intValue();

                Intrinsics.checkNotNullParameter(card, "$this$ListCard");

                if ((flags & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // index counts accounts from 0 in list order and advances once per account, at
                    // the end of each pass.
                    Iterator<LinkInfo> it = ((Accounts) this.payload).entries.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        LinkInfo item = it.next();
                        int currentIndex = index + 1;
                        if (index < 0) {
                            v4.l_2.Q();
                            throw null;
                        }
                        LinkInfo account = item;
                        composer.Q(1255127645);
                        // A separator goes before every account except the first, so n accounts
                        // get n - 1 separators. Example: 3 accounts draw 2 separators.
                        if (index > 0) {
                            K0_2.c(
                                    null,
                                    0.0F,
                                    ((z0.E_2) composer.k(G_2.a)).B,
                                    composer,
                                    0,
                                    3);
                        }
                        composer.p(false);
                        AuthViewModel vm = (AuthViewModel) this.model;
                        // A count above zero gives the row a status string. A count of zero passes
                        // null, so the row shows no status text.
                        int pendingCount = vm.approvalCount(account);

                        composer.Q(-1699629836);
                        // The click lambda is rebuilt when the view model or this account changes,
                        // or when the stored value is C0.l_2.a. It is ViewModelActionLambda
                        // variant 1, bound to the account.
                        boolean changed = composer.h(vm) | composer.f(account);
                        Object next = composer.G();
                        if (changed || next == C0.l_2.a) {
                            next = new ViewModelActionLambda(vm, 1, account);
                            composer.a0(next);
                        }
                        G4.a_2 onClick = (G4.a_2) next;
                        composer.p(false);

                        composer.Q(1255138671);
                        String statusText = pendingCount > 0 ? app.ui2.UiUtils.getStringResource(2131820588, composer) : null;
                        composer.p(false);

                        // With no current account, selectedId is null, and Intrinsics.areEqual
                        // then marks a row selected only if its own slot is also null.
                        LinkInfo selectedLink = vm.getCurrentAccount();
                        String selectedId = selectedLink != null ? selectedLink.slot : null;

                        AuthScreensKt.AccountItem(
                                account,
                                onClick,
                                statusText,
                                Intrinsics.areEqual(account.slot, selectedId),
                                composer,
                                0, 0);

                        index = currentIndex;
                    }
                }

                return kotlin.Unit.INSTANCE;
            }
            case 2 -> {
                n0.u_2 card = (n0.u_2) arg0;
                C0.p_2 composer = (C0.p_2) o1;
                int flags = ((Number) o2).intValue();

                Intrinsics.checkNotNullParameter(card, "$this$ListCard");

                if ((flags & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    String label;
                    String desc;
                    K0.b_2 icon;
                    label = app.ui2.UiUtils.getStringResource(2131820918, composer);

                    // The description of the first row follows the push flag, with one resource
                    // when push is on and another when it is off. Its toggle is
                    // ToggleSwitchContent variant 0 over the same payload and device state.
                    desc = app.ui2.UiUtils.getStringResource(
                                ((DeviceState) this.model).push ? 2131820920 : 2131820919,
                                composer);
                    icon = K0.g_2.b(1670081458, new ToggleSwitchContent((K0.b_2) this.payload, ((DeviceState) this.model), 0), composer);
                    Components.actionRow(2131230872, label, null, desc, null, false, false, icon, composer, 12582912, 116);

                    composer.Q(-795882034);
                    // The QR sign-in row exists only when qrSignin is set. Its toggle is enabled
                    // only when both qrSigninEnabled and canApprove are true. Its description is
                    // picked by qrSigninAllowed alone.
                    if (((DeviceState) this.model).qrSignin) {
                        boolean blockedToggleEnabled = ((DeviceState) this.model).qrSigninEnabled && ((DeviceState) this.model).canApprove;
                        Components.spacerHeight(0.0F, composer, 0, 1);
                        label = app.ui2.UiUtils.getStringResource(2131820910, composer);
                        desc = app.ui2.UiUtils.getStringResource(
                                !((DeviceState) this.model).qrSigninAllowed ? 2131820911 : 2131820912,
                                composer);
                        icon = K0.g_2.b(-1026800649, new ToggleIconContent((K0.b_2) this.payload, blockedToggleEnabled), composer);
                        Components.actionRow(
                                2131230868,
                                label,
                                null,
                                desc,
                                null,
                                false,
                                false,
                                icon,
                                composer,
                                0xC00000,
                                116);
                    }
                    composer.p(false);

                    Components.spacerHeight(0.0F, composer, 0, 1);

                    label = app.ui2.UiUtils.getStringResource(2131820904, composer);
                    desc = app.ui2.UiUtils.getStringResource(2131820905, composer);
                    // The next two rows always appear and differ only in resources and in the
                    // ToggleSwitchContent variant, 1 and then 2. All three variants share one
                    // payload and one device state.
                    icon = K0.g_2.b(18623643, new ToggleSwitchContent((K0.b_2) this.payload, ((DeviceState) this.model), 1), composer);
                    // The flags argument 0xC00000 equals the 12582912 passed to the first row, so
                    // all four rows use the same flags value.
                    Components.actionRow(2131230866, label, null, desc, null, false, false, icon, composer, 0xC00000, 116);

                    Components.spacerHeight(0.0F, composer, 0, 1);

                    label = app.ui2.UiUtils.getStringResource(2131820902, composer);
                    desc = app.ui2.UiUtils.getStringResource(2131820903, composer);
                    icon = K0.g_2.b(-1937523270, new ToggleSwitchContent((K0.b_2) this.payload, ((DeviceState) this.model), 2), composer);
                    Components.actionRow(2131230878, label, null, desc, null, false, false, icon, composer, 0xC00000, 116);

                    Components.spacerHeight(0.0F, composer, 0, 1);

                    label = app.ui2.UiUtils.getStringResource(2131820908, composer);
                    desc = app.ui2.UiUtils.getStringResource(2131820909, composer);
                    // The last row uses ActionLambda variant 2 over the payload instead of a
                    // device-state toggle.
                    icon = K0.g_2.b(401297113, new ActionLambda((K0.b_2) this.payload, 2), composer);
                    Components.actionRow(2131230877, label, null, desc, null, false, false, icon, composer, 0xC00000, 116);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3 -> {
                n0.u_2 panel = (n0.u_2) arg0;
                C0.p_2 composer = (C0.p_2) o1;
                int flags = ((Number) o2).intValue();

                Intrinsics.checkNotNullParameter(panel, "$this$Panel");

                if ((flags & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // The remaining count from the payload drives the divider, the warning icon
                    // and the text color. It is read once, so all three agree within one call.
                    int remaining = ((j0_2) this.payload).h();
                    // Example: remaining 60 gives an alpha of 0.5, and remaining 20 gives about
                    // 0.167 and also sets isExpiringSoon. A value above 120 gives more than 1.
                    float gradientAlpha = remaining / 120.0F;
                    boolean isExpiringSoon = remaining <= 20;

                    Components.accentDivider(gradientAlpha, isExpiringSoon, null, composer, 0);

                    O0.h_2 rowAlignment = O0.b_2.V;

                    Q_2 rowMeasurePolicy = P_2.a(n0.j.a, rowAlignment, composer, 48);
                    int compoundKey = composer.P;
                    r0_2 localMap = composer.m();

                    O0.q_2 rowModifier = O0.a_2.d(composer, O0.n_2.a);
                    n1.j.K.getClass();

                    n1.n_2 init = n1.i_2.b;
                    composer.U();
                    // The composer's O flag picks between l(init) and d0(). The same U(), then l
                    // or d0, then four C0.d_2.Q steps pattern is repeated in the default branch.
                    if (composer.O) {
                        composer.l(init);
                    } else {
                        composer.d0();
                    }

                    C0.d_2.Q(composer, n1.i_2.e, rowMeasurePolicy);

                    C0.d_2.Q(composer, n1.i_2.d, localMap);

                    n1.h_2 setCompoundKey = n1.i_2.f;
                    // The compound key is handed to j0.t_2.f only when O is set or the stored
                    // value differs from composer.P.
                    if (composer.O || !Intrinsics.areEqual(composer.G(), compoundKey)) {
                        j0.t_2.f(compoundKey, composer, compoundKey, setCompoundKey);
                    }

                    C0.d_2.Q(composer, n1.i_2.c, rowModifier);

                    composer.Q(-306220439);
                    // The warning icon and its 6-unit spacer are drawn only at 20 or below. The
                    // same threshold as isExpiringSoon keeps the icon and the warning text color
                    // in step.
                    if (remaining <= 20) {
                        a1.b_2 painter = J4.a_2.I(2131230883, composer, 0);

                        long warningColor = ((z0.E_2) composer.k(G_2.a)).w;

                        V_2.a(painter, null, androidx.compose.foundation.layout.c_2.i(O0.n_2.a, 16), warningColor, composer, 432, 0);

                        n0.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(6));
                    }
                    composer.p(false);

                    String formattedTime = app.ui2.UiUtils.getFormattedStringResource(
                            2131820612,
                            new Object[]{Components.formatDuration(remaining)},
                            composer);

                    H_2 timeoutStyle = Typography.titleMedium;
                    long textColor;
                    // The text takes color w from the local scheme when time is short and color q
                    // otherwise. Each case uses its own Q key and shares the one p(false) that
                    // follows.
                    if (isExpiringSoon) {
                        composer.Q(-306200386);
                        textColor = ((z0.E_2) composer.k(G_2.a)).w;
                    } else {
                        composer.Q(-306199198);
                        textColor = ((z0.E_2) composer.k(G_2.a)).q;
                    }
                    composer.p(false);

                    h1_2.b(
                            formattedTime,
                            null,
                            textColor,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            timeoutStyle,
                            composer,
                            0,
                            1572864,
                            65530);

                    // Only the optional icon and the time text come between the U() call above and
                    // this p(true). The labels below are emitted after it.
                    composer.p(true);

                    Approval approval = (Approval) this.model;

                    String resolvedPrincipal;

                    String aliasRaw = approval.userAgent;
                    composer.Q(892577531);
                    // Client text is built from the parsed user agent. With both browser and
                    // system parts it uses a formatted resource with both, with one part it shows
                    // that part alone, and with neither it falls back to a fixed resource.
                    ClientParts linkInfo = DeviceResolver.resolveLink(aliasRaw);
                    String slot = linkInfo.browser;
                    String space = linkInfo.system;

                    if (slot != null && space != null) {
                        composer.Q(1698088812);
                        resolvedPrincipal = app.ui2.UiUtils.getFormattedStringResource(2131820601, new Object[]{slot, space}, composer);
                        composer.p(false);
                    } else if (slot != null) {
                        composer.Q(1698091730);
                        resolvedPrincipal = slot;
                        composer.p(false);
                    } else if (space != null) {
                        composer.Q(1698092817);
                        resolvedPrincipal = space;
                        composer.p(false);
                    } else {
                        composer.Q(1698093585);
                        resolvedPrincipal = app.ui2.UiUtils.getStringResource(2131820602, composer);
                        composer.p(false);
                    }
                    // Matches Q(892577531), which encloses all four alternatives, each with its
                    // own inner key.
                    composer.p(false);

                    Components.iconLabel(
                            2131230863,
                            resolvedPrincipal,
                            composer,
                            0);

                    composer.Q(1156772015);
                    String approvalName = approval.ip;
                    // A null IP shows the same fallback resource that is used when the user agent
                    // yields no parts.
                    String displayName = approvalName == null ? app.ui2.UiUtils.getStringResource(2131820602, composer) : approvalName;
                    composer.p(false);

                    Components.iconLabel(2131230854, displayName, composer, 0);
                    // The timestamp label is always shown, formatted from the approval's
                    // createdTime.
                    Components.iconLabel(2131230842, Components.formatTimestamp(approval.createdTime), composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4 -> {
                n0.u_2 panel = (n0.u_2) arg0;
                C0.p_2 composer = (C0.p_2) o1;
                int flags = ((Number) o2).intValue();

                Intrinsics.checkNotNullParameter(panel, "$this$Panel");

                if ((flags & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    String pulseTitle = app.ui2.UiUtils.getStringResource(2131820628, composer);
                    h1_2.b(pulseTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m1_2) composer.k(n1_2.a)).h, composer, 0, 0, 65534);

                    String pulseLabel = app.ui2.UiUtils.getStringResource(2131820632, composer);

                    composer.Q(1156793613);
                    // The button action depends on both the view model and the approval. A change
                    // in either, or a stored C0.l_2.a, builds a new StateUpdateAction with variant
                    // 4.
                    boolean changed = composer.h((AuthViewModel) this.model) | composer.h((Approval) this.payload);
                    Object pulseActionCached = composer.G();
                    if (changed || pulseActionCached == C0.l_2.a) {
                        pulseActionCached = new StateUpdateAction(((AuthViewModel) this.model), ((Approval) this.payload), 4);
                        composer.a0(pulseActionCached);
                    }
                    G4.a_2 pulseAction = (G4.a_2) pulseActionCached;
                    composer.p(false);

                    // The title is drawn first, in text style h from the n1_2.a local, followed by
                    // the single text button.
                    Components.textButton(pulseLabel, pulseAction, null, false, composer, 0, 12);
                }

                return kotlin.Unit.INSTANCE;
            }
            case 5 -> {
                n0.u_2 dropdownScope = (n0.u_2) arg0;
                C0.p_2 composer = (C0.p_2) o1;
                int flags = ((Number) o2).intValue();

                Intrinsics.checkNotNullParameter(dropdownScope, "$this$DropdownMenu");

                if ((flags & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    K0.b_2 vaultItemCard = ComposableCacheI.registerText;
                    composer.Q(-607660);
                    // Each menu entry's cache check looks only at the view model. The MutableState
                    // from payload is captured when the handler is built and is not part of the
                    // check.
                    boolean registerActionChanged = composer.h((AuthViewModel) this.model);
                    Object registerActionCached = composer.G();
                    // Both ActionHandler variants, 1 for the first entry and 2 for the second,
                    // receive this same state object.
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.payload;
                    if (registerActionChanged || registerActionCached == C0.l_2.a) {
                        registerActionCached = new ActionHandler(((AuthViewModel) this.model), state, 1);
                        composer.a0(registerActionCached);
                    }
                    G4.a_2 registerAction = (G4.a_2) registerActionCached;
                    composer.p(false);
                    z0.m_2.b(vaultItemCard, registerAction, null, null, null, false, null, null, null, composer, 6);

                    K0.b_2 icon = ComposableCacheI.removeText;

                    composer.Q(-596886);
                    boolean removeActionChanged = composer.h((AuthViewModel) this.model);
                    Object removeActionCached = composer.G();
                    if (removeActionChanged || removeActionCached == C0.l_2.a) {
                        removeActionCached = new ActionHandler(((AuthViewModel) this.model), state, 2);
                        composer.a0(removeActionCached);
                    }
                    G4.a_2 removeAction = (G4.a_2) removeActionCached;
                    composer.p(false);
                    z0.m_2.b(icon, removeAction, null, null, null, false, null, null, null, composer, 6);
                }
                return kotlin.Unit.INSTANCE;
            }
            // This branch handles every kind outside 0 to 5, not only one fixed value.
            default -> {
                n0.u_2 panel = (n0.u_2) arg0;
                C0.p_2 composer = (C0.p_2) o1;
                int flags = ((Number) o2).intValue();

                Intrinsics.checkNotNullParameter(panel, "$this$Panel");

                if ((flags & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    O0.h_2 alignmentCenter = O0.b_2.V;
                    // An outer row with 12-unit spacing holds a status icon and a nested column.
                    // Each gets its own U() setup sequence, and both reuse the initBlock and the
                    // same four update keys.
                    Q_2 layoutKey = P_2.a(n0.j.g(12), alignmentCenter, composer, 54);

                    int startRestartGroupId = composer.P;
                    r0_2 localMap = composer.m();
                    O0.q_2 rowMod = O0.a_2.d(composer, O0.n_2.a);
                    n1.j.K.getClass();

                    n1.n_2 initBlock = n1.i_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(initBlock);
                    } else {
                        composer.d0();
                    }

                    n1.h_2 updateLayout = n1.i_2.e;
                    C0.d_2.Q(composer, updateLayout, layoutKey);

                    n1.h_2 updateGroupFlags = n1.i_2.d;
                    C0.d_2.Q(composer, updateGroupFlags, localMap);

                    n1.h_2 updateGroupId = n1.i_2.f;
                    // The key handling matches the approval panel. composer.P is handed to
                    // j0.t_2.f only when O is set or the stored value differs from it.
                    if (composer.O || !Intrinsics.areEqual(composer.G(), startRestartGroupId)) {
                        j0.t_2.f(startRestartGroupId, composer, startRestartGroupId, updateGroupId);
                    }

                    n1.h_2 updateAnnotation = n1.i_2.c;
                    C0.d_2.Q(composer, updateAnnotation, rowMod);

                    S_2 rowScope = S_2.a;

                    GateResult gate = (GateResult) this.model;
                    // Both the icon and the extra heading below depend on NO_VAULT. Every other
                    // VaultStatus value gets the second icon and no heading.
                    int columnIconRes = gate.gate == VaultStatus.NO_VAULT ? 2131230863 : 2131230880;
                    Components.statusIcon(columnIconRes, null, 0L, 0L, 0.0F, 0.0F, composer, 0, 62);

                    // The column's modifier comes from S_2.a on the row scope, with start
                    // alignment O0.b_2.X and measure policy n0.r_2.a.
                    O0.q_2 startColumnMod = S_2.a(rowScope, O0.n_2.a);
                    n0.t_2 columnMeasurePolicy = n0.r_2.a(n0.j.c, O0.b_2.X, composer, 0);
                    int restartGroupId = composer.P;
                    r0_2 columnLocalMap = composer.m();

                    O0.q_2 emitterModifier = O0.a_2.d(composer, startColumnMod);

                    composer.U();
                    if (composer.O) {
                        composer.l(initBlock);
                    } else {
                        composer.d0();
                    }

                    C0.d_2.Q(composer, updateLayout, columnMeasurePolicy);
                    C0.d_2.Q(composer, updateGroupFlags, columnLocalMap);

                    if (composer.O || !Intrinsics.areEqual(composer.G(), restartGroupId)) {
                        j0.t_2.f(restartGroupId, composer, restartGroupId, updateGroupId);
                    }

                    C0.d_2.Q(composer, updateAnnotation, emitterModifier);

                    composer.Q(-1396506207);
                    // The heading appears only for NO_VAULT. The caption after it is always shown.
                    if (gate.gate == VaultStatus.NO_VAULT) {
                        String noVaultText = app.ui2.UiUtils.getStringResource(2131821182, composer);
                        h1_2.b(
                                noVaultText,
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                ((m1_2) composer.k(n1_2.a)).h,
                                composer,
                                0,
                                0,
                                65534);
                    }
                    composer.p(false);

                    // The caption is the payload string as given, so the text depends on the
                    // caller that built this kind.
                    Components.captionText((String) this.payload, null, 0L, composer, 0, 6);

                    // The two p(true) calls match the two U() sequences: the first follows the
                    // column's content and the second the row's.
                    composer.p(true);
                    composer.p(true);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

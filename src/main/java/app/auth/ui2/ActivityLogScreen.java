/*
 * Draws an activity history screen. ActivityLogContent lays out a header with an account menu, a
 * row of filter chips and a list of entries, and LogItem draws one history entry. Both read state
 * from the AuthViewModel. The chip-selected filter state decides which entries from the history
 * state pass, and each passing entry goes to LogItem with controller.isUnseen as its selected
 * flag. EventClassifier.classify maps an entry's type and success flag to a SignInCategory, which
 * drives both the filtering and LogItem's styling.
 */
package app.auth.ui2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.signin.AuthViewModel;
import app.signin.EventClassifier;
import app.signin.HistoryFilter;
import app.signin.SignInCategory;
import device.api.HistoryEntry;
import app.auth.ActionCallLambda;
import app.auth.ScreenContent;
import app.auth.ViewModelActionLambda;
import app.ui3.Components;
import app.theme.InkoColors;
import app.theme.AppTheme;
import kotlin.jvm.internal.Intrinsics;
import z0.K0_2;
import z0.U0_2;
import z0.V0_2;
import z0.Z0_2;

/**
 * Holds only static members and is abstract, so it cannot be instantiated directly; callers use
 * the two static drawing methods.
 */
public abstract class ActivityLogScreen {
    // Filter chips: filter value and its label resource
    public static final List filterOptions;

    static {
        // Four pairs in the order ALL, SIGN_INS, SECURITY, FAILURES, which is the order the chips
        // appear; the array goes to v4.l_2.O and its result is stored as filterOptions. A new
        // HistoryFilter constant also needs a matching ordinal branch in ActivityLogContent's
        // filter loop, which throws on any ordinal it does not handle.
        kotlin.Pair[] options = new kotlin.Pair[4];
        HistoryFilter all = HistoryFilter.ALL;
        Integer allLabel = 2131820924;
        options[0] = new kotlin.Pair(all, allLabel);
        HistoryFilter signIns = HistoryFilter.SIGN_INS;
        Integer signInsLabel = 2131820928;
        options[1] = new kotlin.Pair(signIns, signInsLabel);
        HistoryFilter security = HistoryFilter.SECURITY;
        Integer securityLabel = 2131820927;
        options[2] = new kotlin.Pair(security, securityLabel);
        HistoryFilter failures = HistoryFilter.FAILURES;
        Integer failuresLabel = 2131820926;
        options[3] = new kotlin.Pair(failures, failuresLabel);
        filterOptions = v4.l_2.O(options);
    }

    /**
     * Draws one entry as a full-width item whose icon, tint and label come from the entry's
     * SignInCategory, and whose colours switch on selected. changed carries bit groups: 0x6 for
     * entry and 0x30 for selected. A group that is zero is filled from composer.f(entry) or
     * composer.g(selected).
     */
    public static final void LogItem(HistoryEntry entry, boolean selected, C0.p_2 composer, int changed) {
        composer.S(-573383488);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Worked case: with changed = 0 and both f and g false, dirty is 2 | 16 = 18, and 18 &
        // 0x13 = 18, so when composer.x() is true only composer.L() runs. If f is true, dirty is 4
        // | 16 = 20, 20 & 0x13 = 16, and the body runs.
        if ((((changed & 0x30) == 0 ? dirty | (composer.g(selected) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            z0.E_2 colorScheme = (z0.E_2) composer.k(z0.G_2.a);
            InkoColors appColors = (InkoColors) composer.k(AppTheme.LocalInkoColors);
            Set signInSlots = EventClassifier.signInSlots;
            SignInCategory category = EventClassifier.classify(entry.type, entry.success);
            int ordinal = category.ordinal();
            // Icon, tint and label resource for the entry's category
            kotlin.Triple style;
            // Branches on the category ordinal. Ordinal 0 takes the first style, tinted with
            // appColors.success; 1 the second, tinted with colorScheme.q; 2 the third, tinted with
            // colorScheme.w. Any other ordinal throws Q4.p_2, so a new SignInCategory constant
            // needs its own branch here.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new Q4.p_2(0);
                    }
                    Integer failureIcon = 2131230883;
                    long failureColor = colorScheme.w;
                    V0.t_2 failureTint = new V0.t_2(failureColor);
                    Integer failureLabel = 2131820929;
                    style = new kotlin.Triple(failureIcon, failureTint, failureLabel);
                } else {
                    Integer securityIcon = 2131230872;
                    long securityColor = colorScheme.q;
                    V0.t_2 securityTint = new V0.t_2(securityColor);
                    Integer securityLabel = 2131820930;
                    style = new kotlin.Triple(securityIcon, securityTint, securityLabel);
                }
            } else {
                Integer signInIcon = 2131230860;
                long signInColor = appColors.success;
                V0.t_2 signInTint = new V0.t_2(signInColor);
                Integer signInLabel = 2131820931;
                style = new kotlin.Triple(signInIcon, signInTint, signInLabel);
            }
            // The triple is unpacked back into primitives: icon and label as ints, and the tint as
            // the long in V0.t_2's a field, which SignInStatusContent receives.
            int iconRes = ((Number) style.getFirst()).intValue();
            long tint = ((V0.t_2) style.getSecond()).a;
            int labelRes = ((Number) style.getThird()).intValue();
            O0.q_2 modifier = androidx.compose.foundation.layout.c_2.c(O0.n_2.a, 1.0F);
            composer.Q(1095360026);
            Object semantics = composer.G();
            // composer.G() is compared with C0.l_2.a. Only on a match is a new Q4.r_2(16) built
            // and passed to composer.a0; otherwise the object G() returned is used as is. The same
            // check guards every cached state and lambda in ActivityLogContent.
            if (semantics == C0.l_2.a) {
                semantics = new Q4.r_2(16);
                composer.a0(semantics);
            }
            G4.c_2 semanticsBlock = (G4.c_2) semantics;
            composer.p(false);
            // Z0_2.a gets colorScheme.G when selected and F otherwise, and F.e_2.a(1,
            // colorScheme.A) when selected or B otherwise. The content lambda closes over the
            // entry, the flag and the resolved style.
            Z0_2.a(u1.l_2.b(modifier, true, semanticsBlock), ((U0_2) composer.k(V0_2.a)).c,
                    selected ? colorScheme.G : colorScheme.F, 0L, 0.0F, 0.0F,
                    F.e_2.a(1, selected ? colorScheme.A : colorScheme.B),
                    K0.g_2.b(417510683,
                            new SignInStatusContent(entry, selected, iconRes, category, colorScheme, tint, labelRes),
                            composer),
                    composer, 12582912, 56);
        }
        // After either branch, a non-null scope from composer.r() gets a SignInStatusScreenWrapper
        // holding the same entry, selected and changed in its d field. With a null scope nothing
        // is stored.
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SignInStatusScreenWrapper(entry, selected, changed);
        }
    }

    /**
     * Draws the whole screen for controller. Flag bits 0x6 describe controller and, when zero, are
     * filled with 4 or 2 from composer.h(controller). Example: flags 0 with h false give 2, and 2
     * & 3 == 2, so composer.L() replaces the body whenever composer.x() is true.
     */
    public static final void ActivityLogContent(AuthViewModel controller, C0.p_2 composer, int recomposeFlags) {
        composer.S(-109968873);
        if ((((recomposeFlags & 6) == 0 ? (composer.h(controller) ? 4 : 2) | recomposeFlags : recomposeFlags) & 3) == 2
                && composer.x()) {
            composer.L();
        } else {
            composer.Q(-1838103669);
            Object menuState = composer.G();
            C0.Z_2 empty = C0.l_2.a;
            if (menuState == empty) {
                // The menu flag is built from Boolean.FALSE by C0.d_2.J. StateUpdater code 18
                // later writes TRUE into it and code 19 writes FALSE.
                menuState = C0.d_2.J(Boolean.FALSE, C0.Z_2.Q);
                composer.a0(menuState);
            }
            androidx.compose.runtime.MutableState menuExpanded = (androidx.compose.runtime.MutableState) menuState;
            composer.p(false);
            O0.n_2 modifierCompanion = O0.n_2.a;
            O0.q_2 columnModifier = androidx.compose.foundation.layout.b_2.h(
                    a.a_2.S(androidx.compose.foundation.layout.c_2.c, a.a_2.O(composer)), 16, 8);
            n0.t_2 columnPolicy = n0.r_2.a(n0.j.g(12), O0.b_2.X, composer, 6);
            int columnHash = composer.P;
            C0.r0_2 columnLocals = composer.m();
            O0.q_2 columnMaterialized = O0.a_2.d(composer, columnModifier);
            // nodeFactory and the four n1.i_2 setters fetched below are shared by the column,
            // header row, menu box and chip row. Each repeats the same sequence: U(), then
            // l(nodeFactory) when composer.O is set or d0() otherwise, then policy, locals, hash
            // and modifier.
            n1.n_2 nodeFactory = n1.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            n1.h_2 setMeasurePolicy = n1.i_2.e;
            C0.d_2.Q(composer, setMeasurePolicy, columnPolicy);
            n1.h_2 setLocals = n1.i_2.d;
            C0.d_2.Q(composer, setLocals, columnLocals);
            n1.h_2 setHash = n1.i_2.f;
            // The hash setter runs only when composer.O is set or composer.G() returns something
            // other than columnHash. The row, box and chip blocks repeat this test with their own
            // hash.
            if (composer.O || !Intrinsics.areEqual(composer.G(), columnHash)) {
                j0.t_2.f(columnHash, composer, columnHash, setHash);
            }
            n1.h_2 setModifier = n1.i_2.c;
            C0.d_2.Q(composer, setModifier, columnMaterialized);

            // Header row with title and menu
            composer.Q(1814708108);
            O0.h_2 centerVertically = O0.b_2.V;
            n0.Q_2 rowPolicy = n0.P_2.a(n0.j.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            C0.r0_2 rowLocals = composer.m();
            O0.q_2 rowMaterialized = O0.a_2.d(composer, modifierCompanion);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C0.d_2.Q(composer, setMeasurePolicy, rowPolicy);
            C0.d_2.Q(composer, setLocals, rowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), rowHash)) {
                j0.t_2.f(rowHash, composer, rowHash, setHash);
            }
            C0.d_2.Q(composer, setModifier, rowMaterialized);
            n0.S_2 rowScope = n0.S_2.a;
            Components.headerText(a.a_2.P(2131820936, composer), n0.S_2.a(rowScope, modifierCompanion), composer, 0, 0);
            composer.Q(-1920225645);
            // The menu button and dropdown appear only when getCurrentAccount() is non-null; with
            // no account the header row holds the title alone.
            if (controller.getCurrentAccount() != null) {
                l1.F_2 boxPolicy = n0.n_2.e(O0.b_2.L, false);
                int boxHash = composer.P;
                C0.r0_2 boxLocals = composer.m();
                O0.q_2 boxMaterialized = O0.a_2.d(composer, modifierCompanion);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                C0.d_2.Q(composer, setMeasurePolicy, boxPolicy);
                C0.d_2.Q(composer, setLocals, boxLocals);
                if (composer.O || !Intrinsics.areEqual(composer.G(), boxHash)) {
                    j0.t_2.f(boxHash, composer, boxHash, setHash);
                }
                C0.d_2.Q(composer, setModifier, boxMaterialized);
                composer.Q(-1638390795);
                Object openMenu = composer.G();
                if (openMenu == empty) {
                    // Code 18 writes TRUE, so clicking the icon opens the dropdown. The callback
                    // is built only when nothing is cached, since this check does not look at
                    // controller.
                    openMenu = new StateUpdater(menuExpanded, 18);
                    composer.a0(openMenu);
                }
                G4.a_2 onMenuClick = (G4.a_2) openMenu;
                composer.p(false);
                K0_2.d(onMenuClick, null, false, null, null, ComposableCacheI.menuIcon, composer, 196614, 30);
                boolean expanded = (Boolean) menuExpanded.getValue();
                composer.Q(-1638378826);
                Object closeMenu = composer.G();
                androidx.compose.runtime.MutableState menuExpandedState;
                if (closeMenu == empty) {
                    // Code 19 writes FALSE, closing what code 18 opened. menuExpandedState is
                    // assigned on both branches, so ScreenContent below always gets the same state
                    // object.
                    closeMenu = new StateUpdater(menuExpandedState = menuExpanded, 19);
                    composer.a0(closeMenu);
                } else {
                    menuExpandedState = menuExpanded;
                }
                G4.a_2 onDismiss = (G4.a_2) closeMenu;
                composer.p(false);
                j0.w_2 menuBorder = F.e_2.a(1, ((z0.E_2) composer.k(z0.G_2.a)).B);
                K0.b_2 menuContent = K0.g_2.b(-302960841, new ScreenContent(controller, 5, menuExpandedState), composer);
                float offsetX;
                float offsetY = offsetX = 0;
                z0.m_2.a(expanded, onDismiss, null, 0L, null, null, null, 0L, offsetX, offsetY, menuBorder, menuContent,
                        composer, 905969712, 48);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            composer.Q(-79957242);
            // getCurrentAccount() is checked again. Without an account, the else branch shows only
            // a caption, with no chips or list.
            if (controller.getCurrentAccount() != null) {
                composer.p(false);
                // Horizontally scrolling filter chips
                O0.q_2 chipsModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                j0.w0_2 scrollState = a.a_2.O(composer);
                O0.q_2 scrollModifier = O0.a_2.b(chipsModifier,
                        new androidx.compose.foundation.e_2(scrollState, false, null, true, false));
                n0.Q_2 chipsPolicy = n0.P_2.a(n0.j.g(6), O0.b_2.U, composer, 6);
                int chipsHash = composer.P;
                C0.r0_2 chipsLocals = composer.m();
                O0.q_2 chipsMaterialized = O0.a_2.d(composer, scrollModifier);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                C0.d_2.Q(composer, setMeasurePolicy, chipsPolicy);
                C0.d_2.Q(composer, setLocals, chipsLocals);
                if (composer.O || !Intrinsics.areEqual(composer.G(), chipsHash)) {
                    j0.t_2.f(chipsHash, composer, chipsHash, setHash);
                }
                C0.d_2.Q(composer, setModifier, chipsMaterialized);
                composer.Q(-1920163737);
                Iterator iterator = filterOptions.iterator();
                androidx.compose.runtime.MutableState filterState;
                // filterState is fetched before the hasNext test on every pass, including the
                // last. After the loop it therefore holds controller.getFilterState() even if
                // filterOptions is empty, and the filtering below reads that object.
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    filterState = controller.getFilterState();
                    if (!hasNext) {
                        break;
                    }
                    kotlin.Pair option = (kotlin.Pair) iterator.next();
                    HistoryFilter filter = (HistoryFilter) option.getFirst();
                    String label = a.a_2.P(((Number) option.getSecond()).intValue(), composer);
                    // A chip is active when the current filter value is the same enum constant as
                    // the pair's first element.
                    boolean isActive = (HistoryFilter) filterState.getValue() == filter;
                    composer.Q(-1920157322);
                    // The non-short-circuit | makes both composer.h(controller) and
                    // composer.f(filter) run every pass. A fresh ViewModelActionLambda with code 5
                    // and this filter is built when either returns true or nothing is cached.
                    boolean argsChanged = composer.h(controller) | composer.f(filter);
                    Object onSelect = composer.G();
                    if (argsChanged || onSelect == empty) {
                        onSelect = new ViewModelActionLambda(controller, 5, filter);
                        composer.a0(onSelect);
                    }
                    G4.a_2 onFilterClick = (G4.a_2) onSelect;
                    composer.p(false);
                    Components.toggleChip(label, isActive, onFilterClick, composer, 0);
                }
                composer.p(false);
                composer.p(true);
                // The history state is read twice: history picks the message below, and entries
                // feeds the filter. A null value makes filtered v4.s_2.L without running the loop.
                androidx.compose.runtime.MutableState historyState = controller.getHistoryState();
                List history = (List) historyState.getValue();
                Iterable entries = (List) historyState.getValue();
                List filtered;
                if (entries == null) {
                    filtered = v4.s_2.L;
                } else {
                    ArrayList matching = new ArrayList<>();
                    for (Object item : entries) {
                        HistoryEntry historyEntry = (HistoryEntry) item;
                        Set slots = EventClassifier.signInSlots;
                        HistoryFilter activeFilter = (HistoryFilter) filterState.getValue();
                        String type = historyEntry.type;
                        // The active filter's ordinal, read for each entry, picks the test: 0
                        // keeps every entry, 1 keeps SIGN_IN, 2 SECURITY and 3 FAILURE, and any
                        // other ordinal throws. Example: with ordinal 2, an entry classified
                        // FAILURE hits continue and is dropped, while a SECURITY entry reaches
                        // matching.add.
                        int ordinal = activeFilter.ordinal();
                        if (ordinal != 0) {
                            boolean success = historyEntry.success;
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new Q4.p_2(0);
                                    }
                                    if (EventClassifier.classify(type, success) != SignInCategory.FAILURE) {
                                        continue;
                                    }
                                } else if (EventClassifier.classify(type, success) != SignInCategory.SECURITY) {
                                    continue;
                                }
                            } else if (EventClassifier.classify(type, success) != SignInCategory.SIGN_IN) {
                                continue;
                            }
                        }
                        matching.add(item);
                    }
                    filtered = matching;
                }
                // Four outcomes, tested in order. A null history shows one caption. An empty
                // history shows Components.titleSubtitle. Entries with no match for the filter
                // show a caption plus a link running AuthActionCallback code 2. Otherwise LogItem
                // draws each match.
                if (history == null) {
                    composer.Q(-79929642);
                    Components.captionText(a.a_2.P(2131820771, composer), null, 0L, composer, 0, 6);
                    composer.p(false);
                } else if (history.isEmpty()) {
                    composer.Q(-79927182);
                    Components.titleSubtitle(2131230877, a.a_2.P(2131820770, composer), null, null, composer, 0, 12);
                    composer.p(false);
                } else if (filtered.isEmpty()) {
                    composer.Q(1817336783);
                    Components.captionText(a.a_2.P(2131820925, composer), null, 0L, composer, 0, 6);
                    String clearLabel = a.a_2.P(2131820935, composer);
                    composer.Q(-79917305);
                    boolean controllerChanged = composer.h(controller);
                    Object onClear = composer.G();
                    if (controllerChanged || onClear == empty) {
                        onClear = new AuthActionCallback(controller, 2);
                        composer.a0(onClear);
                    }
                    G4.a_2 onClearClick = (G4.a_2) onClear;
                    composer.p(false);
                    Components.textLink(clearLabel, onClearClick, null, false, composer, 0, 12);
                    composer.p(false);
                } else {
                    composer.Q(1817648457);
                    for (HistoryEntry shown : (List<HistoryEntry>) filtered) {
                        // isUnseen supplies the selected flag, so unseen entries get LogItem's
                        // selected colours G and A.
                        LogItem(shown, controller.isUnseen(shown), composer, 0);
                    }
                    composer.p(false);
                }
                composer.p(false);
            } else {
                Components.captionText(a.a_2.P(2131820784, composer), null, 0L, composer, 0, 6);
                composer.p(false);
                composer.p(false);
            }
            composer.p(true);
        }
        // As in LogItem, a non-null scope gets an ActionCallLambda built from controller,
        // recomposeFlags and code 5 in its d field.
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionCallLambda(controller, recomposeFlags, 5);
        }
    }
}

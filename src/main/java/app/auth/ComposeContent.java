/*
 * Draws many small UI blocks, each from one captured value. The blocks are label and value rows
 * for an OTP account, a link code or an int-keyed map, numbered backup codes, a grouped update
 * hash, lists of resource ids, option and snapshot captions, and icon-led headings for locked and
 * intro states. Each call to g casts its three arguments to the scope, composer and change-bit
 * types its branch expects and null-checks the scope. It then either calls composer.L() or emits
 * its content through the composer. Both fields are final, so one instance always draws from the
 * same captured value.
 */
package app.auth;

import C0.r0_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import app.vault2.IntroState;
import app.vault2.LockedState;

import kotlin.jvm.internal.Intrinsics;
import n0.P_2;
import n0.Q_2;
import n0.S_2;

import app.signin.BackupCodes;
import app.signin.LinkCode;


import w1.H_2;

import z0.V_2;
import z0.h1_2;
import z0.m1_2;
import z0.n1_2;

/**
 * Several composable content lambdas merged into one class: {@code classId} selects the body that
 * {@link #g} runs and {@code $title} holds the value that body captured.
 */
public final class ComposeContent implements G4.f_2 {
    /**
     * Values 0 through 12 pick an explicit branch of g. Any other value, negatives included, falls
     * to the default branch, which reads $title as an IntroState.
     */
    public final int classId;
    /**
     * Its runtime type must match the branch that classId chooses, for example a TabItem for 0, a
     * BackupCodes for 5 or a LockedState for 12. Each branch casts it without checking, so a
     * mismatch throws ClassCastException when g runs.
     */
    public final Object $title;

    /**
     * Stores both values as given with no check, so a wrong pairing of classId and title only
     * surfaces on the first call to g.
     */
    public ComposeContent(int classId, Object title) {
        this.classId = classId;
        this.$title = title;
    }

    /**
     * Every branch returns kotlin.Unit.INSTANCE, so the result carries no data and all output goes
     * through calls on the composer argument.
     */
    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                androidx.compose.foundation.layout.a_2 badgedBox = (androidx.compose.foundation.layout.a_2) scope;
                C0.p_2 composer = (C0.p_2) composerArg;
                // changedArg must be a Number, and the int it yields is used only as a bit mask.
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(badgedBox, "$this$BadgedBox");
                // The test passes only when bit 0 (value 1) is clear and bit 4 (value 16) is set:
                // 16 gives 16 and qualifies, while 17 gives 17 and 0 gives 0, so both of those
                // draw. Only when it qualifies and composer.x() also returns true does the branch
                // call composer.L() instead of drawing. The same test recurs in the other
                // branches.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // The badge content is the tab's icon resolved through J4.a_2.I, passed on
                    // with 0x30 and 12 as the last two int arguments.
                    V_2.a(J4.a_2.I(((TabItem) this.$title).icon, composer, 0), null, null, 0L, composer, 0x30, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                app.auth.ui2.DeviceToggleState deviceToggleState = (app.auth.ui2.DeviceToggleState) scope;
                C0.p_2 composer = (C0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(deviceToggleState, "it");
                // When bits 1 and 2 (mask 6) are both clear, the branch asks composer.f about the
                // scope and sets 4 if it returns true or 2 if not. For example, changed 0 becomes
                // 4 or 2, and changed 16 becomes 20 or 18.
                if ((changed & 6) == 0) {
                    changed |= composer.f(deviceToggleState) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4, and the result must be exactly 18. So 18 can take
                // the L() path, while 20 gives 16 and always draws.
                if ((changed & 19) == 18 && composer.x()) {
                    composer.L();
                } else {
                    z0.E_2 toggleEntry = (z0.E_2) this.$title;
                    // Only mask 14 (bits 1 to 3) is forwarded, so the callee gets the scope's
                    // flags computed above and nothing from bit 4. The toggle entry's q and s
                    // fields go along with it.
                    h5.d_2.m(deviceToggleState, toggleEntry.q, toggleEntry.s, composer, changed & 14);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                n0.u_2 panel = (n0.u_2) scope;
                C0.p_2 composer = (C0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(panel, "$this$Panel");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    String label = a.a_2.P(2131820685, composer);
                    // The Q and p(false) pair encloses the issuer lookup, because its fallback
                    // resource read happens only on some calls.
                    composer.Q(1341119407);
                    auth.signin.OtpAccount otpAccount = (auth.signin.OtpAccount) this.$title;
                    String issuer = otpAccount.issuer;
                    // An empty issuer is replaced by a fixed string resource, and a non-empty one
                    // is shown as is.
                    String stringResource = issuer.length() == 0 ? a.a_2.P(2131820675, composer) : issuer;
                    composer.p(false);
                    app.ui3.Components.labelValueRow(label, stringResource, null, composer, 0);
                    String accountLabel = a.a_2.P(2131820657, composer);
                    String account = otpAccount.account;
                    // An empty account shows "-" instead of a blank value.
                    app.ui3.Components.labelValueRow(accountLabel, account.length() == 0 ? "-" : account, null, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                n0.u_2 panel = (n0.u_2) scope;
                C0.p_2 composer = (C0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(panel, "$this$Panel");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Draws two rows, account and then device name, each labelled by its own
                    // string resource; neither value is checked for emptiness.
                    app.ui3.Components.labelValueRow(a.a_2.P(2131820793, composer), ((LinkCode) this.$title).account, null, composer, 0);
                    app.ui3.Components.labelValueRow(a.a_2.P(2131820805, composer), ((LinkCode) this.$title).deviceName, null, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                n0.u_2 panel = (n0.u_2) scope;
                C0.p_2 composer = (C0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(panel, "$this$Panel");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Draws one row per entry in the map's iteration order, with nothing for an
                    // empty map. Each key must be a Number holding a string resource id for the
                    // label, and each value a String for the text.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.$title).entrySet()) {
                        app.ui3.Components.labelValueRow(a.a_2.P(((Number) entry.getKey()).intValue(), composer), (String) entry.getValue(), null, composer, 0);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                n0.u_2 panel = (n0.u_2) scope;
                C0.p_2 composer = (C0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(panel, "$this$Panel");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Codes are numbered from 1: index starts at 0, number = index + 1 is used for
                    // the current code and then stored back into index, so three codes get 1, 2
                    // and 3.
                    Iterator iterator = ((BackupCodes) this.$title).codes.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        int number = index + 1;
                        String code = (String) iterator.next();
                        // label is formatted from a string resource with the number and the
                        // spaceDigits form of the code. It is not drawn; it only feeds the
                        // remembered TestTagSetter below.
                        String label = a.a_2.Q(2131820636, new Object[]{Integer.valueOf(number), app.ui3.Components.spaceDigits(code)}, composer);
                        // The visible text is the code run through q0 with 4 and then d0 with a
                        // single space, so it is built separately from label.
                        String grouped = v4.k_2.d0(P4.f_2.q0(4, code), " ", null, null, null, 62);
                        H_2 fontFamily = app.theme.Typography.titleSmall;
                        O0.n_2 modifierCompanion = O0.n_2.a;
                        // The Q and p(false) pair brackets the remembered-value read and write for
                        // each code in turn.
                        composer.Q(47077104);
                        boolean labelChanged = composer.f(label);
                        Object rememberedValue = composer.G();
                        // A new TestTagSetter is built only when composer.f reports the label or
                        // the slot read by composer.G() holds the C0.l_2.a marker. Otherwise the
                        // stored setter is reused, and a0 stores any new one.
                        if (labelChanged || rememberedValue == C0.l_2.a) {
                            rememberedValue = new TestTagSetter(label, 8);
                            composer.a0(rememberedValue);
                        }
                        G4.c_2 block = (G4.c_2) rememberedValue;
                        composer.p(false);
                        // The setter reaches the text through u1.l_2.a, and the style comes from
                        // titleSmall in app.theme.Typography.
                        h1_2.b(grouped, u1.l_2.a(modifierCompanion, block), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fontFamily, composer, 0, 1572864, 65532);
                        index = number;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                n0.u_2 panel = (n0.u_2) scope;
                C0.p_2 composer = (C0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(panel, "$this$Panel");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    w4.b_2 ids = (w4.b_2) this.$title;
                    // A heading formatted with ids.a() comes first, followed by one numbered line
                    // per element.
                    String summary = a.a_2.Q(2131820884, new Object[]{ids.a()}, composer);
                    h1_2.b(summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m1_2) composer.k(n1_2.a)).h, composer, 0, 0, 65534);
                    ListIterator listIterator = ids.listIterator(0);
                    int index = 0;
                    while (true) {
                        // The cast to M0.w_2 runs on every pass, so listIterator(0) must return
                        // that type or the first pass throws.
                        M0.w_2 iterator = (M0.w_2) listIterator;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        int number = index + 1;
                        int resId = ((Number) iterator.next()).intValue();
                        // Each line fills its format with the running number (1 for the first) and
                        // the text of the element's resource id. The list therefore holds string
                        // resource ids, not text.
                        String line = a.a_2.Q(2131820896, new Object[]{Integer.valueOf(number), a.a_2.P(resId, composer)}, composer);
                        H_2 fontFamily = ((m1_2) composer.k(n1_2.a)).j_2;
                        // index moves ahead before drawing, but number is already captured, so the
                        // line keeps its own value.
                        index = number;
                        h1_2.b(line, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fontFamily, composer, 0, 0, 65534);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                n0.u_2 panel = (n0.u_2) scope;
                C0.p_2 composer = (C0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(panel, "$this$Panel");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // The hash row shows sha256 run through q0 with 16 and joined by d0 with
                    // single spaces. A caption from a fixed resource follows it.
                    app.ui3.Components.labelValueRow(a.a_2.P(2131821126, composer), v4.k_2.d0(P4.f_2.q0(16, ((app.update.UpdateInfo) this.$title).sha256), " ", null, null, null, 62), null, composer, 0);
                    app.ui3.Components.captionText(a.a_2.P(2131821127, composer), null, 0L, composer, 0, 6);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                n0.u_2 panel = (n0.u_2) scope;
                C0.p_2 composer = (C0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(panel, "$this$Panel");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Each element must be a Number holding a string resource id. Draws one
                    // InfoRow per element in list order, and nothing for an empty list.
                    Iterator items = ((List) this.$title).iterator();
                    while (items.hasNext()) {
                        app.ui.AppUiHelper.InfoRow(a.a_2.P(((Number) items.next()).intValue(), composer), false, composer, 0, 2);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                n0.u_2 panel = (n0.u_2) scope;
                C0.p_2 composer = (C0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(panel, "$this$Panel");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Draws a single InfoRow labelled by the text of the note's resource id.
                    app.ui.AppUiHelper.InfoRow(a.a_2.P(((IntroState) this.$title).note, composer), false, composer, 0, 2);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                o0.b_2 item = (o0.b_2) scope;
                C0.p_2 composer = (C0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // n0.j.g(4), O0.b_2.X and the composer go to n0.r_2.a, whose result becomes
                    // the node's measure policy below.
                    n0.g_2 spacedArrangement = n0.j.g(4);
                    O0.n_2 modifierCompanion = O0.n_2.a;
                    n0.t_2 measurePolicy = n0.r_2.a(spacedArrangement, O0.b_2.X, composer, 6);
                    // groupHash is read from composer.P before the node opens, so it can be
                    // compared with the value composer.G() returns once policy and modifier are
                    // written.
                    int groupHash = composer.P;
                    r0_2 currentModifier = composer.m();
                    O0.q_2 materialize = O0.a_2.d(composer, modifierCompanion);
                    n1.j.K.getClass();
                    n1.n_2 nodeFactory = n1.i_2.b;
                    // After composer.U(), l(nodeFactory) runs when composer.O is true, and d0()
                    // runs otherwise. The setters that follow act on that node, and the final
                    // p(true) after the info rows closes it.
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    // The measure policy and then the r0_2 value from composer.m() are written
                    // through C0.d_2.Q. The materialized modifier is written last, after the hash
                    // check.
                    C0.d_2.Q(composer, n1.i_2.e, measurePolicy);
                    C0.d_2.Q(composer, n1.i_2.d, currentModifier);
                    n1.h_2 nodeUpdate = n1.i_2.f;
                    // j0.t_2.f runs only when composer.O is true or the remembered value differs
                    // from groupHash, so a matching hash skips it.
                    if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(groupHash))) {
                        j0.t_2.f(groupHash, composer, groupHash, nodeUpdate);
                    }
                    C0.d_2.Q(composer, n1.i_2.c, materialize);
                    app.manifest.OptionItem optionItem = (app.manifest.OptionItem) this.$title;
                    // The caption formats the text of the string resource that accessLevelLabel
                    // picks for the option's level.
                    app.ui3.Components.captionText(a.a_2.Q(2131821258, new Object[]{a.a_2.P(app.ui.AppUiHelper.accessLevelLabel(optionItem.level), composer)}, composer), null, 0L, composer, 0, 6);
                    composer.Q(1201652154);
                    // Each optional row has its own Q and p(false) pair, and the two conditions
                    // are independent, so the hpke row and the "view" row can both appear.
                    if (optionItem.hpke) {
                        app.ui.AppUiHelper.InfoRow(a.a_2.P(2131821260, composer), false, composer, 48, 0);
                    }
                    composer.p(false);
                    composer.Q(1201656032);
                    // Calling equals on the literal means a null level hides this row instead of
                    // throwing.
                    if ("view".equals(optionItem.level)) {
                        app.ui.AppUiHelper.InfoRow(a.a_2.P(2131821248, composer), false, composer, 48, 0);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                o0.b_2 item = (o0.b_2) scope;
                C0.p_2 composer = (C0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    int count = ((app.manifest.VaultSnapshot) this.$title).count;
                    // The count is both the quantity that picks the plural form and its single
                    // format argument: a count of 3 selects the form for 3 and prints 3.
                    app.ui3.Components.captionText(W2.a_2.I(composer).getQuantityString(2131689472, count, Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1)), null, 0L, composer, 0, 6);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                n0.u_2 panel = (n0.u_2) scope;
                C0.p_2 composer = (C0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(panel, "$this$Panel");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    O0.h_2 verticalAlignment = O0.b_2.V;
                    // The outer row is built from n0.j.g(12) and O0.b_2.V the same way as the node
                    // in branch 10. It holds the status icon and then a column sized through
                    // S_2.a.
                    Q_2 rowMeasurePolicy = P_2.a(n0.j.g(12), verticalAlignment, composer, 54);
                    int groupHash = composer.P;
                    r0_2 currentModifier = composer.m();
                    O0.n_2 modifierCompanion = O0.n_2.a;
                    O0.q_2 materialize = O0.a_2.d(composer, modifierCompanion);
                    n1.j.K.getClass();
                    n1.n_2 nodeFactory = n1.i_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    C0.d_2.Q(composer, n1.i_2.e, rowMeasurePolicy);
                    C0.d_2.Q(composer, n1.i_2.d, currentModifier);
                    n1.h_2 nodeUpdate = n1.i_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(groupHash))) {
                        j0.t_2.f(groupHash, composer, groupHash, nodeUpdate);
                    }
                    C0.d_2.Q(composer, n1.i_2.c, materialize);
                    S_2 rowScope = S_2.a;
                    app.ui3.Components.statusIcon(2131230859, null, 0L, 0L, 0.0f, 0.0f, composer, 0, 62);
                    O0.q_2 weighted = S_2.a(rowScope, modifierCompanion);
                    n0.t_2 columnMeasurePolicy = n0.r_2.a(n0.j.c, O0.b_2.X, composer, 0);
                    // The inner column gets its own hash, modifier and materialized modifier,
                    // taken after the icon is drawn, but it reuses nodeFactory and nodeUpdate from
                    // the outer row.
                    int innerGroupHash = composer.P;
                    r0_2 innerModifier = composer.m();
                    O0.q_2 innerMaterialize = O0.a_2.d(composer, weighted);
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    C0.d_2.Q(composer, n1.i_2.e, columnMeasurePolicy);
                    C0.d_2.Q(composer, n1.i_2.d, innerModifier);
                    if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(innerGroupHash))) {
                        j0.t_2.f(innerGroupHash, composer, innerGroupHash, nodeUpdate);
                    }
                    C0.d_2.Q(composer, n1.i_2.c, innerMaterialize);
                    h1_2.b(a.a_2.P(2131821207, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m1_2) composer.k(n1_2.a)).h, composer, 0, 0, 65534);
                    app.ui3.Components.captionText(a.a_2.P(2131821206, composer), null, 0L, composer, 0, 6);
                    // The first p(true) closes the inner column and the second closes the outer
                    // row, so the note row below is drawn after the row and outside it.
                    composer.p(true);
                    composer.p(true);
                    LockedState lockedState = (LockedState) this.$title;
                    // Nothing is drawn below the row when the note is null.
                    if (lockedState.note != null) {
                        String stringResource = a.a_2.P(lockedState.note.intValue(), composer);
                        Integer num = lockedState.note;
                        // These two notes are shown without the flag set.
                        boolean flagged = (num == null || num.intValue() != 2131821214) && (num == null || num.intValue() != 2131821216);
                        app.ui.AppUiHelper.InfoRow(stringResource, flagged, composer, 0, 0);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Reached for any classId outside 0 to 12. It uses the same row, icon and column
            // layout as branch 12 with a different icon and text resources, and reads $title as an
            // IntroState.
            default: {
                n0.u_2 panel = (n0.u_2) scope;
                C0.p_2 composer = (C0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(panel, "$this$Panel");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    O0.h_2 verticalAlignment = O0.b_2.V;
                    Q_2 rowMeasurePolicy = P_2.a(n0.j.g(12), verticalAlignment, composer, 54);
                    int groupHash = composer.P;
                    r0_2 currentModifier = composer.m();
                    O0.n_2 modifierCompanion = O0.n_2.a;
                    O0.q_2 materialize = O0.a_2.d(composer, modifierCompanion);
                    n1.j.K.getClass();
                    n1.n_2 nodeFactory = n1.i_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    C0.d_2.Q(composer, n1.i_2.e, rowMeasurePolicy);
                    C0.d_2.Q(composer, n1.i_2.d, currentModifier);
                    n1.h_2 nodeUpdate = n1.i_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(groupHash))) {
                        j0.t_2.f(groupHash, composer, groupHash, nodeUpdate);
                    }
                    C0.d_2.Q(composer, n1.i_2.c, materialize);
                    S_2 rowScope = S_2.a;
                    app.ui3.Components.statusIcon(2131230853, null, 0L, 0L, 0.0f, 0.0f, composer, 0, 62);
                    O0.q_2 weighted = S_2.a(rowScope, modifierCompanion);
                    n0.t_2 columnMeasurePolicy = n0.r_2.a(n0.j.c, O0.b_2.X, composer, 0);
                    int innerGroupHash = composer.P;
                    r0_2 innerModifier = composer.m();
                    O0.q_2 innerMaterialize = O0.a_2.d(composer, weighted);
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    C0.d_2.Q(composer, n1.i_2.e, columnMeasurePolicy);
                    C0.d_2.Q(composer, n1.i_2.d, innerModifier);
                    if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(innerGroupHash))) {
                        j0.t_2.f(innerGroupHash, composer, innerGroupHash, nodeUpdate);
                    }
                    C0.d_2.Q(composer, n1.i_2.c, innerMaterialize);
                    h1_2.b(a.a_2.P(2131821235, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m1_2) composer.k(n1_2.a)).h, composer, 0, 0, 65534);
                    app.ui3.Components.captionText(a.a_2.P(2131821234, composer), null, 0L, composer, 0, 6);
                    composer.p(true);
                    composer.p(true);
                    // Unlike branch 12, the note row here always passes false as the flag, and it
                    // appears only when note is non-null.
                    Integer note = ((IntroState) this.$title).note;
                    if (note != null) {
                        app.ui.AppUiHelper.InfoRow(a.a_2.P(note.intValue(), composer), false, composer, 0, 2);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

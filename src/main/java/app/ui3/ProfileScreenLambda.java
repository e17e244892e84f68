/*
 * Renders one of five composable bodies into a composer: a message row with an icon, text and
 * link, two single text links, an account card with approval toggles, or a box followed by a
 * button that depends on a gate result. The $arity value fixed at construction picks the body in
 * h, and the four Object fields hold that body's inputs, so their types change from one body to
 * the next. Each body builds its click callbacks inside keyed groups and stores them with
 * composer.a0, and it reuses them until an input check reports a change. Every layout node is
 * opened and filled by the same sequence of calls, and each node or group opened is matched by a
 * later composer.p call.
 */
package app.ui3;

import C0.Z_2;
import C0.d1_2;
import C0.r0_2;

import analytics.AnalyticsAdapter;

import com.talbenia.auth.MainActivity;

import app.auth.ScreenContent;

import device.api.Device;
import device.api.DeviceState;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.accounts.LinkInfo;

import kotlin.jvm.internal.Intrinsics;
import n0.P_2;
import n0.Q_2;
import n0.S_2;

import app.auth.ui2.DeviceActionTask;
import app.auth.ui2.DeviceToggleState;
import app.auth.ui2.SessionActionTask;

import app.theme.InkoColors;
import app.theme.Typography;

import app.vault2.GateResult;
import app.vault2.VaultActionRunner;
import app.vault2.VaultSession;

import app.manifest.VaultUiAction;

import app.signin.ActionRunner;
import app.signin.AuthViewModel;
import app.signin.MessageLevel;

import w1.H_2;

import z0.K0_2;
import z0.V_2;
import z0.h1_2;
import z0.m1_2;
import z0.n1_2;

public final class ProfileScreenLambda implements G4.e_2 {
    // Selects which composable body this instance renders.
    public final int $arity;
    /**
     * Generic inputs whose meaning depends on $arity, with first to fourth holding different types
     * in each body. Each branch of h casts them to the types it expects, so a non-null object of
     * another type fails with a ClassCastException when h runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the four inputs as given, with the selector taken from the last argument. Values 0 to
     * 3 reach the matching case in h, and any other value falls to the default body, which then
     * expects a GateResult in first.
     */
    public ProfileScreenLambda(Object first, Object second, Object third, Object fourth, int i) {
        this.$arity = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes the selector at 4, which only the default branch of h handles. The fields are not
     * filled in parameter order: the title goes into second and the view model into third. This
     * matches the casts in the default branch, which reads first as GateResult, second as String,
     * third as AuthViewModel and fourth as VaultSession.
     */
    public ProfileScreenLambda(GateResult gateResult, AuthViewModel authViewModel, VaultSession vaultSession, String title) {
        this.$arity = 4;
        this.first = gateResult;
        this.third = authViewModel;
        this.fourth = vaultSession;
        this.second = title;
    }

    /**
     * Takes the composer as its first argument and a Number of changed flags as its second. It
     * emits the body chosen by $arity and returns kotlin.Unit.INSTANCE whether or not anything was
     * emitted.
     */
    @Override
    public final Object h(Object composerObject, Object changedFlags) {
        switch (this.$arity) {
            case 0: {
                C0.p_2 composer = (C0.p_2) composerObject;
                // When the low two bits of the flags equal 2 and composer.x() returns true, the
                // body calls only composer.L() and emits nothing else. For example, flags 6 give 6
                // & 3 = 2 and take that path, while flags 1 give 1 and always build the row. All
                // five branches start with this same test.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    O0.n_2 modifier = O0.n_2.a;
                    float padding = 12;
                    O0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.k(modifier, padding, 0.0F, 0.0F, 0.0F, 14);
                    O0.h_2 centerVertically = O0.b_2.V;
                    Q_2 rowMeasurePolicy = P_2.a(n0.j.a, centerVertically, composer, 48);
                    // The key hash, the current locals and the materialized modifier are read
                    // before composer.U(), and the setters that follow apply them to the node.
                    // Every layout node in this file repeats this capture, open and set sequence.
                    int keyHash = composer.P;
                    r0_2 currentLocals = composer.m();
                    O0.q_2 materializedModifier = O0.a_2.d(composer, paddedModifier);
                    n1.n_2 nodeFactory = n1.i_2.b;
                    composer.U();
                    // composer.O decides whether a node is created from the factory with
                    // composer.l or composer.d0 is called instead. Either way, the setters below
                    // then apply the measure policy, locals, key hash and modifier in that order.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    C0.d_2.Q(composer, n1.i_2.e, rowMeasurePolicy);
                    C0.d_2.Q(composer, n1.i_2.d, currentLocals);
                    n1.h_2 setKeyHash = n1.i_2.f;
                    // The key hash setter runs only when composer.O is true or the value held by
                    // the composer differs from keyHash, so an unchanged hash on an existing node
                    // causes no write.
                    if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                        j0.t_2.f(keyHash, composer, keyHash, setKeyHash);
                    }
                    C0.d_2.Q(composer, n1.i_2.c, materializedModifier);
                    S_2 rowScope = S_2.a;
                    MessageLevel error = MessageLevel.ERROR;
                    // The icon resource is chosen by comparing the level in first with
                    // MessageLevel.ERROR by identity. Any other level, including a null first,
                    // gets the second icon.
                    V_2.a(J4.a_2.I((MessageLevel) this.first == error ? 2131230883 : 2131230840, composer, 0), null,
                            androidx.compose.foundation.layout.c_2.i(modifier, 20), 0L, composer, 432, 8);
                    H_2 textStyle = ((m1_2) composer.k(n1_2.a)).k;
                    O0.q_2 textModifier = androidx.compose.foundation.layout.b_2.h(S_2.a(rowScope, modifier), padding, padding);
                    h1_2.b((String) this.second, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                            composer, 0, 0, 65532);
                    // The link text comes from third and its callback from fourth, which must be a
                    // G4.a_2. The call sits inside the row, before the p(true) that matches the
                    // node opened at 94.
                    Components.textLink((String) this.third, (G4.a_2) this.fourth, null, false, composer, 0, 12);
                    composer.p(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    String label = a.a_2.P(2131820721, composer);
                    // The group opened with this key is matched by composer.p(false) once the
                    // callback is read, so the link itself is emitted after the group ends.
                    composer.Q(1058704493);
                    AuthViewModel authViewModel = (AuthViewModel) this.first;
                    // The checks are joined with a bitwise OR rather than ||, so all three run on
                    // every pass. The number of calls on the composer therefore stays the same
                    // whatever the earlier checks return.
                    boolean viewModelChanged = composer.h(authViewModel);
                    MainActivity activity = (MainActivity) this.second;
                    boolean activityChanged = viewModelChanged | composer.h(activity);
                    Device device = (Device) this.third;
                    boolean changed = activityChanged | composer.f(device);
                    Object rememberedValue = composer.G();
                    // The DeviceActionTask is rebuilt only when one of the three checks reports
                    // true or G() returns the C0.l_2.a marker. The MutableState in fourth is not
                    // among the checked inputs, so replacing only that state keeps the earlier
                    // task and the state it captured.
                    if (changed || rememberedValue == C0.l_2.a) {
                        androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.fourth;
                        // Uses mode 0 with a Device as the third argument, whereas body 3 builds
                        // the same task type from a LinkInfo with mode 6.
                        rememberedValue = new DeviceActionTask(authViewModel, activity, device, state, 0);
                        composer.a0(rememberedValue);
                    }
                    G4.a_2 onClick = (G4.a_2) rememberedValue;
                    composer.p(false);
                    Components.textLink(label, onClick, null, true, composer, 3072, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Body 2 emits one outer column holding an account row, a divider call, an
                    // approvals section, a second divider call and a final row built from signOut
                    // values. Each nested node is matched by its own p(true) before the next
                    // sibling starts.
                    O0.n_2 modifier = O0.n_2.a;
                    composer.Q(-331125915);
                    InkoColors colors = (InkoColors) this.first;
                    boolean colorsChanged = composer.f(colors);
                    Object rememberedDraw = composer.G();
                    Z_2 empty = C0.l_2.a;
                    // The draw callback is a VaultUiAction of mode 1 over the colors, rebuilt only
                    // when the colors check reports a change or the marker is found. The same
                    // marker, held in empty, is compared by every remembered value in this body.
                    if (colorsChanged || rememberedDraw == empty) {
                        rememberedDraw = new VaultUiAction(1, colors);
                        composer.a0(rememberedDraw);
                    }
                    G4.c_2 onDraw = (G4.c_2) rememberedDraw;
                    composer.p(false);
                    O0.q_2 columnModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.ui.draw.a_2.a(modifier, onDraw), 16,
                            8);
                    float spacing = 4;
                    n0.g_2 spacedBy = n0.j.g(spacing);
                    O0.g_2 startAlignment = O0.b_2.X;
                    n0.t_2 columnMeasurePolicy = n0.r_2.a(spacedBy, startAlignment, composer, 6);
                    int keyHash = composer.P;
                    r0_2 currentLocals = composer.m();
                    O0.q_2 materializedModifier = O0.a_2.d(composer, columnModifier);
                    n1.n_2 nodeFactory = n1.i_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    n1.h_2 setMeasurePolicy = n1.i_2.e;
                    C0.d_2.Q(composer, setMeasurePolicy, columnMeasurePolicy);
                    n1.h_2 setLocals = n1.i_2.d;
                    C0.d_2.Q(composer, setLocals, currentLocals);
                    n1.h_2 setKeyHash = n1.i_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                        j0.t_2.f(keyHash, composer, keyHash, setKeyHash);
                    }
                    n1.h_2 setModifier = n1.i_2.c;
                    C0.d_2.Q(composer, setModifier, materializedModifier);
                    O0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    float rowHeight = 48;
                    O0.q_2 accountRowSize = androidx.compose.foundation.layout.c_2.e(fullWidth, rowHeight, Float.NaN);
                    String switchLabel = a.a_2.P(2131820586, composer);
                    u1.g_2 switchRole = new u1.g_2(0);
                    composer.Q(1608459683);
                    AuthViewModel authViewModel = (AuthViewModel) this.second;
                    boolean switchChanged = composer.h(authViewModel);
                    Object rememberedSwitch = composer.G();
                    if (switchChanged || rememberedSwitch == empty) {
                        // ActionRunner modes 22, 23 and 24 back the account row, the approvals
                        // section and the final row. All three are keyed only on the view model
                        // check, so a new view model rebuilds them while other changes reuse them.
                        rememberedSwitch = new ActionRunner(authViewModel, 22);
                        composer.a0(rememberedSwitch);
                    }
                    G4.a_2 switchAction = (G4.a_2) rememberedSwitch;
                    composer.p(false);
                    O0.q_2 accountRowModifier = androidx.compose.foundation.a_2.d(accountRowSize, false, switchLabel, switchRole, switchAction, 1);
                    O0.h_2 centerVertically = O0.b_2.V;
                    Q_2 accountRowPolicy = P_2.a(n0.j.g(12), centerVertically, composer, 54);
                    int accountKeyHash = composer.P;
                    r0_2 accountLocals = composer.m();
                    O0.q_2 accountMaterialized = O0.a_2.d(composer, accountRowModifier);
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    C0.d_2.Q(composer, setMeasurePolicy, accountRowPolicy);
                    C0.d_2.Q(composer, setLocals, accountLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.G(), accountKeyHash)) {
                        j0.t_2.f(accountKeyHash, composer, accountKeyHash, setKeyHash);
                    }
                    C0.d_2.Q(composer, setModifier, accountMaterialized);
                    S_2 rowScope = S_2.a;
                    LinkInfo linkInfo = (LinkInfo) this.third;
                    String person = linkInfo.person;
                    // Picks the avatar text, where an empty person lets the account string stand
                    // in. For example, person "" with account "user42" gives an avatar from
                    // "user42", while person "Sam" gives one from "Sam". The length of
                    // linkInfo.person is read directly, so that field must not be null.
                    String avatarName = person.length() == 0 ? linkInfo.account : person;
                    float avatarSize = 40;
                    Components.initialAvatar(avatarName, colors.action, colors.onAction, null, avatarSize, composer, 24576, 8);
                    O0.q_2 detailsModifier = S_2.a(rowScope, modifier);
                    n0.t_2 detailsPolicy = n0.r_2.a(n0.j.c, startAlignment, composer, 0);
                    int detailsKeyHash = composer.P;
                    r0_2 detailsLocals = composer.m();
                    O0.q_2 detailsMaterialized = O0.a_2.d(composer, detailsModifier);
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    C0.d_2.Q(composer, setMeasurePolicy, detailsPolicy);
                    C0.d_2.Q(composer, setLocals, detailsLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.G(), detailsKeyHash)) {
                        j0.t_2.f(detailsKeyHash, composer, detailsKeyHash, setKeyHash);
                    }
                    C0.d_2.Q(composer, setModifier, detailsMaterialized);
                    composer.Q(-382638427);
                    // The person line is emitted only when person is non-empty, inside its own
                    // keyed group. The details column therefore holds two or three text nodes
                    // depending on that value.
                    if (person.length() > 0) {
                        H_2 personStyle = ((m1_2) composer.k(n1_2.a)).h;
                        h1_2.b(linkInfo.person, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, personStyle,
                                composer, 0, 3120, 55294);
                    }
                    composer.p(false);
                    d1_2 localTypography = n1_2.a;
                    H_2 accountStyle = ((m1_2) composer.k(localTypography)).k;
                    // With no person, the account line takes colors.action, and otherwise it takes
                    // colors.hero. The account string thus carries the action color exactly when
                    // it is the only name shown.
                    long accountColor = person.length() == 0 ? colors.action : colors.hero;
                    h1_2.b(linkInfo.account, null, accountColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, accountStyle, composer, 0,
                            3120, 55290);
                    String host = P4.f_2.E0(linkInfo.origin, "https://");
                    H_2 hostStyle = ((m1_2) composer.k(localTypography)).n;
                    h1_2.b(host, null, colors.hero, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, hostStyle, composer,
                            0, 3120, 55290);
                    // Matches the details column opened at 232, while the account row stays open
                    // until the p(true) after the profile icon.
                    composer.p(true);
                    // Counts the other accounts that still have approvals pending.
                    List accounts = authViewModel.getAccounts().entries;
                    int pendingCount;
                    // An empty account list skips the iterator and leaves the count at 0.
                    if (accounts.isEmpty()) {
                        pendingCount = 0;
                    } else {
                        Iterator iterator = accounts.iterator();
                        pendingCount = 0;
                        while (iterator.hasNext()) {
                            LinkInfo other = (LinkInfo) iterator.next();
                            // An entry whose slot equals the current slot under
                            // Intrinsics.areEqual is skipped, and two null slots count as equal;
                            // approvalCount is called only for the rest. The prefix increment
                            // followed by the < 0 test throws once the count would wrap past
                            // Integer.MAX_VALUE. For example, the current entry, one with 3
                            // approvals and one with 0 give a count of 1.
                            if (!Intrinsics.areEqual(other.slot, linkInfo.slot) && authViewModel.approvalCount(other) > 0 && ++pendingCount < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    a1.b_2 profileIcon = J4.a_2.I(2131230875, composer, 0);
                    composer.Q(-339926745);
                    // The badge description string is fetched only when pendingCount is positive,
                    // inside its own keyed group. With nothing pending, the profile icon receives
                    // null as its description.
                    String badgeDescription = pendingCount > 0 ? a.a_2.P(2131820584, composer) : null;
                    composer.p(false);
                    float iconSize = 24;
                    V_2.a(profileIcon, badgeDescription, androidx.compose.foundation.layout.c_2.i(modifier, iconSize), colors.action, composer, 384, 0);
                    // Matches the account row opened at 209 and returns to the outer column for
                    // the divider call.
                    composer.p(true);
                    K0_2.c(null, 0.0F, colors.heroContainer, composer, 0, 3);
                    O0.q_2 approveWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    String approveLabel = a.a_2.P(2131820915, composer);
                    u1.g_2 approveRole = new u1.g_2(0);
                    composer.Q(1608537344);
                    boolean approveChanged = composer.h(authViewModel);
                    Object rememberedApprove = composer.G();
                    if (approveChanged || rememberedApprove == empty) {
                        rememberedApprove = new ActionRunner(authViewModel, 23);
                        composer.a0(rememberedApprove);
                    }
                    G4.a_2 approveAction = (G4.a_2) rememberedApprove;
                    composer.p(false);
                    O0.q_2 approveModifier = androidx.compose.foundation.a_2.d(approveWidth, false, approveLabel, approveRole, approveAction, 1);
                    n0.t_2 approvePolicy = n0.r_2.a(n0.j.g(spacing), startAlignment, composer, 6);
                    int approveKeyHash = composer.P;
                    r0_2 approveLocals = composer.m();
                    O0.q_2 approveMaterialized = O0.a_2.d(composer, approveModifier);
                    n1.n_2 approveNodeFactory = n1.i_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(approveNodeFactory);
                    } else {
                        composer.d0();
                    }
                    n1.h_2 approveSetPolicy = n1.i_2.e;
                    C0.d_2.Q(composer, approveSetPolicy, approvePolicy);
                    n1.h_2 approveSetLocals = n1.i_2.d;
                    C0.d_2.Q(composer, approveSetLocals, approveLocals);
                    n1.h_2 approveSetKeyHash = n1.i_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.G(), approveKeyHash)) {
                        j0.t_2.f(approveKeyHash, composer, approveKeyHash, approveSetKeyHash);
                    }
                    n1.h_2 approveSetModifier = n1.i_2.c;
                    C0.d_2.Q(composer, approveSetModifier, approveMaterialized);
                    O0.q_2 headerSize = androidx.compose.foundation.layout.c_2.e(modifier, iconSize, Float.NaN);
                    n0.b_2 startArrangement = n0.j.a;
                    Q_2 headerPolicy = P_2.a(startArrangement, centerVertically, composer, 48);
                    int headerKeyHash = composer.P;
                    r0_2 headerLocals = composer.m();
                    O0.q_2 headerMaterialized = O0.a_2.d(composer, headerSize);
                    composer.U();
                    if (composer.O) {
                        composer.l(approveNodeFactory);
                    } else {
                        composer.d0();
                    }
                    C0.d_2.Q(composer, approveSetPolicy, headerPolicy);
                    C0.d_2.Q(composer, approveSetLocals, headerLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.G(), headerKeyHash)) {
                        j0.t_2.f(headerKeyHash, composer, headerKeyHash, approveSetKeyHash);
                    }
                    C0.d_2.Q(composer, approveSetModifier, headerMaterialized);
                    // Uppercases with Locale.ROOT so the result does not depend on the device
                    // language. A default-locale conversion can differ, for example by mapping "i"
                    // to a dotted capital under Turkish rules.
                    String approveTitle = a.a_2.P(2131820916, composer).toUpperCase(Locale.ROOT);
                    H_2 headlineStyle = Typography.headlineSmall;
                    O0.q_2 titleModifier = S_2.a(rowScope, modifier);
                    composer.Q(-382557174);
                    Object rememberedSemantics = composer.G();
                    // This semantics callback is remembered with no input check, so it is built
                    // once, when G() returns the marker, and reused on every later pass.
                    if (rememberedSemantics == empty) {
                        rememberedSemantics = new Q4.r_2(15);
                        composer.a0(rememberedSemantics);
                    }
                    G4.c_2 semanticsProperties = (G4.c_2) rememberedSemantics;
                    composer.p(false);
                    h1_2.b(approveTitle, u1.l_2.b(titleModifier, false, semanticsProperties), colors.hero, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, headlineStyle, composer, 0, 1572864, 65528);
                    a1.b_2 chevronIcon = J4.a_2.I(2131230849, composer, 0);
                    float smallIconSize = 20;
                    V_2.a(chevronIcon, null, androidx.compose.foundation.layout.c_2.i(modifier, smallIconSize), colors.action, composer, 432, 0);
                    // Matches the header row opened at 324, while the approvals column from 302
                    // stays open for the toggles or the fallback text.
                    composer.p(true);
                    DeviceState deviceState = (DeviceState) this.fourth;
                    // A null device state replaces the whole toggle column with one text line. The
                    // two branches open groups with different keys, -1946220290 and -339867626,
                    // and each branch matches its own group before leaving.
                    if (deviceState == null) {
                        composer.Q(-1946220290);
                        String emptyText = a.a_2.P(2131820771, composer);
                        H_2 emptyStyle = ((m1_2) composer.k(n1_2.a)).k;
                        h1_2.b(emptyText, null, colors.hero, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle,
                                composer, 0, 0, 65530);
                        composer.p(false);
                    } else {
                        composer.Q(-339867626);
                        n0.t_2 togglesPolicy = n0.r_2.a(n0.j.g(spacing), startAlignment, composer, 6);
                        int togglesKeyHash = composer.P;
                        r0_2 togglesLocals = composer.m();
                        O0.q_2 togglesMaterialized = O0.a_2.d(composer, modifier);
                        composer.U();
                        if (composer.O) {
                            composer.l(approveNodeFactory);
                        } else {
                            composer.d0();
                        }
                        C0.d_2.Q(composer, approveSetPolicy, togglesPolicy);
                        C0.d_2.Q(composer, approveSetLocals, togglesLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.G(), togglesKeyHash)) {
                            j0.t_2.f(togglesKeyHash, composer, togglesKeyHash, approveSetKeyHash);
                        }
                        C0.d_2.Q(composer, approveSetModifier, togglesMaterialized);
                        composer.Q(-382536781);
                        DeviceToggleState off = DeviceToggleState.OFF;
                        DeviceToggleState on = DeviceToggleState.ON;
                        boolean managementEnabled = deviceState.canApprove;
                        // The first toggle row appears only when qrSignin is true, and it reads ON
                        // only when both qrSigninEnabled and canApprove hold. For example,
                        // qrSigninEnabled true with canApprove false still gives OFF.
                        if (deviceState.qrSignin) {
                            AnalyticsAdapter.toggleRow(2131230868, a.a_2.P(2131820910, composer), deviceState.qrSigninEnabled && managementEnabled ? on : off, composer, 0);
                        }
                        composer.p(false);
                        // These rows appear for every non-null device state. The first two read
                        // canApprove and pushRegistered directly, and the last is always shown as
                        // UNAVAILABLE.
                        AnalyticsAdapter.toggleRow(2131230866, a.a_2.P(2131820904, composer), managementEnabled ? on : off, composer, 0);
                        AnalyticsAdapter.toggleRow(2131230878, a.a_2.P(2131820902, composer), deviceState.pushRegistered ? on : off, composer, 0);
                        AnalyticsAdapter.toggleRow(2131230877, a.a_2.P(2131820908, composer), DeviceToggleState.UNAVAILABLE, composer, 384);
                        // p(true) matches the toggle column opened at 367, and the following
                        // p(false) matches the group opened at 362.
                        composer.p(true);
                        composer.p(false);
                    }
                    // Matches the approvals column opened at 302, which both the null and non-null
                    // branches leave open until here.
                    composer.p(true);
                    K0_2.c(null, 0.0F, colors.heroContainer, composer, 0, 3);
                    O0.q_2 signOutSize = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier,
                            1.0F), rowHeight, Float.NaN);
                    u1.g_2 signOutRole = new u1.g_2(0);
                    composer.Q(1608613127);
                    boolean signOutChanged = composer.h(authViewModel);
                    Object rememberedSignOut = composer.G();
                    if (signOutChanged || rememberedSignOut == empty) {
                        rememberedSignOut = new ActionRunner(authViewModel, 24);
                        composer.a0(rememberedSignOut);
                    }
                    G4.a_2 signOutAction = (G4.a_2) rememberedSignOut;
                    composer.p(false);
                    // Unlike the account row, this row passes no label and uses 3 instead of 1 as
                    // the last argument.
                    O0.q_2 signOutModifier = androidx.compose.foundation.a_2.d(signOutSize, false, null, signOutRole, signOutAction, 3);
                    Q_2 signOutPolicy = P_2.a(startArrangement, centerVertically, composer, 48);
                    int signOutKeyHash = composer.P;
                    r0_2 signOutLocals = composer.m();
                    O0.q_2 signOutMaterialized = O0.a_2.d(composer, signOutModifier);
                    composer.U();
                    if (composer.O) {
                        composer.l(approveNodeFactory);
                    } else {
                        composer.d0();
                    }
                    C0.d_2.Q(composer, approveSetPolicy, signOutPolicy);
                    C0.d_2.Q(composer, approveSetLocals, signOutLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.G(), signOutKeyHash)) {
                        j0.t_2.f(signOutKeyHash, composer, signOutKeyHash, approveSetKeyHash);
                    }
                    C0.d_2.Q(composer, approveSetModifier, signOutMaterialized);
                    String signOutText = a.a_2.P(2131820921, composer);
                    H_2 signOutStyle = ((m1_2) composer.k(n1_2.a)).m;
                    h1_2.b(signOutText, S_2.a(rowScope, modifier), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, signOutStyle,
                            composer, 0, 0, 65532);
                    V_2.a(J4.a_2.I(2131230841, composer, 0), null, androidx.compose.foundation.layout.c_2.i(modifier, smallIconSize),
                            colors.action, composer, 432, 0);
                    // The first p(true) matches the final row opened at 412, and the second
                    // matches the outer column opened at 172, which ends the body.
                    composer.p(true);
                    composer.p(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    String label = a.a_2.P(2131820573, composer);
                    composer.Q(-921448832);
                    AuthViewModel authViewModel = (AuthViewModel) this.first;
                    boolean viewModelChanged = composer.h(authViewModel);
                    MainActivity activity = (MainActivity) this.second;
                    boolean activityChanged = viewModelChanged | composer.h(activity);
                    // Follows the same flow as body 1, but the third input is a LinkInfo, the
                    // label resource differs and the task uses mode 6. The MutableState in fourth
                    // is again captured without being checked.
                    LinkInfo linkInfo = (LinkInfo) this.third;
                    boolean changed = activityChanged | composer.f(linkInfo);
                    Object rememberedValue = composer.G();
                    if (changed || rememberedValue == C0.l_2.a) {
                        androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.fourth;
                        rememberedValue = new DeviceActionTask(authViewModel, activity, linkInfo, state, 6);
                        composer.a0(rememberedValue);
                    }
                    G4.a_2 onClick = (G4.a_2) rememberedValue;
                    composer.p(false);
                    Components.textLink(label, onClick, null, true, composer, 3072, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Serves objects built by the four-argument constructor, whose field layout is
                    // described there.
                    String title = (String) this.second;
                    GateResult gateResult = (GateResult) this.first;
                    // The box with ScreenContent of mode 6 over the gate result and title is
                    // emitted for every gate, before any button.
                    Components.clickableBox(null, null, K0.g_2.b(331635822, new ScreenContent(gateResult, 6, title), composer), composer, 384, 3);
                    // The button is chosen by the enum ordinal of gateResult.gate, so the mapping
                    // follows the declaration order of that enum. Ordinals 1, 3 and 5 add nothing,
                    // 2 adds a badge button, and 6 adds the reconnect button. Any other ordinal,
                    // such as 0, 4 or 7 and above, adds the retry button with an icon. Reordering
                    // the enum's constants changes which button each gate gets.
                    int ordinal = gateResult.gate.ordinal();
                    AuthViewModel authViewModel = (AuthViewModel) this.third;
                    if (ordinal != 1) {
                        Z_2 empty = C0.l_2.a;
                        if (ordinal != 2) {
                            // Ordinals 3 and 5 still open and at once match a group keyed
                            // 945266767, just as ordinal 1 does with key -762247246. Every path
                            // therefore makes a matched pair of group calls.
                            if (ordinal != 3 && ordinal != 5) {
                                // The vault session is cast only on the paths that use it, so
                                // ordinals 1, 2, 3 and 5 never read fourth.
                                VaultSession vaultSession = (VaultSession) this.fourth;
                                if (ordinal != 6) {
                                    composer.Q(945267675);
                                    String retryLabel = a.a_2.P(2131821246, composer);
                                    composer.Q(945269628);
                                    boolean changed = composer.h(vaultSession);
                                    Object rememberedValue = composer.G();
                                    if (changed || rememberedValue == empty) {
                                        // VaultActionRunner mode 6 backs the retry button, while
                                        // the reconnect branch uses mode 5. Both are keyed only on
                                        // the vault session check.
                                        rememberedValue = new VaultActionRunner(vaultSession, 6);
                                        composer.a0(rememberedValue);
                                    }
                                    G4.a_2 retryAction = (G4.a_2) rememberedValue;
                                    composer.p(false);
                                    // The retry button passes an icon resource, whereas the
                                    // reconnect button at 501 passes null for the icon and a
                                    // different last argument.
                                    Components.tonalButton(retryLabel, retryAction, null, false, 2131230869, composer, 0, 12);
                                    composer.p(false);
                                } else {
                                    composer.Q(945261764);
                                    String reconnectLabel = a.a_2.P(2131821174, composer);
                                    composer.Q(945263964);
                                    boolean changed = composer.h(vaultSession);
                                    Object rememberedValue = composer.G();
                                    if (changed || rememberedValue == empty) {
                                        rememberedValue = new VaultActionRunner(vaultSession, 5);
                                        composer.a0(rememberedValue);
                                    }
                                    G4.a_2 reconnectAction = (G4.a_2) rememberedValue;
                                    composer.p(false);
                                    Components.tonalButton(reconnectLabel, reconnectAction, null, false, null, composer, 0, 28);
                                    composer.p(false);
                                }
                            } else {
                                composer.Q(945266767);
                                composer.p(false);
                            }
                        } else {
                            composer.Q(945249694);
                            String approveLabel = a.a_2.P(2131821178, composer);
                            composer.Q(945253178);
                            boolean changed = composer.h(authViewModel);
                            Object rememberedValue = composer.G();
                            if (changed || rememberedValue == empty) {
                                // SessionActionTask mode 1 is keyed only on the view model check,
                                // which makes ordinal 2 the only path that depends on the
                                // AuthViewModel in third.
                                rememberedValue = new SessionActionTask(authViewModel, 1);
                                composer.a0(rememberedValue);
                            }
                            G4.a_2 approveAction = (G4.a_2) rememberedValue;
                            composer.p(false);
                            Components.badgeButton(approveLabel, approveAction, null, false, null, composer, 0, 28);
                            composer.p(false);
                        }
                    } else {
                        composer.Q(-762247246);
                        composer.p(false);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

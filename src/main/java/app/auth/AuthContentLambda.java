/*
 * Emits one of nine pieces of composable content, chosen by kind, from up to three captured
 * objects that each branch casts to the types it expects. Kinds 0 to 3 pass the view model, the
 * activity and a screen state to a whole-screen function. Kind 4 lays out an avatar row, kinds 5
 * and 6 draw a text link with a remembered click callback, and kind 7 and any kind outside 0 to 7
 * draw vault controls. Each branch first reads the change flags in the second argument and, when
 * nothing changed and the composer allows skipping, jumps to the end of its group without emitting
 * anything.
 */
package app.auth;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import com.talbenia.auth.MainActivity;

import app.accounts.LinkInfo;

import app.camera.CameraScreenUtils;

import app.signin.AddCode;
import app.signin.Approve;
import app.signin.AuthViewModel;
import app.signin.LinkName;
import app.signin.QrSignin;

import app.ui.AppUiHelper;

import app.ui2.UiUtils;

import app.ui3.Components;

import app.auth.ui2.ActionCallback;
import app.auth.ui2.SessionActionCallback;

import app.vault2.ActivityCallback;
import app.vault2.IntroState;
import app.vault2.LockedState;
import app.vault2.VaultActionRunner;
import app.vault2.VaultSession;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import device.api.ClaimedSignin;

import functions.Function2;
import functions.ResultAction;

import keys.KeyHashes;

import lambdas.ComposableLambdas;

import layout.Arrangements;
import layout.Boxes;
import layout.ScaffoldSlot;
import layout.ScaffoldState;

import material.ColorPalette;
import material.LocalTypography;
import material.TextViews;
import material.Typography;

import measure.MeasurePolicy;

import modifier.Alignments;
import modifier.BaseModifier;
import modifier.Modifier;
import modifier.ModifierMaterializer;
import modifier.VerticalAlignment;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;

import runtime.Composer;
import runtime.Composer2;
import runtime.EmptyMarker;
import runtime.LocalMap;
import androidx.compose.runtime.MutableState;
import runtime.Updaters;

import text.TextStyle;

/** Composable content lambdas; {@code kind} selects which content is emitted. */
public final class AuthContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 7 have their own case and any other value takes
     * the default branch.
     */
    public final int kind;
    /**
     * The types of the captured objects depend on kind. In kinds 0 to 3, first is the view model,
     * second the activity and third the screen state. Kind 4 reads a LinkInfo, a ColorPalette and
     * a label string. A mismatch throws ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments arrive in the order first, second, third, then kind. Nothing is checked here, so
     * the caller must pass objects that match the chosen kind.
     */
    public AuthContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * obj is the composer and obj2 is a boxed Number carrying change flags, of which only the low
     * two bits are read. Every branch ends at the shared return after the switch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // No case falls through: each path in every case ends with break.
        switch (this.kind) {
            // Worked flags: 2 & 3 = 2, so with a skipping composer the screen is not composed
            // again. 3 & 3 = 3 and 0 & 3 = 0, so those values always compose it.
            case 0: {
                Composer2 composer = (Composer2) obj;
                // Content is skipped when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    UiUtils.DeviceApprovalScreen((AuthViewModel) this.first, (MainActivity) this.second, (QrSignin) this.third, composer, 0);
                    break;
                } else {
                    // Skipping leaves the content emitted on the previous pass in place for this
                    // group.
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Kinds 1 to 3 repeat the kind 0 pattern with a different screen function. Only the
            // cast of third changes, so third must hold exactly that state type.
            case 1: {
                Composer2 composer = (Composer2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    CameraScreenUtils.accountScreen((AuthViewModel) this.first, (MainActivity) this.second, (AddCode) this.third, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                Composer2 composer = (Composer2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    CameraScreenUtils.setupScreen((AuthViewModel) this.first, (MainActivity) this.second, (LinkName) this.third, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 3: {
                Composer2 composer = (Composer2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    UiUtils.DevicePairingScreen((AuthViewModel) this.first, (MainActivity) this.second, (Approve) this.third, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Draws a row whose children are spaced 8 apart and centred vertically: an avatar
            // built from the link's name, then the label string held in third.
            case 4: {
                Composer2 composer = (Composer2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    float pad = 4;
                    Modifier padded = b_2.j(BaseModifier.instance, pad, pad, 12, pad);
                    VerticalAlignment center = Alignments.centerVertically;
                    // The row measure policy is built from the arrangement and alignment before
                    // the node starts, so it is ready to set on the node right after creation.
                    ScaffoldSlot rowPolicy = ScaffoldState.rowPolicy(Arrangements.spacedBy(8), center, composer, 54);
                    // The key hash, locals and materialized modifier are all captured from the
                    // composer's current position before startNode, and are applied to the node
                    // below.
                    int keyHash = composer.compoundKeyHash;
                    LocalMap locals = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                    UiNode.companion.getClass();
                    NodeFactory factory = NodeSetters.constructor;
                    // Node emission: on the first composition (inserting) a new node is created
                    // from the factory. On later passes the existing node is reused and the
                    // setters below update it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Values are pushed in the order measure policy, locals, key hash, modifier.
                    // Every node emitted in this class uses that same order.
                    Updaters.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                    Updaters.set(composer, NodeSetters.setLocals, locals);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    // The key hash is applied only when inserting or when the remembered value no
                    // longer equals the current hash, so an unchanged hash causes no node update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updaters.set(composer, NodeSetters.setModifier, materialized);
                    // Name fallback: an empty person is replaced by the account, so person "" with
                    // account "acct1" gives an avatar for "acct1". A null person would throw on
                    // length().
                    LinkInfo linkInfo = (LinkInfo) this.first;
                    String name = linkInfo.person;
                    if (name.length() == 0) {
                        name = linkInfo.account;
                    }
                    ColorPalette palette = (ColorPalette) this.second;
                    // Avatar colours come from the ColorPalette passed in second, not from a
                    // composition local.
                    Components.initialAvatar(name, palette.containerColor, palette.contentColor, null, 32, composer, 24576, 8);
                    // The label style is read from the typography local at this point in the tree,
                    // so it follows whatever typography is provided above.
                    TextStyle style = ((Typography) composer.consume(LocalTypography.key)).rowLabelStyle;
                    TextViews.text((String) this.third, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style,
                            composer, 0, 3120, 55294);
                    // Closes the row node opened by startNode. It must pair with that call so the
                    // groups stay balanced.
                    composer.endGroup(true);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Draws a text link whose callback is kept across recompositions and rebuilt only when
            // the view model or the activity changes.
            case 5: {
                Composer2 composer = (Composer2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    String stringResource = UiUtils.getStringResource(2131821024, composer);
                    // The replace group keeps the remembered slot under a fixed key, so the
                    // rememberedValue read below finds the callback stored on the previous pass.
                    composer.startReplaceGroup(-708194110);
                    boolean changed = composer.changed((AuthViewModel) this.first);
                    MainActivity mainActivity = (MainActivity) this.second;
                    // The non-short-circuit | makes both changed() calls run on every pass,
                    // whatever the first one returns.
                    boolean invalid = changed | composer.changed(mainActivity);
                    Object remembered = composer.rememberedValue();
                    // The callback is rebuilt when either argument changed or when nothing was
                    // stored yet (the empty marker on first composition). The MutableState in
                    // third is not compared, so replacing only that state keeps the old callback.
                    if (invalid || remembered == Composer.empty) {
                        remembered = new SessionActionCallback((AuthViewModel) this.first, mainActivity, (MutableState) this.third, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // endGroup(false) closes a replace group. endGroup(true) elsewhere in this
                    // class closes a node opened by startNode.
                    composer.endGroup(false);
                    Components.textLink(stringResource, (ResultAction) remembered, null, true, composer, 3072, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Same remembered-link pattern as kind 5. Here the ClaimedSignin in second is the
            // other change key, and the ActionCallback is built with 3.
            case 6: {
                Composer2 composer = (Composer2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    String stringResource2 = UiUtils.getStringResource(2131820717, composer);
                    composer.startReplaceGroup(1449929798);
                    boolean changed = composer.changed((AuthViewModel) this.first);
                    ClaimedSignin claimedSignin = (ClaimedSignin) this.second;
                    boolean invalid = changed | composer.changed(claimedSignin);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.empty) {
                        remembered = new ActionCallback((AuthViewModel) this.first, claimedSignin, (MutableState) this.third, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endGroup(false);
                    Components.textLink(stringResource2, (ResultAction) remembered, null, true, composer, 3072, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Vault panel. It draws a clickable box with remembered inner content, an optional
            // status label, security warnings and an action button, plus a retry link in its own
            // box while idle.
            case 7: {
                Composer2 composer = (Composer2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // The inner content lambda is remembered under a fixed key and captures the
                    // LockedState from third.
                    Components.clickableBox(null, null, ComposableLambdas.remember(-2061022522, new ComposeContent(12, (LockedState) this.third), composer), composer, 384, 3);
                    VaultSession vaultSession = (VaultSession) this.first;
                    // getStatus yields a nullable Integer that is used as a string resource id.
                    // Null means no section label is drawn.
                    Integer num = (Integer) vaultSession.getStatus();
                    // This replace group is opened and closed whether or not the status is null,
                    // so the groups after it keep the same position.
                    composer.startReplaceGroup(-128987330);
                    if (num != null) {
                        AppUiHelper.SectionLabel(UiUtils.getStringResource(num.intValue(), composer), composer, 0);
                    }
                    composer.endGroup(false);
                    // Security warnings are drawn from the same session, between the status label
                    // and the button.
                    AppUiHelper.SecurityWarnings(vaultSession, composer, 0);
                    // Busy state sets both the label and the enabled flag. While busy the button
                    // shows one resource and is disabled; when idle it shows the other resource
                    // and is enabled.
                    String label = UiUtils.getStringResource(vaultSession.isBusy() ? 2131820600 : 2131821223, composer);
                    boolean enabled = !vaultSession.isBusy();
                    composer.startReplaceGroup(-128979057);
                    boolean changed = composer.changed(vaultSession);
                    MainActivity mainActivity = (MainActivity) this.second;
                    boolean invalid = changed | composer.changed(mainActivity);
                    Object remembered = composer.rememberedValue();
                    // The empty marker is held in a local because the retry action below compares
                    // against it as well.
                    EmptyMarker empty = Composer.empty;
                    // The callback is rebuilt when the session or the activity changed, or on
                    // first composition. The integer 1 is passed to ActivityCallback as given.
                    if (invalid || remembered == empty) {
                        remembered = new ActivityCallback(vaultSession, mainActivity, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endGroup(false);
                    // The button is always drawn; only its label and enabled flag follow the busy
                    // state.
                    Components.badgeButton(label, (ResultAction) remembered, null, enabled, 2131230853, composer, 0, 4);
                    // The retry area is emitted only when the session is not busy, inside a box
                    // laid out from the top start.
                    if (!vaultSession.isBusy()) {
                        Modifier c = c_2.c(BaseModifier.instance, 1.0f);
                        MeasurePolicy boxPolicy = Boxes.boxPolicy(Alignments.topStart, false);
                        int keyHash = composer.compoundKeyHash;
                        LocalMap locals = composer.currentLocals();
                        Modifier materialized = ModifierMaterializer.materialize(composer, c);
                        UiNode.companion.getClass();
                        NodeFactory factory = NodeSetters.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
                        Updaters.set(composer, NodeSetters.setLocals, locals);
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                            KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
                        }
                        Updaters.set(composer, NodeSetters.setModifier, materialized);
                        String retryLabel = UiUtils.getStringResource(2131821270, composer);
                        composer.startReplaceGroup(963999298);
                        // The retry callback depends only on the session, so a single changed()
                        // call guards it. The value 10 is passed to VaultActionRunner as given.
                        boolean retryChanged = composer.changed(vaultSession);
                        Object retryAction = composer.rememberedValue();
                        if (retryChanged || retryAction == empty) {
                            retryAction = new VaultActionRunner(vaultSession, 10);
                            composer.updateRememberedValue(retryAction);
                        }
                        composer.endGroup(false);
                        Components.textLink(retryLabel, (ResultAction) retryAction, null, false, composer, 0, 12);
                        // Closes the box node opened above. It sits inside the idle check, so the
                        // open and close calls always pair.
                        composer.endGroup(true);
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Any kind other than 0 to 7 lands here. This is the intro variant of kind 7:
            // IntroState is captured for the box content, there are no security warnings, the idle
            // label differs and ActivityCallback is built with 2.
            default: {
                Composer2 composer = (Composer2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    Components.clickableBox(null, null, ComposableLambdas.remember(1471578682, new ComposeContent(13, (IntroState) this.third), composer), composer, 384, 3);
                    VaultSession vaultSession2 = (VaultSession) this.first;
                    Integer num2 = (Integer) vaultSession2.getStatus();
                    composer.startReplaceGroup(1437801651);
                    if (num2 != null) {
                        AppUiHelper.SectionLabel(UiUtils.getStringResource(num2.intValue(), composer), composer, 0);
                    }
                    composer.endGroup(false);
                    String label = UiUtils.getStringResource(vaultSession2.isBusy() ? 2131820600 : 2131821233, composer);
                    boolean enabled = !vaultSession2.isBusy();
                    composer.startReplaceGroup(1437809123);
                    boolean changed = composer.changed(vaultSession2);
                    MainActivity mainActivity = (MainActivity) this.second;
                    boolean invalid = changed | composer.changed(mainActivity);
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = Composer.empty;
                    if (invalid || remembered == empty) {
                        remembered = new ActivityCallback(vaultSession2, mainActivity, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endGroup(false);
                    Components.badgeButton(label, (ResultAction) remembered, null, enabled, 2131230853, composer, 0, 4);
                    // When idle, a retry link is added directly, with no box node around it as in
                    // kind 7. Its runner is built with 11.
                    if (!vaultSession2.isBusy()) {
                        String retryLabel = UiUtils.getStringResource(2131820590, composer);
                        composer.startReplaceGroup(1437814872);
                        boolean retryChanged = composer.changed(vaultSession2);
                        Object retryAction = composer.rememberedValue();
                        if (retryChanged || retryAction == empty) {
                            retryAction = new VaultActionRunner(vaultSession2, 11);
                            composer.updateRememberedValue(retryAction);
                        }
                        composer.endGroup(false);
                        Components.textLink(retryLabel, (ResultAction) retryAction, null, false, composer, 0, 12);
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        // Every branch, skipped or not, returns Unit so the lambda fits Function2's return type.
        return Unit.INSTANCE;
    }
}

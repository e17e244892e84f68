/*
 * Emits one of eleven pieces of composable content for the sign-in screens, chosen by kind, from
 * two captured objects that each branch casts to the types it expects. Kinds 0 to 5 pass the view
 * model and a screen state to a screen function. Kind 6 draws a title whose style depends on vault
 * availability, and kind 7 wraps remembered content in a card. Kind 8 and the default branch draw
 * a text link with a remembered callback, and kind 9 lays out the linked-account summary with
 * optional switch and add buttons. Each branch skips to its group end when the change flags report
 * no change and the composer allows skipping.
 */
package app.auth;

import androidx.compose.foundation.layout.b_2;

import app.accountlist.AccountListScreens;

import app.accounts.LinkInfo;

import app.auth.ui2.ActionHandler;
import app.auth.ui2.AuthActionCallback;
import app.auth.ui2.AuthScreensKt;

import app.camera.CameraScreenUtils;

import app.payload.PayloadParser;

import app.signin.ChooseAccount;
import app.signin.AuthViewModel;
import app.signin.BackupCodes;
import app.signin.LinkCode;
import app.signin.LinkedState;
import app.signin.ResultState;
import app.signin.ScannerState;

import app.ui2.UiUtils;

import app.ui3.Components;

import app.vault2.VaultSession;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import functions.Function2;
import functions.ResultAction;

import keys.KeyHashes;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import layout.Arrangements;
import layout.ColumnPolicy;
import layout.ColumnScope;
import layout.Columns;
import layout.ScaffoldSlot;
import layout.ScaffoldState;
import layout.SpacedArrangement;

import material.CardView;
import material.ColorPalette;
import material.LocalPalette;
import material.LocalTypography;
import material.TextViews;
import material.Typography;

import modifier.Alignments;
import modifier.BaseModifier;
import modifier.HorizontalAlignment;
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
import runtime.LocalKey;
import runtime.LocalMap;
import androidx.compose.runtime.MutableState;
import runtime.Updaters;

import strings.TextUtils;

import text.TextStyle;

/** Composable content lambdas; {@code kind} selects which content is emitted. */
public final class ScreenContentLambda implements Function2 {
    /**
     * Branch selector for invoke. Values 0 to 9 have cases and any other value takes the default
     * branch.
     */
    public final int kind;
    /**
     * first is cast to the view model in kinds 0 to 9 and to a VaultSession in the default branch.
     * second holds the per-kind value: a screen state, a string, a palette, a LinkInfo or a
     * MutableState.
     */
    public final Object first;
    public final Object second;

    /**
     * Argument order here is first, kind, second.
     */
    public ScreenContentLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Argument order here is second, first, kind, with first typed as the view model. The two
     * constructors place their arguments differently, so each call site must match the constructor
     * it uses.
     */
    public ScreenContentLambda(Object obj, AuthViewModel authViewModel, int i) {
        this.kind = i;
        this.second = obj;
        this.first = authViewModel;
    }

    /**
     * obj is the composer and obj2 is a boxed Number whose low two bits are the change flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Flag examples: 6 & 3 = 2 allows skipping, while 5 & 3 = 1 forces the status icon to
            // be composed.
            case 0: {
                Composer2 composer = (Composer2) obj;
                // Content is skipped when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    UiUtils.ApprovalStatusIcon((AuthViewModel) this.first, (ResultState) this.second, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Kinds 1 to 5 follow the kind 0 pattern, each casting second to the state type of the
            // screen it forwards to.
            case 1: {
                Composer2 composer = (Composer2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    AccountListScreens.FilteredAccountList((AuthViewModel) this.first, (ChooseAccount) this.second, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                Composer2 composer = (Composer2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    PayloadParser.scannerScreen((AuthViewModel) this.first, (ScannerState) this.second, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 3: {
                Composer2 composer = (Composer2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    CameraScreenUtils.countdownScreen((AuthViewModel) this.first, (LinkCode) this.second, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 4: {
                Composer2 composer = (Composer2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    AuthScreensKt.resultScreen((AuthViewModel) this.first, (LinkedState) this.second, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 5: {
                Composer2 composer = (Composer2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    AuthScreensKt.listScreen((AuthViewModel) this.first, (BackupCodes) this.second, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Title text uses the large theme title style when the vault reports available, and
            // otherwise the plain style from the typography local.
            case 6: {
                Composer2 composer = (Composer2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    composer.startReplaceGroup(726185959);
                    // The availability value is cast to Boolean and unboxed, so a null value would
                    // throw here.
                    TextStyle textStyle = ((Boolean) ((AuthViewModel) this.first).getVault().getAvailable().getValue()).booleanValue()
                            ? app.theme.Typography.titleLarge
                            : ((Typography) composer.consume(LocalTypography.key)).plainStyle;
                    composer.endGroup(false);
                    TextViews.text((String) this.second, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle,
                            composer, 0, 3504, 51198);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Card colour comes from the palette in second. The same palette and the view model go
            // into the card's content lambda, which is remembered under a fixed key.
            case 7: {
                Composer2 composer = (Composer2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    ColorPalette palette = (ColorPalette) this.second;
                    ComposableLambda content = ComposableLambdas.remember(-1569534516, new ScreenContent((AuthViewModel) this.first, 0, palette), composer);
                    CardView.card(null, palette.cardColor, 0L, 0.0f, null, content, composer, 196608);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Text link whose ActionHandler is rebuilt only when the view model changes or on
            // first composition. The MutableState in second is captured but not compared, so a new
            // state alone reuses the old handler.
            case 8: {
                Composer2 composer = (Composer2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    String stringResource = UiUtils.getStringResource(2131820665, composer);
                    composer.startReplaceGroup(-1923304305);
                    boolean changed = composer.changed((AuthViewModel) this.first);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.empty) {
                        remembered = new ActionHandler((AuthViewModel) this.first, (MutableState) this.second, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endGroup(false);
                    Components.textLink(stringResource, (ResultAction) remembered, null, true, composer, 3072, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Linked-account panel: a column padded 16 with children spaced 12. It shows either a
            // caption when no link exists or a row with an avatar and text, followed by optional
            // switch and add buttons.
            case 9: {
                Composer2 composer = (Composer2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    Modifier base = BaseModifier.instance;
                    Modifier padded = b_2.g(base, 16);
                    float spacing = 12;
                    SpacedArrangement arrangement = Arrangements.spacedBy(spacing);
                    HorizontalAlignment start = Alignments.start;
                    // The setter references are kept in locals so the nested row and text column
                    // below reuse the same factory and the same four setters.
                    ColumnPolicy columnPolicy = Columns.columnPolicy(arrangement, start, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    LocalMap locals = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                    UiNode.companion.getClass();
                    NodeFactory factory = NodeSetters.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    Updaters.set(composer, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    Updaters.set(composer, setLocals, locals);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.setModifier;
                    Updaters.set(composer, setModifier, materialized);
                    LinkInfo linkInfo = (LinkInfo) this.second;
                    // A null LinkInfo takes the caption path. Each path opens its own replace
                    // group with a distinct key, so switching between them replaces the content
                    // instead of mixing it.
                    if (linkInfo == null) {
                        composer.startReplaceGroup(-1448771113);
                        Components.captionText(UiUtils.getStringResource(2131821054, composer), null, 0L, composer, 0, 6);
                        composer.endGroup(false);
                    } else {
                        // This path holds a row node with a text column nested inside it. The
                        // three closing calls at the end pop the text column, the row and this
                        // replace group, in that order.
                        composer.startReplaceGroup(-1448652352);
                        VerticalAlignment center = Alignments.centerVertically;
                        ScaffoldSlot rowPolicy = ScaffoldState.rowPolicy(Arrangements.spacedBy(spacing), center, composer, 54);
                        int rowKeyHash = composer.compoundKeyHash;
                        LocalMap rowLocals = composer.currentLocals();
                        Modifier rowModifier = ModifierMaterializer.materialize(composer, base);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, setMeasurePolicy, rowPolicy);
                        Updaters.set(composer, setLocals, rowLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                            KeyHashes.apply(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        Updaters.set(composer, setModifier, rowModifier);
                        ColumnScope columnScope = ColumnScope.instance;
                        String person = linkInfo.person;
                        // Name fallback: person "" with account "acct1" gives "acct1", while a
                        // non-empty person is used as it is. The heading check below reuses the
                        // same person value.
                        String name = person.length() == 0 ? linkInfo.account : person;
                        LocalKey paletteKey = LocalPalette.key;
                        // Avatar colours are read from the palette local twice, once for the
                        // container colour and once for the content colour.
                        Components.initialAvatar(name, ((ColorPalette) composer.consume(paletteKey)).containerColor, ((ColorPalette) composer.consume(paletteKey)).contentColor, null, 0.0f, composer, 0, 24);
                        Modifier weighted = ColumnScope.weighted(columnScope, base);
                        ColumnPolicy textPolicy = Columns.columnPolicy(Arrangements.top, start, composer, 0);
                        int textKeyHash = composer.compoundKeyHash;
                        LocalMap textLocals = composer.currentLocals();
                        Modifier textModifier = ModifierMaterializer.materialize(composer, weighted);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, setMeasurePolicy, textPolicy);
                        Updaters.set(composer, setLocals, textLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(textKeyHash))) {
                            KeyHashes.apply(textKeyHash, composer, textKeyHash, setKeyHash);
                        }
                        Updaters.set(composer, setModifier, textModifier);
                        // The heading line appears only for a non-empty person. Its replace group
                        // opens and closes either way to keep the later groups aligned.
                        composer.startReplaceGroup(110954990);
                        if (person.length() > 0) {
                            TextStyle headingStyle = ((Typography) composer.consume(LocalTypography.key)).headingStyle;
                            TextViews.text(linkInfo.person, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    headingStyle, composer, 0, 0, 65534);
                        }
                        composer.endGroup(false);
                        TextStyle secondaryStyle = ((Typography) composer.consume(LocalTypography.key)).secondaryStyle;
                        // formatArgs is allocated before the account text but filled after it.
                        // Only its contents at the format call matter.
                        Object[] formatArgs = new Object[2];
                        TextViews.text(linkInfo.account, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle,
                                composer, 0, 0, 65534);
                        // origin is passed through removePrefix with the https scheme before it is
                        // shown in the caption.
                        String origin = TextUtils.removePrefix(linkInfo.origin, "https://");
                        formatArgs[0] = linkInfo.deviceName;
                        formatArgs[1] = origin;
                        // The caption formats the resource with two arguments: the device name
                        // first, then the processed origin.
                        Components.captionText(UiUtils.getFormattedStringResource(2131821037, formatArgs, composer), null, 0L, composer, 0, 6);
                        composer.endGroup(true);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    // The switch button is shown only when the account list has more than one
                    // entry: 1 entry hides it and 2 entries show it. Its callback is an
                    // AuthActionCallback built with 11 and rebuilt only when the view model
                    // changes.
                    composer.startReplaceGroup(-1016532955);
                    AuthViewModel authViewModel = (AuthViewModel) this.first;
                    int size = authViewModel.getAccounts().entries.size();
                    EmptyMarker empty = Composer.empty;
                    if (size > 1) {
                        String stringResource2 = UiUtils.getStringResource(2131820586, composer);
                        composer.startReplaceGroup(-1016527529);
                        boolean changed = composer.changed(authViewModel);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new AuthActionCallback(authViewModel, 11);
                            composer.updateRememberedValue(remembered);
                        }
                        composer.endGroup(false);
                        Components.tonalButton(stringResource2, (ResultAction) remembered, null, false, 2131230875, composer, 0, 12);
                    }
                    composer.endGroup(false);
                    // The add button is shown only when a link exists. It is enabled by
                    // getCanAddAccount, and its callback is built with 12.
                    composer.startReplaceGroup(-1016522578);
                    if (linkInfo != null) {
                        String stringResource3 = UiUtils.getStringResource(2131820577, composer);
                        boolean canAddAccount = authViewModel.getCanAddAccount();
                        composer.startReplaceGroup(-1016516041);
                        boolean changed = composer.changed(authViewModel);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new AuthActionCallback(authViewModel, 12);
                            composer.updateRememberedValue(remembered);
                        }
                        composer.endGroup(false);
                        Components.tonalButton(stringResource3, (ResultAction) remembered, null, canAddAccount, 2131230882, composer, 0, 4);
                    }
                    composer.endGroup(false);
                    // Closes the outer column node opened at the top of this branch.
                    composer.endGroup(true);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Default branch: first is cast to a VaultSession here. The link's callback is a
            // ViewModelActionLambda built with 11 and the MutableState from second, and only the
            // session is compared to decide whether to rebuild it.
            default: {
                Composer2 composer = (Composer2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    String stringResource = UiUtils.getStringResource(2131821147, composer);
                    composer.startReplaceGroup(1625849582);
                    VaultSession vaultSession = (VaultSession) this.first;
                    boolean changed = composer.changed(vaultSession);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.empty) {
                        remembered = new ViewModelActionLambda(vaultSession, 11, (MutableState) this.second);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endGroup(false);
                    Components.textLink(stringResource, (ResultAction) remembered, null, true, composer, 3072, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        // All branches, skipped or not, return Unit.
        return Unit.INSTANCE;
    }
}

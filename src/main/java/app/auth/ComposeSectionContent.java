/*
 * Builds one of three pieces of UI through a single three-argument entry point, picked by an
 * integer fixed at construction. Each branch casts its arguments to a receiver, a Composer2 and a
 * change-bit integer, then skips its body when those bits and composer.getSkipping() allow. Kind 0
 * emits a column holding a header, a notice banner and one body chosen by the view model's mode.
 * Kind 1 fills a card with four action rows, and any other kind fills a card with toggle rows, an
 * optional row and a final action row. Every pass must open and close nodes, groups and remembered
 * slots in the same order so the composer's slots stay aligned.
 */
package app.auth;

import runtime.Composer;
import runtime.Composer2;
import runtime.EmptyMarker;
import runtime.LocalKey;
import runtime.Modifier;
import runtime.Updater;

import com.talbenia.auth.MainActivity;

import app.signin.AuthViewModel;

import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.ColumnScope;
import layout.ContentPadding;
import layout.LayoutScope;
import layout.ScaffoldSlot;
import layout.ScaffoldState;

import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;

import keys.KeyHashUpdater;

import kotlin.jvm.internal.Intrinsics;

import functions.ContentAction;
import functions.ResultAction;
import functions.ValueAction;

import errors.UnexpectedResultException;

import kotlin.Unit;

import app.ui2.UiUtils;

import app.ui3.Components;

import semantics.SemanticRole;

import app.camera.LazyFactory;
import panels.ModePanel;
import app.ui.AppUiHelper;
import extras.ExtraPanel;

import app.auth.ui2.AuthActionCallback;
import app.auth.ui2.ActivityLogScreen;
import app.auth.ui2.BiometricToggleAction;

import material.TextView2;
import material.Typography;
import material.LocalTypography;

/**
 * Implements ContentAction so one instance can be handed on as a content lambda, with viewModel
 * and hostActivity shared by every branch.
 */
public final class ComposeSectionContent implements ContentAction {
    /**
     * 0 selects the screen column, 1 the four-row card, and any other value the toggle card. It is
     * final, so one instance always renders the same branch.
     */
    public final int sectionKind;
    public final AuthViewModel viewModel;
    public final MainActivity hostActivity;

    /**
     * The branch selector comes last, after the two objects every branch reads.
     */
    public ComposeSectionContent(AuthViewModel viewModel, MainActivity hostActivity, int i) {
        this.sectionKind = i;
        this.viewModel = viewModel;
        this.hostActivity = hostActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All three branches take the same argument shapes: obj is the receiver, obj2 the composer
        // and obj3 the change bits as a Number.
        switch (this.sectionKind) {
            case 0:
                ContentPadding innerPadding = (ContentPadding) obj;
                Composer2 composer = (Composer2) obj2;
                // A local copy, because the line below may OR in bits about innerPadding before
                // the skip test reads them.
                int dirty = ((Number) obj3).intValue();
                // Fails fast if the padding is null, before any composer call.
                Intrinsics.checkNotNullParameter(innerPadding, "inner");
                // When neither bit 2 nor bit 4 is set, the state of innerPadding is still unknown,
                // so it is compared here and recorded as 4 if changed or 2 if unchanged.
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(innerPadding) ? 4 : 2;
                }
                // Worked example: dirty 16 with unchanged padding becomes 18, and 18 & 19 is 18,
                // so the body is skipped if the composer is skipping. With changed padding it
                // becomes 20, and 20 & 19 is 16, so the column is rebuilt.
                if ((dirty & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiModifier paddedModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c, innerPadding);
                    // The key hash and local map are read before startReusableNode, so they
                    // describe the position where the column is being emitted.
                    ColumnPolicy measurePolicy = ColumnLayout.columnPolicy(Arrangement.TOP, Alignments.START, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    Modifier localMap = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    // Emits the column node and applies its policy, locals, key hash and modifier.
                    composer.startReusableNode();
                    // A fresh node is created only while inserting; otherwise the node already in
                    // the tree is reused and only its properties are updated below.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, NodeOps.SET_MEASURE_POLICY, measurePolicy);
                    Updater.set(composer, NodeOps.SET_LOCALS, localMap);
                    NodeSetter keyHashSetter = NodeOps.SET_KEY_HASH;
                    // The key hash is pushed only on insertion or when the remembered value no
                    // longer equals it, so an unchanged column does no extra work.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, keyHashSetter);
                    }
                    Updater.set(composer, NodeOps.SET_MODIFIER, materialized);
                    AuthViewModel authViewModel = this.viewModel;
                    // The header and banner always come before the mode body and share the same
                    // view model, so they stay in place whichever mode is active.
                    MainScreenKt.UserHeader(authViewModel, composer, 0);
                    float edgePadding = 16;
                    MainScreenKt.NoticeBanner(authViewModel, androidx.compose.foundation.layout.b_2.k(EmptyModifier.INSTANCE, edgePadding, 4, edgePadding, 0.0f, 8), composer, 0, 0);
                    // Shows the body for the current mode.
                    int ordinal = authViewModel.getMode().ordinal();
                    MainActivity mainActivity = this.hostActivity;
                    // Each mode has its own replace group with a distinct key, so switching modes
                    // replaces the old body instead of reusing its slots. For example, ordinal 3
                    // opens group -1351094237 and renders ActivityLogContent.
                    if (ordinal == 0) {
                        composer.startReplaceGroup(-1351100391);
                        LazyFactory.render(authViewModel, composer, 0);
                        composer.end(false);
                    } else if (ordinal == 1) {
                        composer.startReplaceGroup(-1351098579);
                        ModePanel.render(authViewModel, mainActivity, composer, 0);
                        composer.end(false);
                    } else if (ordinal == 2) {
                        composer.startReplaceGroup(-1351096411);
                        AppUiHelper.modePanel(authViewModel, mainActivity, composer, 0);
                        composer.end(false);
                    } else if (ordinal == 3) {
                        composer.startReplaceGroup(-1351094237);
                        ActivityLogScreen.ActivityLogContent(authViewModel, composer, 0);
                        composer.end(false);
                    } else if (ordinal != 4) {
                        composer.startReplaceGroup(-1351101690);
                        composer.end(false);
                        throw new UnexpectedResultException(0);
                    } else {
                        composer.startReplaceGroup(-1351092280);
                        ExtraPanel.render(authViewModel, mainActivity, composer, 0);
                        composer.end(false);
                    }
                    // Closes the column node started before the header, after whichever mode body
                    // ran.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            case 1:
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer2 cardComposer = (Composer2) obj2;
                int cardDirty = ((Number) obj3).intValue();
                // The receiver is only null-checked; the rows below are emitted directly into the
                // caller's card.
                Intrinsics.checkNotNullParameter(layoutScope, "$this$ListCard");
                // Worked example: cardDirty 16 gives 16 & 17 equal to 16, so a skipping composer
                // jumps to the group end. 17 or 0 does not match, so the rows are emitted.
                if ((cardDirty & 17) == 16 && cardComposer.getSkipping()) {
                    cardComposer.skipToGroupEnd();
                } else {
                    String label1 = UiUtils.stringResource(2131820917, cardComposer);
                    // Each row's callback is wrapped in its own replace group, so the remembered
                    // slot it reads always sits at the same position.
                    cardComposer.startReplaceGroup(1359515061);
                    AuthViewModel cardViewModel = this.viewModel;
                    boolean firstChanged = cardComposer.changedInstance(cardViewModel);
                    Object firstAction = cardComposer.rememberedValue();
                    EmptyMarker emptyMarker = Composer.EMPTY;
                    // A new callback is built only when the view model instance changed or the
                    // slot is still empty. Otherwise the stored object is passed again, so the row
                    // sees the same callback across passes.
                    if (firstChanged || firstAction == emptyMarker) {
                        firstAction = new AuthActionCallback(cardViewModel, 13);
                        cardComposer.updateRememberedValue(firstAction);
                    }
                    cardComposer.end(false);
                    // The first three rows pass no subtitle and use 236 as the last argument. Each
                    // is followed by spacerHeight before the next label is read.
                    Components.actionRow(2131230872, label1, null, null, (ResultAction) firstAction, false, false, null, cardComposer, 0, 236);
                    Components.spacerHeight(0.0f, cardComposer, 0, 1);
                    String label2 = UiUtils.stringResource(2131820734, cardComposer);
                    cardComposer.startReplaceGroup(1359520215);
                    boolean secondChanged = cardComposer.changedInstance(cardViewModel);
                    Object secondAction = cardComposer.rememberedValue();
                    if (secondChanged || secondAction == emptyMarker) {
                        secondAction = new AuthActionCallback(cardViewModel, 14);
                        cardComposer.updateRememberedValue(secondAction);
                    }
                    cardComposer.end(false);
                    Components.actionRow(2131230847, label2, null, null, (ResultAction) secondAction, false, false, null, cardComposer, 0, 236);
                    Components.spacerHeight(0.0f, cardComposer, 0, 1);
                    String label3 = UiUtils.stringResource(2131821032, cardComposer);
                    cardComposer.startReplaceGroup(1359525464);
                    boolean thirdChanged = cardComposer.changedInstance(cardViewModel);
                    Object thirdAction = cardComposer.rememberedValue();
                    if (thirdChanged || thirdAction == emptyMarker) {
                        thirdAction = new AuthActionCallback(cardViewModel, 15);
                        cardComposer.updateRememberedValue(thirdAction);
                    }
                    cardComposer.end(false);
                    Components.actionRow(2131230863, label3, null, null, (ResultAction) thirdAction, false, false, null, cardComposer, 0, 236);
                    Components.spacerHeight(0.0f, cardComposer, 0, 1);
                    String label4 = UiUtils.stringResource(2131821035, cardComposer);
                    // Only the fourth row reads a second string, which it passes as the subtitle.
                    String subtitle = UiUtils.stringResource(2131821036, cardComposer);
                    cardComposer.startReplaceGroup(1359535644);
                    // The non-short-circuit | makes both changedInstance calls run on every pass.
                    // The callback is rebuilt if either the view model or the activity instance
                    // changed.
                    boolean fourthChanged = cardComposer.changedInstance(cardViewModel) | cardComposer.changedInstance(this.hostActivity);
                    Object fourthAction = cardComposer.rememberedValue();
                    if (fourthChanged || fourthAction == emptyMarker) {
                        fourthAction = new ActivityAction(cardViewModel, this.hostActivity, 5);
                        cardComposer.updateRememberedValue(fourthAction);
                    }
                    cardComposer.end(false);
                    // Unlike the rows above, this call passes the subtitle and uses 228 as its
                    // last argument.
                    Components.actionRow(2131230850, label4, null, subtitle, (ResultAction) fourthAction, false, false, null, cardComposer, 0, 228);
                }
                return Unit.INSTANCE;
            default:
                LayoutScope toggleScope = (LayoutScope) obj;
                Composer2 toggleComposer = (Composer2) obj2;
                int togglesDirty = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(toggleScope, "$this$ListCard");
                // Same skip test as the card branch: bit 16 set and bit 1 clear, together with a
                // skipping composer, leave the toggles untouched.
                if ((togglesDirty & 17) == 16 && toggleComposer.getSkipping()) {
                    toggleComposer.skipToGroupEnd();
                } else {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    UiModifier firstRowBase = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f), 64, Float.NaN);
                    AuthViewModel settingsViewModel = this.viewModel;
                    // The checked state is read from the view model each time this body runs, so
                    // the row reflects getAppLockEnabled at that moment.
                    boolean firstChecked = settingsViewModel.getAppLockEnabled();
                    SemanticRole firstRole = new SemanticRole(2);
                    toggleComposer.startReplaceGroup(1359552350);
                    MainActivity toggleActivity = this.hostActivity;
                    // The toggle callback needs both the view model and the activity, so a change
                    // to either instance rebuilds it.
                    boolean firstChanged2 = toggleComposer.changedInstance(settingsViewModel) | toggleComposer.changedInstance(toggleActivity);
                    Object firstCallback = toggleComposer.rememberedValue();
                    EmptyMarker marker = Composer.EMPTY;
                    if (firstChanged2 || firstCallback == marker) {
                        firstCallback = new BiometricToggleAction(settingsViewModel, toggleActivity, 0);
                        toggleComposer.updateRememberedValue(firstCallback);
                    }
                    toggleComposer.end(false);
                    // The checked value, the SemanticRole and the remembered callback are all
                    // passed into the row's modifier chain before padding values are applied.
                    UiModifier firstRowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.selection.b_2.c(firstRowBase, firstChecked, firstRole, (ValueAction) firstCallback), 16, 12);
                    float spacing = 12;
                    ScaffoldSlot rowPolicy1 = ScaffoldState.rowPolicy(Arrangement.spacedBy(spacing), Alignments.CENTER_VERTICALLY, toggleComposer, 54);
                    int rowKeyHash = toggleComposer.compoundKeyHash;
                    Modifier rowLocals = toggleComposer.currentLocalMap();
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(toggleComposer, firstRowModifier);
                    NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                    // Opens the first toggle row. It stays open through the icon, the nested
                    // column and the a_2.a call, and is closed by the end(true) after that call.
                    toggleComposer.startReusableNode();
                    if (toggleComposer.inserting) {
                        toggleComposer.createNode(nodeFactory);
                    } else {
                        toggleComposer.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                    Updater.set(toggleComposer, setPolicy, rowPolicy1);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    Updater.set(toggleComposer, setLocals, rowLocals);
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    if (toggleComposer.inserting || !Intrinsics.areEqual(toggleComposer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        KeyHashUpdater.update(rowKeyHash, toggleComposer, rowKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    Updater.set(toggleComposer, setModifier, rowMaterialized);
                    ColumnScope columnScope = ColumnScope.INSTANCE;
                    // The icon is the row's first child, ahead of the text column.
                    Components.statusIcon(2131230859, null, 0L, 0L, 0.0f, 0.0f, toggleComposer, 0, 62);
                    UiModifier firstWeight = ColumnScope.weight(columnScope, emptyModifier);
                    // The text column is a node nested inside the row, with its own policy,
                    // locals, key hash and weighted modifier set in the same order as the row's.
                    ColumnPolicy columnPolicy1 = ColumnLayout.columnPolicy(Arrangement.TOP, Alignments.START, toggleComposer, 0);
                    int columnKeyHash = toggleComposer.compoundKeyHash;
                    Modifier columnLocals = toggleComposer.currentLocalMap();
                    UiModifier columnMaterialized = ModifierMaterializer.materialize(toggleComposer, firstWeight);
                    // Opens the nested column that holds the title and caption. The end(true)
                    // after the caption closes it.
                    toggleComposer.startReusableNode();
                    if (toggleComposer.inserting) {
                        toggleComposer.createNode(nodeFactory);
                    } else {
                        toggleComposer.useNode();
                    }
                    Updater.set(toggleComposer, setPolicy, columnPolicy1);
                    Updater.set(toggleComposer, setLocals, columnLocals);
                    if (toggleComposer.inserting || !Intrinsics.areEqual(toggleComposer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        KeyHashUpdater.update(columnKeyHash, toggleComposer, columnKeyHash, setKeyHash);
                    }
                    Updater.set(toggleComposer, setModifier, columnMaterialized);
                    String label12 = UiUtils.stringResource(2131821039, toggleComposer);
                    // The same LocalTypography key is consumed for both titles, taking bodyStyle
                    // from the current Typography.
                    LocalKey typography = LocalTypography.local;
                    TextView2.text(label12, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) toggleComposer.consume(typography)).bodyStyle, toggleComposer, 0, 0, 65534);
                    Components.captionText(UiUtils.stringResource(2131821041, toggleComposer), null, 0L, toggleComposer, 0, 6);
                    toggleComposer.end(true);
                    // getAppLockEnabled is read again here rather than reusing firstChecked, so
                    // this call gets the value at the time it runs.
                    androidx.compose.material3.a_2.a(settingsViewModel.getAppLockEnabled(), null, null, false, null, null, toggleComposer, 48);
                    // Closes the first row node. The spacer that follows therefore sits between
                    // the rows, not inside one.
                    toggleComposer.end(true);
                    Components.spacerHeight(0.0f, toggleComposer, 0, 1);
                    // The second row repeats the first row's structure, reading
                    // getAlwaysFingerprint and building BiometricToggleAction with 1 instead of 0.
                    UiModifier secondRowBase = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f), 64, Float.NaN);
                    boolean secondChecked = settingsViewModel.getAlwaysFingerprint();
                    SemanticRole secondRole = new SemanticRole(2);
                    toggleComposer.startReplaceGroup(1359591848);
                    boolean secondChanged2 = toggleComposer.changedInstance(settingsViewModel) | toggleComposer.changedInstance(toggleActivity);
                    Object secondCallback = toggleComposer.rememberedValue();
                    if (secondChanged2 || secondCallback == marker) {
                        secondCallback = new BiometricToggleAction(settingsViewModel, toggleActivity, 1);
                        toggleComposer.updateRememberedValue(secondCallback);
                    }
                    toggleComposer.end(false);
                    // The shared spacing value of 12 is passed where the first row uses a literal
                    // 12, so both rows get the same padding.
                    UiModifier secondRowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.selection.b_2.c(secondRowBase, secondChecked, secondRole, (ValueAction) secondCallback), 16, spacing);
                    ScaffoldSlot rowPolicy2 = ScaffoldState.rowPolicy(Arrangement.spacedBy(spacing), Alignments.CENTER_VERTICALLY, toggleComposer, 54);
                    int secondRowKeyHash = toggleComposer.compoundKeyHash;
                    Modifier secondRowLocals = toggleComposer.currentLocalMap();
                    UiModifier secondRowMaterialized = ModifierMaterializer.materialize(toggleComposer, secondRowModifier);
                    toggleComposer.startReusableNode();
                    if (toggleComposer.inserting) {
                        toggleComposer.createNode(nodeFactory);
                    } else {
                        toggleComposer.useNode();
                    }
                    Updater.set(toggleComposer, setPolicy, rowPolicy2);
                    Updater.set(toggleComposer, setLocals, secondRowLocals);
                    if (toggleComposer.inserting || !Intrinsics.areEqual(toggleComposer.rememberedValue(), Integer.valueOf(secondRowKeyHash))) {
                        KeyHashUpdater.update(secondRowKeyHash, toggleComposer, secondRowKeyHash, setKeyHash);
                    }
                    Updater.set(toggleComposer, setModifier, secondRowMaterialized);
                    Components.statusIcon(2131230853, null, 0L, 0L, 0.0f, 0.0f, toggleComposer, 0, 62);
                    UiModifier secondWeight = ColumnScope.weight(columnScope, emptyModifier);
                    ColumnPolicy columnPolicy2 = ColumnLayout.columnPolicy(Arrangement.TOP, Alignments.START, toggleComposer, 0);
                    int secondColumnKeyHash = toggleComposer.compoundKeyHash;
                    Modifier secondColumnLocals = toggleComposer.currentLocalMap();
                    UiModifier secondColumnMaterialized = ModifierMaterializer.materialize(toggleComposer, secondWeight);
                    toggleComposer.startReusableNode();
                    if (toggleComposer.inserting) {
                        toggleComposer.createNode(nodeFactory);
                    } else {
                        toggleComposer.useNode();
                    }
                    Updater.set(toggleComposer, setPolicy, columnPolicy2);
                    Updater.set(toggleComposer, setLocals, secondColumnLocals);
                    if (toggleComposer.inserting || !Intrinsics.areEqual(toggleComposer.rememberedValue(), Integer.valueOf(secondColumnKeyHash))) {
                        KeyHashUpdater.update(secondColumnKeyHash, toggleComposer, secondColumnKeyHash, setKeyHash);
                    }
                    Updater.set(toggleComposer, setModifier, secondColumnMaterialized);
                    String label13 = UiUtils.stringResource(2131821086, toggleComposer);
                    TextView2.text(label13, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) toggleComposer.consume(typography)).bodyStyle, toggleComposer, 0, 0, 65534);
                    Components.captionText(UiUtils.stringResource(2131821087, toggleComposer), null, 0L, toggleComposer, 0, 6);
                    // Closes the second row's text column.
                    toggleComposer.end(true);
                    androidx.compose.material3.a_2.a(settingsViewModel.getAlwaysFingerprint(), null, null, false, null, null, toggleComposer, 48);
                    // Closes the second row node.
                    toggleComposer.end(true);
                    // This group is opened whether or not the option is available. The slot
                    // sequence therefore has the same shape in both cases, and only the group's
                    // contents differ.
                    toggleComposer.startReplaceGroup(1359614993);
                    // The optional row is only shown while its option is available.
                    if (((Boolean) settingsViewModel.getVault().getAvailable().getValue()).booleanValue()) {
                        Components.spacerHeight(0.0f, toggleComposer, 0, 1);
                        String label14 = UiUtils.stringResource(2131821257, toggleComposer);
                        // The subtitle is one of two strings, chosen by whether
                        // getQuickUnlockEnabled currently holds true.
                        String label15 = UiUtils.stringResource(((Boolean) settingsViewModel.getVault().getQuickUnlockEnabled().getValue()).booleanValue() ? 2131821254 : 2131821252, toggleComposer);
                        toggleComposer.startReplaceGroup(1359626461);
                        boolean optionChanged = toggleComposer.changedInstance(settingsViewModel);
                        Object optionCallback = toggleComposer.rememberedValue();
                        if (optionChanged || optionCallback == marker) {
                            optionCallback = new AuthActionCallback(settingsViewModel, 16);
                            toggleComposer.updateRememberedValue(optionCallback);
                        }
                        toggleComposer.end(false);
                        Components.actionRow(2131230880, label14, null, label15, (ResultAction) optionCallback, false, false, null, toggleComposer, 0, 228);
                    }
                    // Closes the optional group on both paths, so the final row below always sits
                    // at the same slot position.
                    toggleComposer.end(false);
                    Components.spacerHeight(0.0f, toggleComposer, 0, 1);
                    String label16 = UiUtils.stringResource(2131821043, toggleComposer);
                    // The last row's callback uses the same remember pattern, keyed only on the
                    // view model instance.
                    toggleComposer.startReplaceGroup(1359632727);
                    boolean lastChanged = toggleComposer.changedInstance(settingsViewModel);
                    Object lastCallback = toggleComposer.rememberedValue();
                    if (lastChanged || lastCallback == marker) {
                        lastCallback = new AuthActionCallback(settingsViewModel, 17);
                        toggleComposer.updateRememberedValue(lastCallback);
                    }
                    toggleComposer.end(false);
                    // The final row has no subtitle and uses 236 as its last argument, matching
                    // the first three rows of the other card.
                    Components.actionRow(2131230867, label16, null, null, (ResultAction) lastCallback, false, false, null, toggleComposer, 0, 236);
                }
                // Every branch that does not throw returns Unit.INSTANCE, whether it skipped or
                // emitted.
                return Unit.INSTANCE;
        }
    }
}

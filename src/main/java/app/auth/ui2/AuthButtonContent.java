/*
 * Supplies the body of one of several small composable slots, chosen by caseIndex. Eight of the
 * nine branches render the same text button, labelled with one fixed string resource. Its click
 * action is a StateUpdater bound to the shared stateHolder and tagged with a code that differs per
 * branch. The remaining branch, caseIndex 7, draws an icon whose image and description follow the
 * Boolean held in stateHolder. Every branch first tests the changed flags and lets the composer
 * skip the whole body when it may, and each returns Unit.
 */
package app.auth.ui2;

import kotlin.Unit;
import functions.Function2;
import functions.ResultAction;
import graphics.IconRes;
import material.IconView;
import app.ui2.UiUtils;
import runtime.Composer2;
import runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.ui3.Components;

/**
 * Receives the composer and the changed-flags integer as untyped Function2 arguments, and each
 * branch casts them itself.
 */
public final class AuthButtonContent implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 6 each pick a text button with their own
     * StateUpdater code, 7 picks the icon, and any other value, including 8 or a negative number,
     * falls to the default text button.
     */
    public final int caseIndex;
    /**
     * Shared state. Each text button's StateUpdater is built around it, and branch 7 reads it as a
     * Boolean to choose the icon and its description.
     */
    public final MutableState stateHolder;

    /**
     * Stores both values as given. No range check is made, so an out-of-range caseIndex simply
     * runs the default branch.
     */
    public AuthButtonContent(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateHolder = state;
    }

    /**
     * Runs the branch for caseIndex and returns Unit.INSTANCE whether the body was drawn or
     * skipped. For example, caseIndex 2 with changed 0 gives (0 & 3) == 0, which is not 2, so it
     * draws: it opens replace group 591540243, creates or reuses a StateUpdater with code 10, and
     * passes that action to the text button.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Holds the composer's remembered slot value. It is declared once because only one branch
        // runs per call.
        Object remembered;
        // Every branch repeats the same skip test: when the low two bits of the changed flags
        // equal 2 and the composer reports it is skipping, skipToGroupEnd is called and nothing is
        // emitted. Changed values 2 or 6 can skip, while 0, 1 or 3 always draw.
        switch (this.caseIndex) {
            case 0:
                Composer2 cOpt = (Composer2) composerArg;
                int flags = ((Number) changedArg).intValue();
                if ((flags & 3) == 2 && cOpt.getSkipping()) {
                    cOpt.skipToGroupEnd();
                    break;
                } else {
                    // The label comes from the same fixed string resource in every text-button
                    // branch; only the click action differs between them.
                    String typeLabel2 = UiUtils.stringResource(2131820589, cOpt);
                    // Each branch uses its own replace-group key, so the action remembered here is
                    // kept apart from the actions of the other branches.
                    cOpt.startReplaceGroup(1058713599);
                    remembered = cOpt.rememberedValue();
                    // A StateUpdater is built only when the composer hands back
                    // ComposerEmpty.EMPTY. It is then stored with updateRememberedValue and read
                    // back on later passes, so the button keeps one action instance.
                    if (remembered == ComposerEmpty.EMPTY) {
                        remembered = new StateUpdater(stateHolder, 3);
                        cOpt.updateRememberedValue(remembered);
                    }
                    ResultAction action = (ResultAction) remembered;
                    // Closes the group opened above before the button is emitted, keeping the
                    // start and end calls paired.
                    cOpt.endReplaceGroup(false);
                    // The same textButton arguments are used in every text-button branch; only the
                    // label instance and the action change.
                    Components.textButton(typeLabel2, action, null, false, cOpt, 48, 12);
                    break;
                }
            case 1:
                Composer2 cOpt2 = (Composer2) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                if ((flags2 & 3) == 2 && cOpt2.getSkipping()) {
                    cOpt2.skipToGroupEnd();
                    break;
                } else {
                    String typeLabel3 = UiUtils.stringResource(2131820589, cOpt2);
                    cOpt2.startReplaceGroup(-708185094);
                    remembered = cOpt2.rememberedValue();
                    if (remembered == ComposerEmpty.EMPTY) {
                        // Same steps as branch 0, but with StateUpdater code 4 under its own group
                        // key.
                        remembered = new StateUpdater(stateHolder, 4);
                        cOpt2.updateRememberedValue(remembered);
                    }
                    ResultAction action2 = (ResultAction) remembered;
                    cOpt2.endReplaceGroup(false);
                    Components.textButton(typeLabel3, action2, null, false, cOpt2, 48, 12);
                    break;
                }
            case 2:
                Composer2 cOpt3 = (Composer2) composerArg;
                int flags3 = ((Number) changedArg).intValue();
                if ((flags3 & 3) == 2 && cOpt3.getSkipping()) {
                    cOpt3.skipToGroupEnd();
                    break;
                } else {
                    String typeLabel4 = UiUtils.stringResource(2131820589, cOpt3);
                    cOpt3.startReplaceGroup(591540243);
                    remembered = cOpt3.rememberedValue();
                    if (remembered == ComposerEmpty.EMPTY) {
                        // Same steps as branch 0, but with StateUpdater code 10.
                        remembered = new StateUpdater(stateHolder, 10);
                        cOpt3.updateRememberedValue(remembered);
                    }
                    ResultAction action3 = (ResultAction) remembered;
                    cOpt3.endReplaceGroup(false);
                    Components.textButton(typeLabel4, action3, null, false, cOpt3, 48, 12);
                    break;
                }
            case 3:
                Composer2 cOpt4 = (Composer2) composerArg;
                int flags4 = ((Number) changedArg).intValue();
                if ((flags4 & 3) == 2 && cOpt4.getSkipping()) {
                    cOpt4.skipToGroupEnd();
                    break;
                } else {
                    String typeLabel5 = UiUtils.stringResource(2131820589, cOpt4);
                    cOpt4.startReplaceGroup(1449939265);
                    remembered = cOpt4.rememberedValue();
                    if (remembered == ComposerEmpty.EMPTY) {
                        // Same steps as branch 0, but with StateUpdater code 11.
                        remembered = new StateUpdater(stateHolder, 11);
                        cOpt4.updateRememberedValue(remembered);
                    }
                    ResultAction action4 = (ResultAction) remembered;
                    cOpt4.endReplaceGroup(false);
                    Components.textButton(typeLabel5, action4, null, false, cOpt4, 48, 12);
                    break;
                }
            case 4:
                Composer2 cOpt5 = (Composer2) composerArg;
                int flags5 = ((Number) changedArg).intValue();
                if ((flags5 & 3) == 2 && cOpt5.getSkipping()) {
                    cOpt5.skipToGroupEnd();
                    break;
                } else {
                    String typeLabel6 = UiUtils.stringResource(2131820589, cOpt5);
                    cOpt5.startReplaceGroup(-1923295148);
                    remembered = cOpt5.rememberedValue();
                    if (remembered == ComposerEmpty.EMPTY) {
                        // Same steps as branch 0, but with StateUpdater code 15.
                        remembered = new StateUpdater(stateHolder, 15);
                        cOpt5.updateRememberedValue(remembered);
                    }
                    ResultAction action5 = (ResultAction) remembered;
                    cOpt5.endReplaceGroup(false);
                    Components.textButton(typeLabel6, action5, null, false, cOpt5, 48, 12);
                    break;
                }
            case 5:
                Composer2 cOpt6 = (Composer2) composerArg;
                int flags6 = ((Number) changedArg).intValue();
                if ((flags6 & 3) == 2 && cOpt6.getSkipping()) {
                    cOpt6.skipToGroupEnd();
                    break;
                } else {
                    String typeLabel7 = UiUtils.stringResource(2131820589, cOpt6);
                    cOpt6.startReplaceGroup(25612297);
                    remembered = cOpt6.rememberedValue();
                    if (remembered == ComposerEmpty.EMPTY) {
                        // Same steps as branch 0, but with StateUpdater code 17.
                        remembered = new StateUpdater(stateHolder, 17);
                        cOpt6.updateRememberedValue(remembered);
                    }
                    ResultAction action6 = (ResultAction) remembered;
                    cOpt6.endReplaceGroup(false);
                    Components.textButton(typeLabel7, action6, null, false, cOpt6, 48, 12);
                    break;
                }
            case 6:
                Composer2 cOpt7 = (Composer2) composerArg;
                int flags7 = ((Number) changedArg).intValue();
                if ((flags7 & 3) == 2 && cOpt7.getSkipping()) {
                    cOpt7.skipToGroupEnd();
                    break;
                } else {
                    String typeLabel8 = UiUtils.stringResource(2131820589, cOpt7);
                    cOpt7.startReplaceGroup(-921439410);
                    remembered = cOpt7.rememberedValue();
                    if (remembered == ComposerEmpty.EMPTY) {
                        // Same steps as branch 0, but with StateUpdater code 22.
                        remembered = new StateUpdater(stateHolder, 22);
                        cOpt7.updateRememberedValue(remembered);
                    }
                    ResultAction action7 = (ResultAction) remembered;
                    cOpt7.endReplaceGroup(false);
                    Components.textButton(typeLabel8, action7, null, false, cOpt7, 48, 12);
                    break;
                }
            case 7:
                Composer2 cOpt8 = (Composer2) composerArg;
                int flags8 = ((Number) changedArg).intValue();
                if ((flags8 & 3) == 2 && cOpt8.getSkipping()) {
                    cOpt8.skipToGroupEnd();
                    break;
                } else {
                    // Reads stateHolder through the State interface. Its value must be a non-null
                    // Boolean, or the unboxing below throws.
                    State state$delegate = stateHolder;
                    // True selects one drawable and false the other. The description in the next
                    // call follows the same Boolean, so the image and its text always match.
                    int flag = ((Boolean) state$delegate.getValue()).booleanValue() ? 2131230852 : 2131230851;
                    // Paints the chosen drawable with the matching string as its content
                    // description. No replace group is opened here, since nothing is remembered.
                    IconView.icon(IconRes.painterResource(flag, cOpt8, 0),
                            UiUtils.stringResource(((Boolean) state$delegate.getValue()).booleanValue() ? 2131821186 : 2131821261, cOpt8),
                            null, 0L, cOpt8, 0, 12);
                    break;
                }
            default:
                Composer2 cOpt9 = (Composer2) composerArg;
                int flags9 = ((Number) changedArg).intValue();
                if ((flags9 & 3) == 2 && cOpt9.getSkipping()) {
                    cOpt9.skipToGroupEnd();
                    break;
                } else {
                    // Reached for caseIndex 8 and any value outside 0 to 7. It builds the same
                    // button with StateUpdater code 26.
                    String flag3 = UiUtils.stringResource(2131820589, cOpt9);
                    cOpt9.startReplaceGroup(1625857975);
                    remembered = cOpt9.rememberedValue();
                    if (remembered == ComposerEmpty.EMPTY) {
                        remembered = new StateUpdater(stateHolder, 26);
                        cOpt9.updateRememberedValue(remembered);
                    }
                    ResultAction action9 = (ResultAction) remembered;
                    cOpt9.endReplaceGroup(false);
                    Components.textButton(flag3, action9, null, false, cOpt9, 48, 12);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

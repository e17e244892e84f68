/*
 * Picks what the main surface draws from the view model's current screen. Flow screens go inside a
 * tab page with their own content block, and four screens draw themselves in full. Settings
 * screens are built by page from a title and a list of parts. ProgressState while locked shows the
 * tab content, and every other screen shows only the top bar. Screen, account and device state are
 * read once per pass and shared by all branches.
 */
package app.auth;

import androidx.compose.runtime.MutableState;
import app.accounts.LinkInfo;
import app.auth.ui2.AuthScreenContent;
import app.auth.ui2.AuthScreensKt;
import app.auth.ui2.BlockSettingsContent;
import app.auth.ui2.ConfigPanelContent;
import app.auth.ui2.DeviceCard;
import app.auth.ui2.SettingsSectionContent;
import app.auth.ui2.VersionInfoContent;
import app.signin.AccountCommand;
import app.signin.ActionRunner;
import app.signin.AddCode;
import app.signin.Approve;
import app.signin.AuthViewModel;
import app.signin.BackupCodes;
import app.signin.ChooseAccount;
import app.signin.DeleteCommand;
import app.signin.EditCommand;
import app.signin.LinkCode;
import app.signin.LinkName;
import app.signin.LinkedState;
import app.signin.OptionsCommand;
import app.signin.ProgressState;
import app.signin.QrSignin;
import app.signin.ResultState;
import app.signin.ScannerState;
import app.signin.SecurityCommand;
import app.ui3.Components;
import app.ui3.ProfileScreenLambda;
import app.util.AppHelpers;
import com.talbenia.auth.MainActivity;
import device.api.Device;
import device.api.DeviceSession;
import device.api.DeviceState;
import java.util.ArrayList;
import java.util.List;
import viewmodel.ActionEight;
import viewmodel.ActionEleven;
import viewmodel.ActionOne;
import viewmodel.ActionSeven;
import viewmodel.ActionTen;
import viewmodel.ActionTwo;

/**
 * The main surface's content: the screen the view model shows over the tabs (a flow screen with the notice above it, or a
 * settings page), else the lock gate while locked, else the tabs.
 */
public final class DeviceScreenLambda implements G4.e_2 {
    public final AuthViewModel viewModel;
    public final MainActivity activity;
    public final int kind;

    public DeviceScreenLambda(AuthViewModel viewModel, MainActivity activity, int kind) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changed) {
        C0.p_2 composer = (C0.p_2) composerArg;
        AuthViewModel vm = viewModel;
        // Every branch in this pass sees these same values. Device may be null, and each branch
        // that uses it checks for that.
        SecurityCommand screen = vm.getScreen();
        LinkInfo account = vm.getCurrentAccount();
        DeviceState device = vm.getDeviceState();
        composer.Q(screen.getClass().getName().hashCode());
        // The ten flow screens are matched first by class. The later branches compare the screen
        // by identity against single objects.
        if (screen instanceof QrSignin) {
            // The first four flow screens get AuthContentLambda with kinds 0 to 3, and the next
            // six get ScreenContentLambda with kinds 0 to 5. All ten pass the same key,
            // 1470912383, and go into TabPage.
            MainScreenKt.TabPage(vm, K0.g_2.b(1470912383, new AuthContentLambda(vm, activity, screen, 0), composer), composer, 0);
        } else if (screen instanceof AddCode) {
            MainScreenKt.TabPage(vm, K0.g_2.b(1470912383, new AuthContentLambda(vm, activity, screen, 1), composer), composer, 0);
        } else if (screen instanceof LinkName) {
            MainScreenKt.TabPage(vm, K0.g_2.b(1470912383, new AuthContentLambda(vm, activity, screen, 2), composer), composer, 0);
        } else if (screen instanceof Approve) {
            MainScreenKt.TabPage(vm, K0.g_2.b(1470912383, new AuthContentLambda(vm, activity, screen, 3), composer), composer, 0);
        } else if (screen instanceof ResultState) {
            MainScreenKt.TabPage(vm, K0.g_2.b(1470912383, new ScreenContentLambda(vm, 0, screen), composer), composer, 0);
        } else if (screen instanceof ChooseAccount) {
            MainScreenKt.TabPage(vm, K0.g_2.b(1470912383, new ScreenContentLambda(vm, 1, screen), composer), composer, 0);
        } else if (screen instanceof ScannerState) {
            MainScreenKt.TabPage(vm, K0.g_2.b(1470912383, new ScreenContentLambda(vm, 2, screen), composer), composer, 0);
        } else if (screen instanceof LinkCode) {
            MainScreenKt.TabPage(vm, K0.g_2.b(1470912383, new ScreenContentLambda(vm, 3, screen), composer), composer, 0);
        } else if (screen instanceof LinkedState) {
            MainScreenKt.TabPage(vm, K0.g_2.b(1470912383, new ScreenContentLambda(vm, 4, screen), composer), composer, 0);
        } else if (screen instanceof BackupCodes) {
            MainScreenKt.TabPage(vm, K0.g_2.b(1470912383, new ScreenContentLambda(vm, 5, screen), composer), composer, 0);
        } else if (screen == SecurityCommand.ConfirmSignin.INSTANCE) {
            // These four screens draw their whole screen with the activity and a changed value of
            // 0, without going through page.
            AuthScreensKt.actionsScreen(vm, activity, composer, 0);
        } else if (screen == SecurityCommand.AddByCode.INSTANCE) {
            AuthScreensKt.urlEntryScreen(vm, activity, composer, 0);
        } else if (screen == DeleteCommand.INSTANCE) {
            AuthScreensKt.optionsScreen(vm, activity, composer, 0);
        } else if (screen == OptionsCommand.INSTANCE) {
            AppHelpers.UpdateContent(vm, activity, composer, 0);
        } else if (screen == AccountCommand.INSTANCE) {
            // The account screen puts a part built from the current account, which may be null,
            // before the account-list part. ActionTwo puts the account-list part first.
            page(2131821032, composer, new ScreenContentLambda(account, vm, 9), new ScreenContent(vm.getAccounts(), vm));
        } else if (screen == ActionTwo.INSTANCE) {
            page(2131821032, composer, new ScreenContent(vm.getAccounts(), vm), new AuthScreenContent(vm, 0));
        } else if (screen == SecurityCommand.Security.INSTANCE || screen == EditCommand.INSTANCE) {
            // With no device state the only part is null, which page skips, so the page shows just
            // its title bar.
            page(2131820917, composer, device == null ? null
                    : new ScreenContent(device, 2, K0.g_2.b(-1203712521, new ComposeContent(1, composer.k(z0.G_2.a)), composer)));
        } else if (screen == SecurityCommand.Devices.INSTANCE) {
            // The same remembered state goes to every device card and to the extra part below.
            // That part is added only while the state holds a Device.
            MutableState confirm = (MutableState) remembered(composer);
            ArrayList<Object> cards = new ArrayList<>();
            // No device state gives an empty list, so only the title bar is drawn. Cards keep the
            // order of device.devices.
            for (Device d : device == null ? List.<Device>of() : device.devices) {
                cards.add(new DeviceCard(d, true, confirm));
            }
            if (confirm.getValue() instanceof Device) {
                cards.add(new ProfileScreenLambda(vm, activity, confirm.getValue(), confirm, 1));
            }
            page(2131820734, composer, cards.toArray());
        } else if (screen == SecurityCommand.History.INSTANCE) {
            ArrayList<Object> cards = new ArrayList<>();
            List<?> sessions = vm.getSessionsState().getValue();
            for (Object s : sessions == null ? List.of() : sessions) {
                DeviceSession session = (DeviceSession) s;
                // Each session becomes a panel titled with its browser and system joined by a
                // middle dot, so browser B and system S give "B · S". The boolean is true only for
                // sessions not made by this device.
                cards.add(new ConfigPanelContent(session.browser + " · " + session.system, session, !session.byThisDevice, vm, activity));
            }
            // This part with kind 5 always follows the session panels, even when there are none,
            // and it gets a remembered state.
            cards.add(new AuthContentLambda(vm, activity, remembered(composer), 5));
            page(2131821050, composer, cards.toArray());
        } else if (screen == ActionOne.INSTANCE) {
            page(2131821038, composer, SettingsSectionContent.Section0, SettingsSectionContent.Section1, SettingsSectionContent.Section2,
                    SettingsSectionContent.Section3, SettingsSectionContent.Section4, SettingsSectionContent.Section5, SettingsSectionContent.Section6);
        } else if (screen == ActionSeven.INSTANCE) {
            page(2131821257, composer, new BlockSettingsContent(vm.getVault(), 0), new BlockSettingsContent(vm.getVault(), 1));
        } else if (screen == ActionEight.INSTANCE) {
            page(2131821043, composer, new AuthScreenContent(vm, 4));
        } else if (screen == ActionTen.INSTANCE) {
            // The update part is added only when both the device state and its app update exist.
            // Otherwise it is null and page skips it.
            page(2131821034, composer, new AuthScreenContent(vm, 2), device == null || device.appUpdate == null ? null : new VersionInfoContent(device.appUpdate, vm));
        } else if (screen == ActionEleven.INSTANCE) {
            // The set-up's prompts need the activity: it starts once this screen is shown, over the tabs.
            C0.d_2.e(composer, (G4.e_2) (scope, continuation) -> {
                vm.setupMfa(activity);
                return kotlin.Unit.INSTANCE;
            }, screen);
            // While the set-up runs, this screen draws only the top bar.
            MainScreenKt.TopBar(vm, activity, composer, 0);
        } else if (screen == ProgressState.INSTANCE && vm.getLocked()) {
            // Only ProgressState together with the locked flag reaches TabContent. ProgressState
            // while unlocked, and every screen not matched above, fall through to TopBar.
            MainScreenKt.TabContent(vm, activity, composer, 0);
        } else {
            MainScreenKt.TopBar(vm, activity, composer, 0);
        }
        composer.p(false);
        return kotlin.Unit.INSTANCE;
    }

    /** A settings page over the tabs: its title with the way back, then its parts (a card's content in a card; others as they are). */
    private void page(int title, C0.p_2 composer, Object... parts) {
        // The back action is ActionRunner of kind 2 on the view model, the same one the account
        // picker uses.
        Components.topBar(a.a_2.P(title, composer), a.a_2.P(2131820589, composer), new ActionRunner(viewModel, 2), composer, 0);
        // Card keys count up from the title id. With title 2131821032 and two card parts, the keys
        // are 2131821033 and 2131821034, in part order.
        int key = title;
        for (Object part : parts) {
            // A part of neither type, including null, is skipped. G4.e_2 parts are invoked in
            // place with a changed value of 0.
            if (part instanceof G4.f_2) {
                Components.contentBox(null, K0.g_2.b(++key, part, composer), composer, 0);
            } else if (part instanceof G4.e_2) {
                ((G4.e_2) part).h(composer, 0);
            }
        }
    }

    /** A state kept across passes (a dialog's or menu's open state), empty at first. */
    private static Object remembered(C0.p_2 composer) {
        Object value = composer.G();
        // Only when the value read back equals C0.l_2.a is a new value built from null and handed
        // to a0. Otherwise the value read back is returned as it is.
        if (value == C0.l_2.a) {
            value = C0.d_2.J(null, C0.Z_2.Q);
            composer.a0(value);
        }
        return value;
    }
}

package app.auth;

import app.auth.ui2.AuthScreensKt;
import app.signin.AddCode;
import app.signin.Approve;
import app.signin.AuthViewModel;
import app.signin.BackupCodes;
import app.signin.ChooseAccount;
import app.signin.LinkCode;
import app.signin.LinkName;
import app.signin.LinkedState;
import app.signin.ProgressState;
import app.signin.QrSignin;
import app.signin.ResultState;
import app.signin.ScannerState;
import app.signin.SecurityCommand;
import com.talbenia.auth.MainActivity;

/** The main surface's content: the screen the view model shows over the tabs (with the notice above it), else the lock gate while locked, else the tabs. */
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
        SecurityCommand screen = vm.getScreen();
        composer.Q(screen.getClass().getName().hashCode());
        if (screen instanceof QrSignin) {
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
        } else if (screen == SecurityCommand.AddByCode.INSTANCE) {
            AuthScreensKt.urlEntryScreen(vm, activity, composer, 0);
        } else if (screen == SecurityCommand.ConfirmSignin.INSTANCE) {
            AuthScreensKt.actionsScreen(vm, activity, composer, 0);
        } else if (screen == ProgressState.INSTANCE && vm.getLocked()) {
            MainScreenKt.TabContent(vm, activity, composer, 0);
        } else {
            MainScreenKt.TopBar(vm, activity, composer, 0);
        }
        composer.p(false);
        return u4.o_2.a;
    }
}

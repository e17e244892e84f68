package app.ui2;

/** Screen helpers: string resources read in composition (Compose's stringResource, shrunk to a.a_2.P and Q). */
public final class UiUtils {
    public static String stringResource(int id, C0.p_2 composer) {
        return a.a_2.P(id, composer);
    }

    public static String formattedStringResource(int id, Object[] args, C0.p_2 composer) {
        return a.a_2.Q(id, args, composer);
    }

    public static String getStringResource(int id, C0.p_2 composer) {
        return stringResource(id, composer);
    }

    public static String getFormattedStringResource(int id, Object[] args, C0.p_2 composer) {
        return formattedStringResource(id, args, composer);
    }

    /** The title of an approval panel for the approval's kind. */
    public static int statusLabelRes(auth.signin.SigninType kind) {
        return kind == auth.signin.SigninType.SESSION_RENEWAL ? 2131820979 : 2131820605;
    }

    /** A short heading line in the label style. */
    public static void HeaderRow(String text, C0.p_2 composer, int changed) {
        composer.S(-1905421442);
        z0.h1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.theme.Typography.headlineSmall,
                composer, 0, 0, 65534);
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new app.auth.ui2.ActionContentLambda(changed, 0, text);
        }
    }

    /** The digits typed so far, one dot each. */
    public static void PinDots(String pin, C0.p_2 composer, int changed) {
        composer.S(1287744021);
        z0.h1_2.b("\u25CF".repeat(pin.length()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                app.theme.Typography.titleSmall, composer, 0, 0, 65534);
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new app.auth.ui2.ActionContentLambda(changed, 1, pin);
        }
    }

    /** A push approval waiting for this phone: the request and its countdown, the number typed from the sign-in page, approve and deny. */
    public static void DevicePairingScreen(app.signin.AuthViewModel vm, com.talbenia.auth.MainActivity activity, app.signin.Approve screen,
            C0.p_2 composer, int changed) {
        composer.S(1107457371);
        device.api.Approval approval = screen.approval;
        app.accounts.LinkInfo link = vm.getAccounts().findByDeviceId(approval.deviceId);
        app.ui3.Components.clickableBox(null, null, K0.g_2.b(-1807463251, new app.auth.ui2.ConfigPanelContent(approval, link,
                app.devices.DeviceResolver.resolveLink(approval.userAgent), false, vm), composer), composer, 384, 3);
        androidx.compose.runtime.MutableIntState remaining = secondsLeft(approval.expiresBy, composer);
        C0.d_2.e(composer, new app.auth.ui2.ApprovalExpiryCheck(approval, vm, remaining, null), approval.id);
        app.ui3.Components.clickableBox(null, null, K0.g_2.b(-1807463252, new app.auth.ScreenContent(approval, 3, remaining), composer),
                composer, 384, 3);
        String typed = screen.qrSecret;
        G4.a_2 approve;
        if (typed == null) {
            androidx.compose.runtime.MutableState digits = numberPad(composer);
            typed = (String) digits.getValue();
            approve = new app.auth.ui2.DeviceActionTask(vm, activity, approval, typed, 3);
        } else {
            String secret = typed;
            approve = () -> {
                vm.decide(activity, approval, new device.api.QrSecret(secret));
                return kotlin.Unit.INSTANCE;
            };
        }
        app.ui3.Components.badgeButton(stringResource(com.talbenia.auth.R.string.approval_approve, composer), approve, null,
                !vm.isLoading() && typed.length() == 2 || screen.qrSecret != null && !vm.isLoading(), null, composer, 0, 20);
        app.ui3.Components.textLink(stringResource(com.talbenia.auth.R.string.approval_deny, composer),
                new app.auth.ui2.ActionCallback(vm, approval, C0.d_2.J(Boolean.FALSE, C0.Z_2.Q), 2), null, !vm.isLoading(), composer, 0, 12);
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = (G4.e_2) (c, f) -> {
                DevicePairingScreen(vm, activity, screen, (C0.p_2) c, C0.d_2.T(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A QR sign-in claimed by this phone: the request and its countdown, the number from the sign-in page when it asks for one, approve and deny. */
    public static void DeviceApprovalScreen(app.signin.AuthViewModel vm, com.talbenia.auth.MainActivity activity, app.signin.QrSignin screen,
            C0.p_2 composer, int changed) {
        composer.S(-1190470346);
        device.api.ClaimedSignin signin = screen.signin;
        app.accounts.LinkInfo link = vm.getAccounts().findByDeviceId(signin.deviceId);
        androidx.compose.runtime.MutableIntState remaining = secondsLeft(signin.expiresBy, composer);
        app.ui3.Components.clickableBox(null, null, K0.g_2.b(1403717640, new app.auth.ui2.ApprovalListContent(link == null ? "" : link.account,
                signin, remaining, 1), composer), composer, 384, 3);
        String code = null;
        if (!signin.numberOptions.isEmpty()) {
            code = (String) numberPad(composer).getValue();
        }
        String agent = app.links.LinkViews.formatClientParts(signin.browser, signin.system, composer);
        String number = code;
        G4.a_2 approve = () -> {
            vm.approveSignin(activity, signin, agent, number);
            return kotlin.Unit.INSTANCE;
        };
        app.ui3.Components.badgeButton(stringResource(com.talbenia.auth.R.string.approval_approve, composer), approve, null,
                !vm.isLoading() && (code == null || code.length() == 2), null, composer, 0, 20);
        app.ui3.Components.textLink(stringResource(com.talbenia.auth.R.string.approval_deny, composer),
                new app.auth.ui2.ActionCallback(vm, signin, C0.d_2.J(Boolean.FALSE, C0.Z_2.Q), 3), null, !vm.isLoading(), composer, 0, 12);
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = (G4.e_2) (c, f) -> {
                DeviceApprovalScreen(vm, activity, screen, (C0.p_2) c, C0.d_2.T(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The answer given to an approval or QR sign-in, and the way back to the tabs. */
    public static void ApprovalStatusIcon(app.signin.AuthViewModel vm, app.signin.ResultState screen, C0.p_2 composer, int changed) {
        composer.S(-455937411);
        int text;
        switch (screen.outcome) {
            case APPROVED: case QR_APPROVED: case RENEWAL_APPROVED: text = com.talbenia.auth.R.string.log_approval_ok; break;
            case DENIED: case RENEWAL_DENIED: text = com.talbenia.auth.R.string.log_approval_denied; break;
            case QR_DENIED: text = com.talbenia.auth.R.string.log_qr_denied; break;
            case EXPIRED: text = com.talbenia.auth.R.string.error_not_found; break;
            case QR_EXPIRED: text = com.talbenia.auth.R.string.qr_signin_expired; break;
            default: text = com.talbenia.auth.R.string.log_approval_failed; break;
        }
        boolean approved = text == com.talbenia.auth.R.string.log_approval_ok;
        app.ui3.Components.titleSubtitle(approved ? 2131230840 : 2131230883, stringResource(text, composer), null, null, composer, 0, 12);
        app.ui3.Components.badgeButton(stringResource(2131820591, composer), new app.auth.ui2.AuthActionCallback(vm, 1), null, true, null,
                composer, 0, 20);
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = (G4.e_2) (c, f) -> {
                ApprovalStatusIcon(vm, screen, (C0.p_2) c, C0.d_2.T(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    private static androidx.compose.runtime.MutableIntState secondsLeft(long expiresBy, C0.p_2 composer) {
        composer.Q(-1421393097);
        Object value = composer.G();
        if (value == C0.l_2.a) {
            long left = (expiresBy - android.os.SystemClock.elapsedRealtime()) / 1000;
            value = C0.d_2.I(left < 0 ? 0 : (int) left);
            composer.a0(value);
        }
        composer.p(false);
        return (androidx.compose.runtime.MutableIntState) value;
    }

    /** The two-digit number being typed: its dots and a key for each digit and for taking one back. */
    private static androidx.compose.runtime.MutableState numberPad(C0.p_2 composer) {
        composer.Q(-1683312254);
        Object value = composer.G();
        if (value == C0.l_2.a) {
            value = C0.d_2.J("", C0.Z_2.Q);
            composer.a0(value);
        }
        composer.p(false);
        androidx.compose.runtime.MutableState digits = (androidx.compose.runtime.MutableState) value;
        HeaderRow(stringResource(com.talbenia.auth.R.string.approval_number, composer), composer, 0);
        PinDots((String) digits.getValue(), composer, 0);
        for (String key : new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "<"}) {
            app.ui3.Components.textButton(key, new app.auth.ui2.ActionCallback(key, new app.auth.ui2.StateUpdater(digits, 9),
                    new app.auth.ui2.TextInputCallback(digits, 0), 1), null, true, composer, 0, 4);
        }
        return digits;
    }
}

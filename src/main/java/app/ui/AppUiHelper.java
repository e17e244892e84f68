package app.ui;

import app.auth.ui2.ActionContentLambda;
import app.auth.ui2.ContentInvoker;

/** Small screen parts shared by the vault and sign-in screens. */
public final class AppUiHelper {
    /** A secondary line of text under a screen's content. */
    public static void Caption(String text, C0.p_2 composer, int changed) {
        composer.S(-1130541384);
        z0.h1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, app.theme.Typography.headlineLarge,
                composer, 0, 0, 65534);
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionContentLambda(changed, 2, text);
        }
    }

    /** An upper-cased label over a group of rows. */
    public static void SectionLabel(String text, C0.p_2 composer, int changed) {
        composer.S(1753384071);
        z0.h1_2.b(text.toUpperCase(java.util.Locale.ROOT), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                app.theme.Typography.headlineSmall, composer, 0, 0, 65534);
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionContentLambda(changed, 3, text);
        }
    }

    /** A setting with an icon, a title, a caption and a switch; the title and the switch both change the value. */
    public static void OptionRow(int icon, String title, String subtitle, boolean checked, G4.Function1 onChange, C0.p_2 composer, int changed) {
        composer.S(-719352541);
        z0.V_2.a(J4.a_2.I(icon, composer, 0), null, null, 0L, composer, 48, 12);
        z0.h1_2.b(title, androidx.compose.foundation.selection.b_2.c(O0.n_2.a, checked, new u1.g_2(2), onChange), 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        Caption(subtitle, composer, 0);
        androidx.compose.material3.a_2.a(checked, onChange, null, false, null, null, composer, 48);
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentInvoker(icon, title, subtitle, checked, onChange, changed);
        }
    }

    /** A note with an icon: a warning when flagged, else information. */
    public static void InfoRow(String text, boolean flagged, C0.p_2 composer, int changed, int defaults) {
        composer.S(-1346279830);
        app.ui3.Components.iconLabel(flagged ? 2131230883 : 2131230855, text, composer, 0);
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new app.auth.ui2.ToggleContentLambda(changed, defaults, text, flagged);
        }
    }

    /** The text for a vault member's access level. */
    public static int accessLevelLabel(String level) {
        switch (level) {
            case "manage": return com.talbenia.auth.R.string.vault_level_manage;
            case "edit": return com.talbenia.auth.R.string.vault_level_edit;
            case "view": return com.talbenia.auth.R.string.vault_level_view;
            default: return com.talbenia.auth.R.string.vault_level_use;
        }
    }

    /** With the vault's warnings on, a panel for each vault this phone no longer trusts. */
    public static void SecurityWarnings(app.vault2.VaultSession session, C0.p_2 composer, int changed) {
        composer.S(1588391233);
        app.manifest.VaultSnapshot snapshot = session.getVaultSnapshot();
        if ((Boolean) session.showWarnings.getValue() && snapshot != null) {
            for (Object vault : snapshot.keyEntries) {
                if (((app.manifest.OptionItem) vault).reason != null) {
                    new app.auth.ui2.TrustStatusContent(2, vault).h(composer, 0);
                }
            }
        }
        C0.w0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new app.auth.ui2.RowContentLambda(session, changed, 0);
        }
    }

    /** The vault tab: its title, then the vault session's state (the gate, locked, busy) or the vault's items. */
    public static void modePanel(app.signin.AuthViewModel vm, com.talbenia.auth.MainActivity activity, C0.p_2 composer, int changed) {
        composer.Q(-1522935412);
        app.vault2.VaultSession session = vm.getVault();
        app.ui3.Components.headerText(a.a_2.P(2131821080, composer), androidx.compose.foundation.layout.b_2.h(O0.n_2.a, 16, 8), composer, 0, 0);
        app.vault2.LockState state = session.getScreenState();
        composer.Q(state.getClass().getName().hashCode());
        if (state instanceof app.vault2.LockedState) {
            new app.auth.AuthContentLambda(session, activity, state, 7).invoke(composer, 0);
        } else if (state instanceof app.vault2.GateResult) {
            new app.ui3.ProfileScreenLambda((app.vault2.GateResult) state, vm, session, a.a_2.P(2131821080, composer)).h(composer, 0);
        } else if (state instanceof app.vault2.UnlockingState) {
            Caption(a.a_2.P(2131820600, composer), composer, 0);
        } else if (session.getVaultSnapshot() != null) {
            for (Object row : session.getVaultSnapshot().rows) {
                app.manifest.ListEntry entry = (app.manifest.ListEntry) row;
                composer.Q(entry.id.hashCode());
                new app.auth.ui2.DetailCardLambda(entry, false, (z0.E_2) composer.k(z0.G_2.a), session, entry.id, entry.name, entry.category)
                        .h(composer, 0);
                composer.p(false);
            }
        }
        composer.p(false);
        composer.p(false);
    }

    /** The icon for a vault item's category. */
    public static int iconResForName(String category) {
        switch (category) {
            case "login": return 2131230856;
            case "note": return 2131230855;
            default: return 2131230859;
        }
    }
}

package app.auth;

import app.accounts.ThemeMode;
import app.theme.AppTheme;

/** Restart block of a composable with two arguments: runs it again with the same arguments; kind picks which. */
public final class ComposeActionLambda implements G4.e_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeActionLambda(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        int flags = C0.d_2.T(changed | 1);
        switch (kind) {
            case 14:
                AppTheme.themeContent((ThemeMode) first, (composable.ContentBlock) second, (C0.p_2) composer, flags);
                break;
        }
        return u4.o_2.a;
    }
}

package defaults;

import app.theme.AppTheme;

/** Default values of the app's composition locals; kind 3 is LocalInkoColors' (the light colours). */
public final class DefaultProvider implements G4.a_2 {
    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return AppTheme.LightInkoColors;
    }
}

package app.ui3;

import app.auth.ui2.DeviceToggleState;

/** A setting row's trailing switch for a setting this device lacks: the switch content shown as unavailable (kind 2). */
public final class ActionLambda implements G4.e_2 {
    public final K0.b_2 content;
    public final int kind;

    public ActionLambda(K0.b_2 content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        content.g(DeviceToggleState.UNAVAILABLE, composer, 48);
        return kotlin.Unit.INSTANCE;
    }
}

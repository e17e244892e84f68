/*
 * BiometricAuth registers a mode-0 instance holding the shown prompt, so a cancelled wait clears
 * authInProgress and dismisses the prompt's fragment. The no-argument constructor makes mode 1
 * with null state, and a BooleanFlag must be put in state before j runs; otherwise the value is
 * dropped.
 */
package biometric;

import G4.c_2;
import h1.BooleanFlag;

import l2.A_2;
import l2.t_2;

/**
 * Mode 0 cancels the shown biometric prompt when the waiting continuation is
 * cancelled; mode 1 copies a boolean into a {@link BooleanFlag}.
 */
public final class ResumeAction implements c_2 {
    public final int mode;
    public Object state;

    public ResumeAction() {
        this.mode = 1;
    }

    @Override // G4.c_2
    public final Object j(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable cause = (Throwable) obj;
                BiometricAuth.authInProgress = false;
                t_2 prompt = (t_2) this.state;
                A_2 fragmentManager = prompt.M;
                if (fragmentManager != null) {
                    // The fragment is found by its tag in the fragment manager the prompt kept. If
                    // none is attached, nothing is dismissed.
                    q.n_2 fragment = (q.n_2) fragmentManager.A("androidx.biometric.BiometricFragment");
                    if (fragment != null) {
                        fragment.I(3);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                BooleanFlag flag = (BooleanFlag) this.state;
                if (flag != null) {
                    flag.value = booleanValue;
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public ResumeAction(t_2 prompt) {
        this.mode = 0;
        this.state = prompt;
    }
}

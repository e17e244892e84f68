// Stand-in for androidx.biometric.BiometricViewModel (shrunk name): the executor and callback of the activity's prompt.
package q;

import androidx.lifecycle.ViewModel;
import java.util.concurrent.Executor;

public final class v_2 extends ViewModel {
    public Executor b;
    public i3.b_2 c;
}

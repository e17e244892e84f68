// Stand-in for androidx.biometric.BiometricPrompt (shrunk name): shows the framework prompt through a BiometricFragment in the host's manager.
package l2;

import androidx.lifecycle.ViewModel;

public class t_2 {
    public A_2 M;

    public void b(q.r_2 info, D3.y_2 crypto) {
        show(info, crypto);
    }

    public void c(q.r_2 info, D3.y_2 crypto) {
        show(info, crypto);
    }

    private void show(q.r_2 info, D3.y_2 crypto) {
        c.o_2 activity = M.host.P;
        ViewModel model = new T1.d_2(activity).r(H4.v_2.a(q.v_2.class));
        q.n_2 fragment = new q.n_2();
        M.add(fragment, q.n_2.TAG);
        fragment.show(activity, info, crypto, (q.v_2) model);
    }
}

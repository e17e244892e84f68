/*
 * Runs one view-model call that takes no arguments and returns Unit. The receiver kept by the
 * superclass is read as M and cast to the view model, and kind, fixed when the object is built,
 * picks the call.
 */
package T0;

import app.signin.AuthViewModel;

/** The view model's methods taken as references ({@code vm::name}), R8-merged into one class; kind picks the method. */
public final class e_2 extends H4.h_2 implements G4.Function0 {
    public final int kind;

    public e_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object a() {
        AuthViewModel vm = (AuthViewModel) M;
        // Some kinds share a call: 14 and 17 both download the update, and 18 and 19 both check
        // for one. Any kind not listed does nothing but still returns Unit.
        switch (kind) {
            case 7:
                vm.setMessage(null);
                break;
            case 8:
                vm.startCodeEntry();
                break;
            case 9:
                vm.startScan();
                break;
            case 14:
            case 17:
                vm.downloadUpdate();
                break;
            case 15:
                vm.cancelDownload();
                break;
            case 16:
                vm.installUpdate();
                break;
            case 18:
            case 19:
                vm.checkUpdate();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

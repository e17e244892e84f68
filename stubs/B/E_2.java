// Stand-in for an R8 lambda group (shrunk name); id 24 is MainActivity's notification-permission callback, whose body the first commit does not keep: the answer arrives here and nothing more is done with it.
package B;

import androidx.activity.result.ActivityResultCallback;

public final class E_2 implements ActivityResultCallback {
    public E_2(int id, Object owner) {
    }

    @Override
    public void onActivityResult(Object granted) {
    }
}

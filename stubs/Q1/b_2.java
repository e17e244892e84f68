// Stand-in for androidx.core.content.ContextCompat (shrunk name): c is getMainExecutor.
package Q1;

import android.content.Context;
import androidx.core.content.ContextCompat;
import java.util.concurrent.Executor;

public final class b_2 extends ContextCompat {
    public static Executor c(Context context) {
        return getMainExecutor(context);
    }
}

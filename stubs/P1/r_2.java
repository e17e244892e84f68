// Stand-in for androidx.core.app.NotificationManagerCompat (shrunk name).
package P1;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

public final class r_2 extends NotificationManagerCompat {
    public r_2(Context context) {
        super(context);
    }
}

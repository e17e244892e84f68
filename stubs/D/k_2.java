// Stands in for CameraX's StreamSpec: a resolution (a); f is the unspecified frame-rate range.
package D;

import android.util.Range;
import android.util.Size;

public final class k_2 {
    public static final Range<Integer> f = new Range<>(0, 0);
    public final Size a;

    public k_2(Size resolution) {
        a = resolution;
    }
}

// Stands in for CameraX's Config.Option: an id, its value class and, for capture-request options, the request key (c).
package D;

import android.hardware.camera2.CaptureRequest;

public final class c_2 implements Comparable<c_2> {
    public final String id;
    public final Class valueClass;
    public final CaptureRequest.Key c;

    public c_2(String id, Class valueClass, CaptureRequest.Key token) {
        this.id = id;
        this.valueClass = valueClass;
        this.c = token;
    }

    public int compareTo(c_2 other) {
        return id.compareTo(other.id);
    }
}

// Stands in for camera2's CameraManagerCompat: b gives a camera's characteristics (a reads one).
package v;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public final class p_2 {
    private final CameraManager manager;

    public p_2(CameraManager manager) {
        this.manager = manager;
    }

    /**
     * Queries the manager on every call, where the library's compat class caches the result per
     * camera id.
     */
    public Characteristics b(String cameraId) throws a_2 {
        try {
            return new Characteristics(manager.getCameraCharacteristics(cameraId));
        } catch (CameraAccessException e) {
            throw new a_2(e);
        }
    }

    public static final class Characteristics {
        private final CameraCharacteristics characteristics;

        Characteristics(CameraCharacteristics characteristics) {
            this.characteristics = characteristics;
        }

        public Object a(CameraCharacteristics.Key key) {
            return characteristics.get(key);
        }
    }
}

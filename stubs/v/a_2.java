// Stands in for camera2's CameraAccessExceptionCompat.
package v;

public final class a_2 extends Exception {
    public a_2(Throwable cause) {
        super(cause);
    }
}

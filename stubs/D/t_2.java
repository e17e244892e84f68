// Stands in for CameraX's CameraCaptureResult (d is the camera2 result it wraps).
package D;

public interface t_2 {
    Object d();
}

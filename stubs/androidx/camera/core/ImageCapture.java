// Stands in for CameraX's ImageCapture: F is the flash mode (off).
package androidx.camera.core;

public final class ImageCapture extends B.z0_2 {
    public int F() {
        return 2;
    }
}

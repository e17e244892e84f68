// Stands in for CameraX's CameraController: what a PreviewView shows.
package androidx.camera.view;

public class CameraController {
}

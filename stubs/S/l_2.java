// Stands in for a merged lambda class (shrunk name); id 3 here: CameraController's restore of the enabled use cases when the camera fails to start.
package S;

public final class l_2 implements Runnable {
    private final int useCases;
    private final a0.d_2 controller;

    public l_2(int useCases, int id, a0.d_2 controller) {
        this.useCases = useCases;
        this.controller = controller;
    }

    public void run() {
        controller.b = useCases;
    }
}

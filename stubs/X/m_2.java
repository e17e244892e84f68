// Stands in for a merged lambda class (shrunk name); id 3 here: CameraController's restore of the camera selector when the camera fails to start.
package X;

public final class m_2 implements Runnable {
    private final a0.d_2 controller;
    private final B.s_2 selector;

    public m_2(a0.d_2 controller, int id, B.s_2 selector) {
        this.controller = controller;
        this.selector = selector;
    }

    public void run() {
        controller.a = selector;
    }
}

// Stands in for camera2's capture-intent quirk: whether still (a) and video (b) captures set their intent.
package h1;

public final class c_2 {
    public final boolean a, b;

    public c_2(boolean a, boolean b) {
        this.a = a;
        this.b = b;
    }
}

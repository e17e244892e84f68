// Stands in for compose-ui's IntSize (a width, b height).
package l1;

public final class G_2 {
    private final int width, height;

    public G_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int a() {
        return width;
    }

    public int b() {
        return height;
    }
}

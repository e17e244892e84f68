// Stands in for CameraX's CameraSelector: c is the default back camera, b its lens facing.
package B;

public final class s_2 {
    public static final s_2 c = new s_2(1);
    private final Integer lensFacing;

    private s_2(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    public Integer b() {
        return lensFacing;
    }
}

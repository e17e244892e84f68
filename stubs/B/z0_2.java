// Stands in for CameraX's UseCase (the key of its per-use-case maps).
package B;

public abstract class z0_2 {
}

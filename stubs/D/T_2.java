// Stands in for CameraX's DeferrableSurface (the key of the configured-surface map).
package D;

public abstract class T_2 {
}

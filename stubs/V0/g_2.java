// Stands in for compose-ui's ImageBitmap (nothing is drawn here).
package V0;

public interface g_2 {
}

// Stands in for compose-ui's CanvasDrawScope (nothing is drawn here).
package X0;

public interface b_2 {
}

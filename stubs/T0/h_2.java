// Stands in for compose-ui's FocusOwner (shrunk name).
package T0;

public interface h_2 {
}

// Stands in for compose-ui's Canvas (nothing is drawn here).
package V0;

public interface c_2 {
}

// Stand-in for compose-ui's Shape.
package N2;

public interface g_2 {
}

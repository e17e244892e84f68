// Stand-in for compose-ui's Shape as graphicsLayer takes it.
package V0;

public interface M_2 {
}

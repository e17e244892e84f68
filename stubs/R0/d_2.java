// Stands in for compose-ui's DelegatableNode (a Modifier.Node, O0.p_2, implements it).
package R0;

public interface d_2 {
}

// Stand-in for com.google.firebase.components.ComponentFactory (shrunk name): makes a component from its container.
package l3;

public interface e_2 {
    Object g(D.h_2 container);
}

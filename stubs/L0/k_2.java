// Stands in for SaveableStateRegistry.Entry: a registered provider, dropped by a().
package L0;

public interface k_2 {
    void a();
}

// Stands in for compose-runtime-saveable's SaveableStateHolder (a removeState, e SaveableStateProvider).
package L0;

public interface c_2 {
    void a(Object key);

    void e(Object key, K0.b_2 content, C0.p_2 composer, int changed);
}

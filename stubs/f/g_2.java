// Stand-in for the registry-backed ActivityResultLauncher (shrunk name): launch hands the input to the registry.
package f;

public final class g_2 {
    private final c.m_2 registry;
    private final String key;
    private final g.a_2 contract;

    public g_2(c.m_2 registry, String key, g.a_2 contract, int id) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public void j0(Object input) {
        registry.launch(key, contract, input);
    }
}

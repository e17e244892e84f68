// Stand-in for activity-compose's ManagedActivityResultLauncher (shrunk name): launches through a launcher registered with the activity's registry.
package d;

public class i_2 {
    private final f.g_2 launcher;

    public i_2(f.g_2 launcher) {
        this.launcher = launcher;
    }

    public void j0(Object input) {
        launcher.j0(input);
    }
}

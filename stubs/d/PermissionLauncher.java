// Stand-in for activity-compose's ManagedActivityResultLauncher under another name: launch is j0.
package d;

public final class PermissionLauncher extends i_2 {
    public PermissionLauncher(f.g_2 launcher) {
        super(launcher);
    }

    public void launch(String permission) {
        j0(permission);
    }
}

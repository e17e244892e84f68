/*
 * When invoked, builds a new filter from the captured one through VaultFilter.withFolder with the
 * captured folder's id, passes it to the session's setFormState and returns kotlin.Unit.
 * ListItemContent uses it as the click handler of a folder chip.
 */
package app.auth.ui2;

import app.manifest.SettingsItem;
import app.vault2.VaultFilter;
import app.vault2.VaultSession;

public final class SaveNameAction implements G4.a_2 {
    public final VaultSession $pendingAddAfterUnlock;
    public final VaultFilter changed;
    public final SettingsItem $viewModel;

    public SaveNameAction(VaultSession vaultSession, VaultFilter vaultFilter, SettingsItem settingsItem) {
        this.$pendingAddAfterUnlock = vaultSession;
        this.changed = vaultFilter;
        this.$viewModel = settingsItem;
    }

    @Override
    public final Object a() {
        VaultFilter filter = VaultFilter.withFolder(this.changed, this.$viewModel.id);
        this.$pendingAddAfterUnlock.setFormState(filter);
        return kotlin.Unit.INSTANCE;
    }
}

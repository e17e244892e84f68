/*
 * Draws one row of the entry list: the element at the given index of the held list becomes an
 * AccountCard, together with a vault name and a selected flag taken from the VaultSession. The
 * vault name is looked up in the map by entry.vaultId only while the filter has no vaultId.
 * Otherwise, or when the map has no value for that key, an empty string is passed. When the
 * incoming flags pass the skip test, only c.L() runs.
 */
package app.auth.ui2;

import app.manifest.ListEntry;
import app.ui.AppUiHelper;
import app.vault2.VaultFilter;
import app.vault2.VaultSession;
import java.util.List;
import java.util.Map;

public final class EntryRowContent extends H4.k_2
implements G4.g_2 {
    public final List state;
    public final VaultSession $pendingEntryId;
    public final VaultFilter $viewModel;
    public final Map changed;

    public EntryRowContent(List list, VaultSession vaultSession, VaultFilter vaultFilter, Map map) {
        super(4);
        this.state = list;
        this.$pendingEntryId = vaultSession;
        this.$viewModel = vaultFilter;
        this.changed = map;
    }

    @Override
    public final Object f(Object object, Comparable comparable, Object object2, Object object3) {
        o0.b_2 item = (o0.b_2) object;
        int index = ((Number) comparable).intValue();
        C0.p_2 c = (C0.p_2) object2;
        int $changed = ((Number) object3).intValue();
        int dirty;
        // Example: with $changed 128 and both c.f and c.d false, dirty becomes 130 and then 146
        // after OR-ing 16, which masks to 146, so c.x() decides whether the row is skipped. If
        // c.f(item) is true instead, the value is 148 and masks to 144, so the row is drawn.
        if (($changed & 6) == 0) {
            dirty = (c.f(item) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Skip when nothing changed and recomposition may be skipped.
        if (((($changed & 0x30) == 0 ? dirty | (c.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && c.x()) {
            c.L();
        } else {
            ListEntry entry = (ListEntry) this.state.get(index);
            c.Q(-1808978062);
            String vaultName;
            if (this.$viewModel.vaultId == null) {
                String vaultId = entry.vaultId;
                vaultName = (String) this.changed.get(vaultId);
                if (vaultName == null) {
                    vaultName = "";
                }
            } else {
                vaultName = "";
            }
            boolean selected = this.$pendingEntryId.getSelectedIds().contains(entry.id);
            AppUiHelper.AccountCard(this.$pendingEntryId, entry, vaultName, selected, c, 0);
            c.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}

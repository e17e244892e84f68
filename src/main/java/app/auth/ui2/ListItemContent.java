/*
 * Draws one toggle chip for the item at an index in a held list, in one of two modes chosen at
 * construction. Index 0 treats the list as OptionItem entries, compares each against the filter's
 * vaultId and wires an OptionClickAction. Any other index treats the list as SettingsItem folders,
 * compares each against the filter's folderId and wires a SaveNameAction. Both modes share the
 * same skip test on the incoming flags.
 */
package app.auth.ui2;

import app.manifest.OptionItem;
import app.manifest.SettingsItem;
import app.options.OptionClickAction;
import app.ui3.Components;
import app.vault2.VaultFilter;
import app.vault2.VaultSession;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemContent extends H4.k_2 implements G4.g_2 {
    public final int $index;
    /**
     * Declared as Object and cast to List in each branch; its elements must be OptionItem for
     * index 0 and SettingsItem otherwise, or the cast in f fails with ClassCastException.
     */
    public final Object $label;
    public final VaultFilter changed;
    public final VaultSession viewModel;

    public ListItemContent(List list, VaultFilter vaultFilter, VaultSession vaultSession, int n) {
        super(4);
        this.$index = n;
        this.$label = list;
        this.changed = vaultFilter;
        this.viewModel = vaultSession;
    }

    @Override
    public final Object f(Object object, Comparable comparable, Object object2, Object object3) {
        switch (this.$index) {
            case 0: {
                o0.b_2 item = (o0.b_2) object;
                int index = ((Number) comparable).intValue();
                C0.p_2 c = (C0.p_2) object2;
                int $changed = ((Number) object3).intValue();
                int dirty;
                if (($changed & 6) == 0) {
                    dirty = (c.f(item) ? 4 : 2) | $changed;
                } else {
                    dirty = $changed;
                }
                // Skip when nothing changed and recomposition may be skipped.
                if (((($changed & 0x30) == 0 ? dirty | (c.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && c.x()) {
                    c.L();
                } else {
                    OptionItem option = (OptionItem) ((List) this.$label).get(index);
                    c.Q(-1811162043);
                    String label;
                    // An option with a non-null specialKind gets a text from a.a_2.P instead of
                    // its own name; otherwise an empty name falls back to a different a.a_2.P
                    // text.
                    if (option.specialKind != null) {
                        c.Q(80124230);
                        label = a.a_2.P(2131821136, c);
                    } else {
                        c.Q(-1811060395);
                        label = option.name;
                        if (label.length() == 0) {
                            label = a.a_2.P(2131821269, c);
                        }
                    }
                    c.p(false);
                    // Intrinsics.areEqual treats two nulls as equal, so an option whose id is null
                    // is marked selected when the filter's vaultId is also null.
                    boolean selected = Intrinsics.areEqual(this.changed.vaultId, option.id);
                    c.Q(80130066);
                    VaultSession vaultSession = this.viewModel;
                    // A new OptionClickAction is built and passed to c.a0 only when either c.h
                    // check on the session or the option is true, or c.G() returns C0.l_2.a;
                    // otherwise the object returned by c.G() is used as the click handler.
                    boolean element$iv = c.h(vaultSession) | c.h(option);
                    Object obj = c.G();
                    if (element$iv || obj == C0.l_2.a) {
                        obj = new OptionClickAction(vaultSession, option);
                        c.a0(obj);
                    }
                    G4.a_2 onClick = (G4.a_2) obj;
                    c.p(false);
                    Components.toggleChip(label, selected, onClick, c, 0);
                    c.p(false);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                o0.b_2 item = (o0.b_2) object;
                int index = ((Number) comparable).intValue();
                C0.p_2 c = (C0.p_2) object2;
                int $changed = ((Number) object3).intValue();
                int dirty;
                if (($changed & 6) == 0) {
                    dirty = (c.f(item) ? 4 : 2) | $changed;
                } else {
                    dirty = $changed;
                }
                // Skip when nothing changed and recomposition may be skipped.
                if (((($changed & 0x30) == 0 ? dirty | (c.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && c.x()) {
                    c.L();
                } else {
                    SettingsItem folder = (SettingsItem) ((List) this.$label).get(index);
                    c.Q(-1810334033);
                    c.Q(80150029);
                    String label = folder.name;
                    if (label.length() == 0) {
                        label = a.a_2.P(2131821269, c);
                    }
                    c.p(false);
                    VaultFilter vaultFilter = this.changed;
                    boolean selected = Intrinsics.areEqual(vaultFilter.folderId, folder.id);
                    c.Q(80153056);
                    VaultSession vaultSession = this.viewModel;
                    // Follows the same rebuild rule as the option branch, but the filter is
                    // checked too, because SaveNameAction captures it and derives the new filter
                    // from it when clicked.
                    boolean element$iv = c.h(vaultSession) | c.f(vaultFilter) | c.h(folder);
                    Object obj = c.G();
                    if (element$iv || obj == C0.l_2.a) {
                        obj = new SaveNameAction(vaultSession, vaultFilter, folder);
                        c.a0(obj);
                    }
                    G4.a_2 onClick = (G4.a_2) obj;
                    c.p(false);
                    Components.toggleChip(label, selected, onClick, c, 0);
                    c.p(false);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

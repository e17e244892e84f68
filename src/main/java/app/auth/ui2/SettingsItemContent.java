/*
 * Draws one of four list header items chosen by variant: three toggle chips and a caption. Variant
 * 0 draws a chip selected when neither favorites nor a vaultId is set, and variant 1 a chip
 * selected when favorites is set. Variant 2 draws a chip selected when no folderId is set. Any
 * other variant draws a caption whose text depends on the session's draft text and the favorites
 * flag. Each variant checks the item scope for null and applies the same skip test before drawing.
 */
package app.auth.ui2;

import app.auth.ViewModelActionLambda;
import app.ui3.Components;
import app.vault2.VaultActionRunner;
import app.vault2.VaultFilter;
import app.vault2.VaultSession;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsItemContent implements G4.f_2 {
    public final int variant;
    public final VaultSession state;
    public final VaultFilter viewModel;

    /**
     * This constructor fixes variant 3, which falls into the default branch and draws the caption.
     */
    public SettingsItemContent(VaultSession vaultSession, VaultFilter vaultFilter) {
        this.variant = 3;
        this.state = vaultSession;
        this.viewModel = vaultFilter;
    }

    /**
     * Any flags value other than 0, 1 or 2 also selects the caption branch.
     */
    public SettingsItemContent(VaultFilter vaultFilter, VaultSession vaultSession, int flags) {
        this.variant = flags;
        this.viewModel = vaultFilter;
        this.state = vaultSession;
    }

    @Override
    public final Object g(Object scope, Object composer, Object flags) {
        switch (this.variant) {
            case 0: {
                o0.b_2 item = (o0.b_2) scope;
                C0.p_2 c = (C0.p_2) composer;
                int $changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Masking with 0x11 and getting 16 requires bit 16 set and bit 1 clear: 16 skips
                // drawing, while 17 or 0 fall through and the chip is drawn.
                if (($changed & 0x11) == 16 && c.x()) {
                    c.L();
                    break;
                }
                String string = a.a_2.P(2131821171, c);
                VaultFilter vaultFilter = this.viewModel;
                boolean selected = !vaultFilter.favorites && vaultFilter.vaultId == null;
                c.Q(80109988);
                VaultSession vaultSession = this.state;
                // Only the session is checked, because the runner captures only the session; the
                // runner is rebuilt when c.h reports true or when c.G() returns C0.l_2.a.
                boolean element$iv = c.h(vaultSession);
                Object obj = c.G();
                if (element$iv || obj == C0.l_2.a) {
                    obj = new VaultActionRunner(vaultSession, 8);
                    c.a0(obj);
                }
                G4.a_2 onClick = (G4.a_2) obj;
                c.p(false);
                Components.toggleChip(string, selected, onClick, c, 0);
                break;
            }
            case 1: {
                o0.b_2 item = (o0.b_2) scope;
                C0.p_2 c = (C0.p_2) composer;
                int $changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (($changed & 0x11) == 16 && c.x()) {
                    c.L();
                    break;
                }
                String string = a.a_2.P(2131821172, c);
                // This chip ignores vaultId, so when favorites is on together with a set vaultId,
                // only this chip of the first two shows as selected.
                boolean selected = this.viewModel.favorites;
                c.Q(80116788);
                VaultSession vaultSession = this.state;
                boolean element$iv = c.h(vaultSession);
                Object obj = c.G();
                if (element$iv || obj == C0.l_2.a) {
                    obj = new VaultActionRunner(vaultSession, 9);
                    c.a0(obj);
                }
                G4.a_2 onClick = (G4.a_2) obj;
                c.p(false);
                Components.toggleChip(string, selected, onClick, c, 0);
                break;
            }
            case 2: {
                o0.b_2 item = (o0.b_2) scope;
                C0.p_2 c = (C0.p_2) composer;
                int $changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (($changed & 0x11) == 16 && c.x()) {
                    c.L();
                    break;
                }
                String string = a.a_2.P(2131821173, c);
                VaultFilter vaultFilter = this.viewModel;
                boolean selected = vaultFilter.folderId == null;
                c.Q(80143099);
                VaultSession vaultSession = this.state;
                // The filter is checked as well, because ViewModelActionLambda captures it
                // alongside the session, so a changed filter produces a handler bound to the new
                // one.
                boolean element$iv = c.h(vaultSession) | c.f(vaultFilter);
                Object obj = c.G();
                if (element$iv || obj == C0.l_2.a) {
                    obj = new ViewModelActionLambda(vaultSession, 10, vaultFilter);
                    c.a0(obj);
                }
                G4.a_2 onClick = (G4.a_2) obj;
                c.p(false);
                Components.toggleChip(string, selected, onClick, c, 0);
                break;
            }
            default: {
                o0.b_2 item = (o0.b_2) scope;
                C0.p_2 c = (C0.p_2) composer;
                int $changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (($changed & 0x11) == 16 && c.x()) {
                    c.L();
                    break;
                }
                // Picks the first text when P4.f_2.z0 returns true for the draft text and
                // favorites is off, and the second text otherwise, including whenever favorites is
                // on.
                String string = a.a_2.P(P4.f_2.z0((String) this.state.draftText.getValue()) && !this.viewModel.favorites ? 2131821152 : 2131821153, c);
                Components.captionText(string, androidx.compose.foundation.layout.b_2.i(O0.n_2.a, 0.0F, 24, 1), 0L, c, 48, 4);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

// Stands in for compose-foundation's ContextMenuState: its status (a) in snapshot state.
package k0;

import androidx.compose.runtime.MutableState;

public final class o_2 {
    public final MutableState a = C0.d_2.J(n_2.CLOSED, C0.Z_2.Q);
}

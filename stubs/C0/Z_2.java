// Stand-in for Compose's Composer.Empty marker type, merged with structuralEqualityPolicy.
package C0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class Z_2 extends runtime.EmptyMarker {
    public static final SnapshotMutationPolicy Q = SnapshotStateKt.structuralEqualityPolicy();
}

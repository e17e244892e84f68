// Stand-in for Compose's updateChangedFlags under its real class name.
package C0;

public final class RecomposeScopeImplKt {
    public static int updateChangedFlags(int flags) {
        return d_2.T(flags);
    }
}

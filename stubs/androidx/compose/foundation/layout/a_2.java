// Stand-in for foundation's BoxScope (the receiver of a badged box's content): a = BoxScopeInstance.
package androidx.compose.foundation.layout;

public final class a_2 {
    public static final a_2 a = new a_2();
}

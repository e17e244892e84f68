// Stands in for the context menu's pointer-input key.
package k0;

public final class g_2 {
    public static final Object a = new Object();
}

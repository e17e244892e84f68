// Stands in for kotlin.Unit under its shrunk name (a is the instance).
package u4;

public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}

// Stands in for kotlin.jvm.internal.Reflection under its shrunk name.
package H4;

public final class v_2 {
    public static e_2 a(Class jClass) {
        return new e_2(jClass);
    }
}

// Stands in for kotlin.jvm.internal.ClassReference (a KClass) under its shrunk name.
package H4;

public final class e_2 {
    private final Class jClass;

    public e_2(Class jClass) {
        this.jClass = jClass;
    }

    public Class getJClass() {
        return jClass;
    }
}

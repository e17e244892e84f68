// Stands in for kotlin.reflect.KProperty under its shrunk name.
package N4;

public interface d_2 {
}

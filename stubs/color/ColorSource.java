// Stands in for a Compose colour holder merged into ComplexColorReader's roles; only its type is named.
package color;

public interface ColorSource {
}

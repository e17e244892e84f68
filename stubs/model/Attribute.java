// Stands in for a Compose attribute holder merged into ComplexColorReader's roles; only its type is named.
package model;

public final class Attribute {
}

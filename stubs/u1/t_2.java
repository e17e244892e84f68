// Stands in for compose-ui's SemanticsPropertiesKt: the property references its setters index (read, never used here).
package u1;

public final class t_2 {
    public static final N4.d_2[] a = new N4.d_2[21];
}

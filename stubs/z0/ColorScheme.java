// Stand-in for Material3's ColorScheme under its real name: z0.E_2 with the real field names read.
package z0;

public class ColorScheme extends E_2 {
    public final long error, onSurface, outlineVariant;

    public ColorScheme(long... colors) {
        super(colors);
        error = w;
        onSurface = q;
        outlineVariant = B;
    }
}

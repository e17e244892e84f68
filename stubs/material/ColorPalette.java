// Stand-in for Material3's ColorScheme under another name: z0.ColorScheme, the class each scheme is made as.
package material;

public class ColorPalette extends z0.ColorScheme {
    public final long containerColor, contentColor, cardColor;

    public ColorPalette(long... colors) {
        super(colors);
        containerColor = colors[2];
        contentColor = colors[3];
        cardColor = colors[30];
    }
}

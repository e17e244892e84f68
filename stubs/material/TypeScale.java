// Stand-in for Material3's Typography constructor with defaults: the class each type scale is made as.
package material;

import text.TypeStyle;

public class TypeScale extends Typography {
    public TypeScale() {
        this(plain(), plain(), plain(), plain(), plain(), plain(), plain(), plain(), plain(), plain(), plain(), plain(), 0);
    }

    /** The twelve styles from headlineLarge on; bits 0-2 of the mask default the three display styles. */
    public TypeScale(TypeStyle headlineLarge, TypeStyle headlineMedium, TypeStyle headlineSmall, TypeStyle titleLarge,
            TypeStyle titleMedium, TypeStyle titleSmall, TypeStyle bodyLarge, TypeStyle bodyMedium, TypeStyle bodySmall,
            TypeStyle labelLarge, TypeStyle labelMedium, TypeStyle labelSmall, int mask) {
        super(plain(), plain(), plain(), headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium,
                titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
    }

    private static TypeStyle plain() {
        return new TypeStyle(0L, 0L, null, null, 0L, 0, 0L, -1);
    }
}

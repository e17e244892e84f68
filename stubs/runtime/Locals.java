// Stand-in for Compose's CompositionLocalProvider.
package runtime;

import java.util.Collections;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * Runs content with one key-value pair provided.
 */
public final class Locals {
    public static void provide(Map.Entry<Object, Object> value, Object content, ComposerState state, int changed) {
        C0.p_2 composer = (C0.p_2) state;
        composer.start("provider");
        composer.provide(Collections.singletonMap(value.getKey(), value.getValue()), () -> ((Function2) content).invoke(composer, 0));
        composer.end();
    }
}

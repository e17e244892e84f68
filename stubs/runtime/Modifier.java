// Stand-in for Compose's CompositionLocalMap as one file names it.
package runtime;

public interface Modifier {
}

// Stand-in for Compose's CompositionLocal type under another name.
package runtime;

public interface LocalKey {
}

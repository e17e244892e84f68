// Stands in for kotlinx.collections.immutable's TrieNode (inside Compose runtime): only its shared empty buffer is used.
package app.parser;

public final class FolderRecord {
    public static final class Empty {
        public static final Object[] EMPTY = new Object[0];
    }
}

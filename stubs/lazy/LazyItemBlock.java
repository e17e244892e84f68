// Stand-in for foundation's LazyListInterval: the key and content-type functions and the item content of a block of rows.
package lazy;

public final class LazyItemBlock {
    public final Object key, type, content;

    public LazyItemBlock(Object key, Object type, Object content) {
        this.key = key;
        this.type = type;
        this.content = content;
    }
}

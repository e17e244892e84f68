/*
 * Reads the alternating key/value layout in one of three ways chosen by kind: 0 yields a
 * SimpleEntry of each pair, 1 yields keys only, and any other kind yields values only.
 */
package app.parser;

public final class KindIterator extends ArrayIterator {
    public final int kind;

    public KindIterator(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object next() {
        // Every branch advances index by two. With array [k0,v0,k1,v1] and size 4, kind 1 returns
        // k0 and then k1, after which hasNext is false.
        switch (kind) {
            case 0: {
                int i = index;
                index = i + 2;
                return new SimpleEntry(array[i], array[i + 1]);
            }
            case 1: {
                int i = index;
                index = i + 2;
                return array[i];
            }
            default: {
                int i = index;
                index = i + 2;
                return array[i + 1];
            }
        }
    }
}

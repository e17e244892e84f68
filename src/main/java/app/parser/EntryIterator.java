/*
 * Walks key/value pairs stored in alternating array slots, advancing index by two and wrapping
 * each pair, together with the owning map, in a MapEntry.
 */
package app.parser;

public final class EntryIterator extends ArrayIterator {
    public final JsonNull map;

    public EntryIterator(JsonNull map) {
        super();
        this.map = map;
    }

    @Override
    public final Object next() {
        int i = index;
        index = i + 2;
        Object key = array[i];
        Object value = array[i + 1];
        return new MapEntry(map, key, value);
    }
}

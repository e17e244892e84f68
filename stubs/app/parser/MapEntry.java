// Stands in for kotlinx.collections.immutable's MutableMapEntry: a key and value from its owner's iterator.
package app.parser;

import java.util.AbstractMap;

public final class MapEntry extends AbstractMap.SimpleEntry {
    public MapEntry(JsonNull owner, Object key, Object value) {
        super(key, value);
    }
}

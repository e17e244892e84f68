// Stands in for kotlinx.collections.immutable's MapEntry: a read-only key and value.
package app.parser;

import java.util.AbstractMap;

public class SimpleEntry extends AbstractMap.SimpleImmutableEntry {
    public SimpleEntry(Object key, Object value) {
        super(key, value);
    }
}

// Stands in for firebase-encoders' FieldDescriptor under an invented name: a field name with its annotations by type.
package encoding;

import java.util.Map;

public final class FieldSpec {
    public final String name;
    public final Map attributes;

    public FieldSpec(String name, Map attributes) {
        this.name = name;
        this.attributes = attributes;
    }
}

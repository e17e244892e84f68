/*
 * JsonValue holding a mutable list of child values that starts empty.
 */
package app.manifest;

import java.util.ArrayList;

public final class VaultItemList extends JsonValue {
    public final ArrayList<JsonValue> items = new ArrayList<>();
}

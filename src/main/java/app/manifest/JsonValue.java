package app.manifest;

import java.util.Iterator;

public abstract class JsonValue {
    /**
     * An optional minus, then either 0 or 1 to 18 digits with no leading zero.
     */
    public static final P4.e_2 INTEGER_PATTERN = new P4.e_2("^-?(0|[1-9][0-9]{0,17})$");

    /**
     * Recurses through objects and arrays; only JsonNumber leaves are passed on, and JsonString
     * values stay as they are.
     */
    public final void wipe() {
        if (this instanceof JsonObject) {
            Iterator it = ((JsonObject) this).entries.values().iterator();
            while (it.hasNext()) {
                ((JsonValue) it.next()).wipe();
            }
            return;
        }
        if (this instanceof VaultItemList) {
            Iterator itemIterator = ((VaultItemList) this).items.iterator();
            while (itemIterator.hasNext()) {
                ((JsonValue) itemIterator.next()).wipe();
            }
            return;
        }
        if (this instanceof JsonNumber) {
            v4.j.f0(((JsonNumber) this).value);
        }
    }
}

/*
 * Orders ListEntry objects by name after TextSanitizer.normalizeForSearch, so sorting uses the
 * same normalized form as search; compareValues places a null before any non-null value.
 */
package app.vault2;

import app.manifest.ListEntry;
import app.manifest.TextSanitizer;
import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class ItemSortComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(TextSanitizer.normalizeForSearch(((ListEntry) obj).name), TextSanitizer.normalizeForSearch(((ListEntry) obj2).name));
    }
}

// Stands in for the list iterator of kotlin.collections.builders.ListBuilder under its shrunk name.
package M0;

import java.util.ListIterator;

public final class w_2 implements ListIterator {
    private final ListIterator items;

    public w_2(ListIterator items) {
        this.items = items;
    }

    public boolean hasNext() {
        return items.hasNext();
    }

    public Object next() {
        return items.next();
    }

    public boolean hasPrevious() {
        return items.hasPrevious();
    }

    public Object previous() {
        return items.previous();
    }

    public int nextIndex() {
        return items.nextIndex();
    }

    public int previousIndex() {
        return items.previousIndex();
    }

    /**
     * Throws on every call, unlike the iterator of Kotlin's ListBuilder, which edits the list
     * until it is built.
     */
    public void remove() {
        throw new UnsupportedOperationException();
    }

    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}

/*
 * Base for read-only iterators over a flat Object array. reset supplies the array, an exclusive
 * end bound size and a start index; hasNext compares index with size, and remove always throws.
 */
package app.parser;

import java.util.Iterator;

public abstract class ArrayIterator implements Iterator {
    public int size;
    public Object[] array;
    public int index;

    public ArrayIterator() {
        this.array = FolderRecord.Empty.EMPTY;
    }

    public final void reset(Object[] array, int size, int index) {
        this.array = array;
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}

/*
 * Keeps a fixed initial value beside a mutable current value that starts equal to it.
 */
package app.manifest;

public final class Counter {
    public long current;
    public final long initial;

    public Counter(long initial) {
        this.initial = initial;
        this.current = initial;
    }
}

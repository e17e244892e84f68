package h1;

/** A boolean that a callback writes into. */
public final class BooleanFlag {
    public boolean value;
}

/*
 * DEFAULT_DURATION is computed once, at class load, from J4.a_2.b(0, 0, 5), and DEFAULT_INDEX is
 * 0.
 */
package app.coroutines;

public abstract class TimeConstants {
    public static final long DEFAULT_DURATION;
    public static final int DEFAULT_INDEX = 0;

    static {
        DEFAULT_DURATION = J4.a_2.b(0, 0, 5);
    }
}

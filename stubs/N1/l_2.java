// Stands in for CallbackToFutureAdapter's SafeFuture: M is the future its completer resolves.
package N1;

public final class l_2 {
    public final m_2 M = new m_2();

    public l_2(i_2 completer) {
    }
}

// Stands in for CallbackToFutureAdapter.Completer: a tag, the future it completes, the cancellation future.
package N1;

public final class i_2 {
    public Object a;
    public l_2 b;
    public m_2 c;
}

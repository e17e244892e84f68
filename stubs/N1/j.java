// Stands in for CallbackToFutureAdapter.Resolver (m is attachCompleter).
package N1;

public interface j {
    Object m(i_2 completer) throws Exception;
}

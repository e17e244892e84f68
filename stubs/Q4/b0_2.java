// Stands in for kotlinx.coroutines' cancel handler (invoked with the cause) under its shrunk name.
package Q4;

public interface b0_2 {
    void l(Throwable cause);
}

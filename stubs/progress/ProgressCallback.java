// Stands in for kotlin.jvm.functions.Function1 (a byte-count callback) under an invented name; one with G4.c_2.
package progress;

public interface ProgressCallback extends functions.Function1 {
}

// Stands in for kotlinx.coroutines.BuildersKt under an invented name; one with Q4.BuildersKt.
package async;

public final class Coroutines extends Q4.BuildersKt {
}

package biometric;

/** The outcome of a biometric prompt: SuccessResult, FailedResult or one of the singletons below. */
public interface JsonObject {
}

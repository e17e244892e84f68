package app.vault2;

/** One signed send's outcome: DoneState with the result, or ClockSkewState when the server asks for its own time. */
public interface JsonNull {
}

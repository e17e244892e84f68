package app.signin;

/** Tone of a notice; ERROR is third, as the banner's colour choice reads it. */
public enum MessageLevel {
    INFO,
    SUCCESS,
    ERROR
}

package app.signin;

/**
 * Filters for the history list: ALL plus three narrower choices.
 */
public enum HistoryFilter {
   ALL,
   SIGN_INS,
   SECURITY,
   FAILURES;
}

/*
 * Three event kinds returned by EventClassifier.classify.
 */
package app.signin;

public enum SignInCategory {
   SIGN_IN,
   SECURITY,
   FAILURE;
}

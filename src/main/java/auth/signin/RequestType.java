/*
 * Two request kinds, each paired with the lowercase string stored as its value.
 */
package auth.signin;

public enum RequestType {
    APPROVAL("approval"),
    REQUEST("request");
    
    public final String value;

    private RequestType(String value) {
        this.value = value;
    }
}

// Stands in for Play services' TaskCompletionSource (and the Task it completes).
package g3;

public final class h_2 {
    public Object result;
    public boolean complete;

    public void setResult(Object value) {
        result = value;
        complete = true;
    }
}

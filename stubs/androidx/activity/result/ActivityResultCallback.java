// Stand-in for androidx.activity.result.ActivityResultCallback (activity AAR): what a launched request hands its answer to.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}

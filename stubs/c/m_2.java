// Stand-in for androidx.activity.result.ActivityResultRegistry (shrunk name): request codes per key, permission requests through the activity, results to started callbacks.
package c;

import android.app.Instrumentation;
import android.content.Intent;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class m_2 {
    public final LinkedHashMap<String, f.e_2> c = new LinkedHashMap<>();
    private final o_2 activity;
    private final Map<String, Integer> keyToCode = new HashMap<>();
    private final Map<Integer, String> codeToKey = new HashMap<>();
    private final Map<String, f.c_2> started = new HashMap<>();
    private final Map<String, Instrumentation.ActivityResult> pending = new HashMap<>();

    public m_2(o_2 activity) {
        this.activity = activity;
    }

    public void d(String key) {
        if (keyToCode.containsKey(key)) return;
        int code = 0x10000 + codeToKey.size();
        keyToCode.put(key, code);
        codeToKey.put(code, key);
    }

    public void launch(String key, g.a_2 contract, Object input) {
        Integer code = keyToCode.get(key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with input " + input);
        }
        activity.requestPermissions(contract.permissions(input), code);
    }

    public boolean a(int requestCode, int resultCode, Intent data) {
        String key = codeToKey.get(requestCode);
        if (key == null) return false;
        f.c_2 callback = started.get(key);
        if (callback != null) {
            callback.deliver(resultCode, data);
        } else {
            pending.put(key, new Instrumentation.ActivityResult(resultCode, data));
        }
        return true;
    }

    public void start(String key, f.c_2 callback) {
        started.put(key, callback);
        Instrumentation.ActivityResult result = pending.remove(key);
        if (result != null) callback.deliver(result.getResultCode(), result.getResultData());
    }

    public void stop(String key) {
        started.remove(key);
    }

    public void unregister(String key) {
        Integer code = keyToCode.remove(key);
        if (code != null) codeToKey.remove(code);
        started.remove(key);
        pending.remove(key);
        f.e_2 container = c.remove(key);
        if (container != null) container.clear();
    }
}

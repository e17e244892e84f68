/*
 * Decodes UTF-8 bytes into one JSON value, writes a JSON object back out as text, and draws the
 * code scanner screen. parse decodes strictly and hands the chars to ComplexColorReader. It
 * requires the whole input to be consumed and zeroes its char buffers on the way out. appendJson
 * and appendValue recurse through objects and lists, with appendString quoting and escaping char
 * arrays. scannerScreen keeps the camera permission in a state that the permission launcher
 * updates, and shows the camera view only while that state is true.
 */
package app.payload;

import android.content.Context;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import app.auth.ui2.CameraFlashEffect;
import app.auth.ui2.CameraPermissionEffect;
import app.auth.ui2.PermissionAction;
import app.manifest.VaultUiAction;
import app.signin.ActionRunner;
import app.signin.AuthViewModel;
import app.signin.ScannerState;
import app.ui3.Components;
import app.vault.VaultAction;
import com.talbenia.auth.R;
import app.manifest.JsonNumber;
import app.manifest.JsonObject;
import app.manifest.JsonString;
import app.manifest.JsonValue;
import app.manifest.VaultFlag;
import app.manifest.VaultItemList;
import app.manifest.VaultParseException;
import app.parser.ComplexColorReader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

/** The vault's JSON: one value read from UTF-8 bytes (strings stay in wipeable arrays), and the writer for the trust list; the scanner screen. */
public final class PayloadParser {
    /** The camera scanning a code: once the camera may be used, the code it sees goes to the scan router (VaultAction kind 5). */
    public static void scannerScreen(AuthViewModel vm, ScannerState screen, C0.p_2 composer, int changed) {
        composer.S(-1539046270);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
        Object granted = composer.G();
        if (granted == C0.l_2.a) {
            // A permission check result of 0 is PackageManager.PERMISSION_GRANTED; the result is
            // kept in a state so the launcher below can change it later.
            granted = C0.d_2.J(context.checkSelfPermission("android.permission.CAMERA") == 0, C0.Z_2.Q);
            composer.a0(granted);
        }
        MutableState cameraGranted = (MutableState) granted;
        // The launcher's result goes straight into cameraGranted, so a grant in the system dialog
        // swaps the caption and buttons for the camera view on the next recomposition.
        d.PermissionLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new g.a_2(0), cameraGranted::setValue, composer);
        C0.d_2.e(composer, new CameraPermissionEffect(launcher, cameraGranted, null), kotlin.Unit.INSTANCE);
        Components.topBar(a.a_2.P(R.string.scan_title, composer), a.a_2.P(2131820589, composer), new ActionRunner(vm, 2), composer, 0);
        if ((Boolean) cameraGranted.getValue()) {
            // The camera controller is built once from the context and reused, so
            // CameraFlashEffect works on the same controller that AndroidView shows.
            Object controller = composer.G();
            if (controller == C0.l_2.a) {
                controller = new a0.d_2(context);
                composer.a0(controller);
            }
            Object onScan = composer.G();
            if (onScan == C0.l_2.a) {
                // onScan is a VaultAction of kind 5 bound to AuthViewModel.onScan, kept in a state
                // so CameraFlashEffect always reads the same callback.
                onScan = C0.d_2.J(new VaultAction(1, vm, AuthViewModel.class, "onScan", "onScan(Ljava/lang/String;)V", 0, 5), C0.Z_2.Q);
                composer.a0(onScan);
            }
            AndroidView_androidKt.AndroidView(new VaultUiAction(2, controller), androidx.compose.foundation.layout.c_2.c, composer);
            C0.d_2.c(controller, new CameraFlashEffect(context, (a0.d_2) controller, (androidx.lifecycle.t_2) composer.k(o2.b_2.a), (MutableState) onScan), composer);
        } else {
            Components.captionText(a.a_2.P(R.string.scan_camera_needed, composer), null, 0L, composer, 0, 6);
            // The first button asks again through the launcher; the tonal button's action gets the
            // context instead.
            Components.badgeButton(a.a_2.P(R.string.scan_allow_camera, composer), new PermissionAction(0, launcher), null, false, null, composer, 0, 28);
            Components.tonalButton(a.a_2.P(R.string.scan_open_settings, composer), new PermissionAction(1, context), null, false, null, composer, 0, 28);
        }
        composer.r();
    }

    /**
     * Decoding reports malformed or unmappable UTF-8 as a CharacterCodingException, which becomes
     * VaultParseException, so bad bytes never reach the reader.
     */
    public static JsonValue parse(byte[] bytes) {
        char[] chars;
        try {
            CharBuffer buffer = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes));
            // The decoder's backing array can be longer than the decoded text, so only limit()
            // chars are copied. The whole backing array is then zeroed so the text does not stay
            // there.
            chars = Arrays.copyOf(buffer.array(), buffer.limit());
            Arrays.fill(buffer.array(), '\0');
        } catch (CharacterCodingException e) {
            throw new VaultParseException();
        }
        try {
            ComplexColorReader reader = new ComplexColorReader(chars);
            reader.skipWhitespace();
            JsonValue value = reader.readValue(0);
            reader.skipWhitespace();
            // After the value and any trailing whitespace, the reader must sit at the end. For "{}
            // x", the position stops at 3 while the length is 4, so the parsed value is wiped and
            // the input is rejected.
            if (reader.position != chars.length) {
                value.wipe();
                throw new VaultParseException();
            }
            return value;
        } finally {
            Arrays.fill(chars, '\0');
        }
    }

    /**
     * A comma is added only while the iterator has more, so separators fall between entries and an
     * empty object yields {}. Keys go through appendString, so they are quoted and escaped.
     */
    public static void appendJson(StringBuilder out, JsonObject object) {
        out.append('{');
        for (Iterator<Map.Entry> it = object.entries.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = it.next();
            appendString(out, ((String) entry.getKey()).toCharArray());
            out.append(':');
            appendValue(out, (JsonValue) entry.getValue());
            out.append(it.hasNext() ? "," : "");
        }
        out.append('}');
    }

    private static void appendValue(StringBuilder out, JsonValue value) {
        // Objects and lists recurse. JsonNumber's chars are written quoted and escaped, JsonString
        // and VaultFlag values are appended as they are, and any other value becomes null.
        if (value instanceof JsonObject) {
            appendJson(out, (JsonObject) value);
        } else if (value instanceof VaultItemList) {
            out.append('[');
            for (Iterator it = ((VaultItemList) value).items.iterator(); it.hasNext(); ) {
                appendValue(out, (JsonValue) it.next());
                out.append(it.hasNext() ? "," : "");
            }
            out.append(']');
        } else if (value instanceof JsonNumber) {
            appendString(out, ((JsonNumber) value).value);
        } else if (value instanceof JsonString) {
            out.append(((JsonString) value).value);
        } else if (value instanceof VaultFlag) {
            out.append(((VaultFlag) value).value);
        } else {
            out.append("null");
        }
    }

    private static void appendString(StringBuilder out, char[] chars) {
        out.append('"');
        for (char c : chars) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        out.append('"');
    }
}

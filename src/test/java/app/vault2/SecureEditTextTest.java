/*
 * Checks on a bare SecureEditText that copy and cut are refused, that paste is refused once
 * blocking is on, and that PasteBlockingCallback declines to create an action mode.
 * clearAndGetChars has to hand back the typed characters and leave the field empty.
 */
package app.vault2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecureEditTextTest {
    @Test
    public void refusesCopyAndBlockedPasteAndClearsItsText() {
        SecureEditText field = new SecureEditText(RuntimeEnvironment.getApplication());
        field.setText("hunter2");
        // Selects the text so copy and cut have something to act on.
        field.selectAll();
        assertFalse(field.onTextContextMenuItem(android.R.id.copy));
        assertFalse(field.onTextContextMenuItem(android.R.id.cut));
        field.setBlockPaste(true);
        assertFalse(field.onTextContextMenuItem(android.R.id.paste));
        // Null arguments are enough here, as only the refusal is checked.
        assertFalse(new PasteBlockingCallback(field).onCreateActionMode(null, null));

        assertArrayEquals("hunter2".toCharArray(), field.clearAndGetChars());
        assertEquals(0, field.getText().length());
    }
}

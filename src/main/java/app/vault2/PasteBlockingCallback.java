/*
 * Action-mode callback for a SecureEditText that lets the text-selection action mode start only
 * while the editor is not blocking paste; it handles no menu items itself.
 */
package app.vault2;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class PasteBlockingCallback implements ActionMode.Callback {
    public final SecureEditText editor;

    public PasteBlockingCallback(SecureEditText secureEditText) {
        this.editor = secureEditText;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        // Returning false cancels the action mode, so while blockPaste is set no selection toolbar
        // appears at all.
        return !this.editor.getBlockPaste();
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Returning false leaves the menu unchanged.
        return false;
    }
}

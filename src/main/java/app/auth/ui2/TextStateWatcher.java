package app.auth.ui2;

/** Keeps whether the secure field holds any text in a state (the text itself stays in the field). */
public final class TextStateWatcher implements android.text.TextWatcher {
    public final androidx.compose.runtime.MutableState state;

    public TextStateWatcher(androidx.compose.runtime.MutableState state) {
        this.state = state;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(android.text.Editable s) {
        state.setValue(s.length() > 0);
    }
}

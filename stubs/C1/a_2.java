// Stands in for compose-ui's CommitTextCommand (shrunk name): the text to commit, the cursor going after it.
package C1;

public final class a_2 {
    public final String text;

    public a_2(String text, int newCursorPosition) {
        this.text = text;
    }
}

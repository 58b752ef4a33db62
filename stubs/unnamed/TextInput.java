// Stand-in for a commit-text edit command (text, new cursor position). Only an unreached case of
// DispatchLambda2 (26) builds it.
package unnamed;

public final class TextInput {
    public final String text;
    public final int newCursorPosition;

    public TextInput(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}

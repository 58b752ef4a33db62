// Stand-in for the block that applies a text field key command to an edit context. Only an
// unreached case of DispatchLambda2 (26) builds it.
package unnamed;

public final class ActionCommand {
    public ActionCommand(EditorAction action, EditorController editor, BooleanHolder changed, int kind) {
    }

    public void invoke(ActionContext context) {
    }
}

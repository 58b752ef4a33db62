// Stand-in for the edit context a text field key command works on (text and selection after the
// command). Only an unreached case of DispatchLambda2 (26) builds it.
package unnamed;

public final class ActionContext {
    public Object text;
    public long selection;

    public ActionContext(EditorValue value, EditorState state, SelectionSnapshot layout, CompositionState composition) {
        this.text = value.text;
        this.selection = value.selection;
    }
}

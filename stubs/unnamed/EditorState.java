// Stand-in for a text field's edit processor state. Only an unreached case of DispatchLambda2 (26)
// uses it.
package unnamed;

public final class EditorState {
}

// Stands in for Compose's text field HandleState, which ControlStateLambda's kind 1 reads and sets.
package unnamed;

public enum HandleState {
    None,
    Selection,
    Cursor
}

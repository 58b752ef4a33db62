// Stands in for Compose's EnterExitState.
package unnamed;

public enum EnterExitState {
    PreEnter,
    Visible
}

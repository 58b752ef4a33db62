// Stands in for Compose's EnterExitState.
package unnamed;

public enum jk0 {
    PreEnter,
    Visible
}

// Stands in for the input modes of a Compose text field's selection state (ModeSource.getMode).
package unnamed;

public enum InputMode {
    None,
    Selection,
    Cursor
}

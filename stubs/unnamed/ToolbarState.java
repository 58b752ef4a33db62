// Stands in for Compose UI's TextToolbarStatus.
package unnamed;

public enum ToolbarState {
    Shown,
    Hidden
}

// Stands in for the mutable state type of the settings rows' remembered cells.
package unnamed;

public interface StateCell extends MutableState {
}

// Stands in for the layout an alignment-margin position is asked in (the anchor's bounds): no members
// are called on it.
package unnamed;

public interface AnchorBounds {
}

// Stands in for Compose runtime's Anchor: a mark on one group of a slot table that follows the group
// when groups before it move.
package unnamed;

public final class SlotAnchor {
    public final Object group;

    public SlotAnchor(Object group) {
        this.group = group;
    }
}

/*
 * Value type describing one tree by id, world position, stock status and an optional designation
 * sequence, with equality, hashing and text all built from those four fields plus a constant
 * visibility.
 */
package unnamed;

public final class TreeSnapshot {
    public final String id;
    public final WorldPosition position;
    public final StockStatus state;
    public final Long designationSequence;

    public TreeSnapshot(String id, WorldPosition position, StockStatus state, Long designationSequence) {
        this.id = id;
        this.position = position;
        this.state = state;
        this.designationSequence = designationSequence;
        // The sequence may be null, but a present value must be at least 1, so zero or a negative
        // value makes construction fail.
        if (designationSequence != null && designationSequence.longValue() <= 0) {
            Requirements.fail("Failed requirement.");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TreeSnapshot) {
            TreeSnapshot treeSnapshot = (TreeSnapshot) obj;
            // The id and position are compared with equals, the state by identity, and the
            // nullable sequence with a null-aware comparison.
            if (this.id.equals(treeSnapshot.id) && this.position.equals(treeSnapshot.position) && this.state == treeSnapshot.state && ObjectUtils.areEqual(this.designationSequence, treeSnapshot.designationSequence)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int idHash = ((this.id.hashCode() * 31) + this.position.hashCode()) * 31;
        int stateHash = (idHash + this.state.hashCode()) * 31;
        // Visibility is always OBSERVED. It is mixed into the hash and printed by toString but is
        // not stored, so it never affects equality.
        int visibilityHash = (Visibility.OBSERVED.hashCode() + stateHash) * 31;
        Long sequence = this.designationSequence;
        // A null sequence contributes 0, so a null sequence and one whose hash is 0 differ only
        // through equals.
        return visibilityHash + (sequence == null ? 0 : sequence.hashCode());
    }

    @Override
    public String toString() {
        // The id is printed through RouteKey.format instead of as the raw string.
        return "TreeSnapshot(id=" + RouteKey.format(this.id) + ", position=" + this.position + ", state=" + this.state + ", visibility=" + Visibility.OBSERVED + ", designationSequence=" + this.designationSequence + ")";
    }
}

/*
 * Value object that pairs a settlement id with an anchor position and a coarse boundary list.
 * Construction rejects a boundary with fewer than three entries. Equality and hashing cover the
 * same three fields in the same order, so snapshots with equal ids, anchors and boundaries behave
 * as the same map key.
 */
package unnamed;

import java.util.List;

public final class PublicClaimSnapshot {
    public final String settlementId;
    public final WorldPosition anchor;
    public final List coarseBoundary;

    public PublicClaimSnapshot(String settlementId, WorldPosition anchor, List coarseBoundary) {
        this.settlementId = settlementId;
        this.anchor = anchor;
        this.coarseBoundary = coarseBoundary;
        // The fields are assigned before the check, but the constructor cannot complete: a
        // two-entry boundary fails with "Failed requirement.", and the throw that follows ends it
        // even if the helper returns.
        if (coarseBoundary.size() < 3) {
            Preconditions.throwIllegalArgumentText("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final String toString() {
        // The id goes through RouteKey.describe rather than being printed as it is.
        return "PublicClaimSnapshot(settlementId=" + RouteKey.describe(this.settlementId) + ", anchor=" + this.anchor + ", coarseBoundary=" + this.coarseBoundary + ")";
    }

    @Override
    public final int hashCode() {
        // Hash is id, then anchor, then boundary, each step multiplying by 31. This matches the
        // field order used by equals.
        int result = this.settlementId.hashCode();
        result = result * 31 + this.anchor.hashCode();
        result = result * 31 + this.coarseBoundary.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PublicClaimSnapshot)) {
            return false;
        } else {
            PublicClaimSnapshot snapshot = (PublicClaimSnapshot) other;
            // The id is compared through ObjectUtils.areEqual; the anchor and boundary use equals.
            // Under List.equals, a boundary with the same points in a different order is not
            // equal.
            if (!ObjectUtils.areEqual(this.settlementId, snapshot.settlementId)) {
                return false;
            } else if (!this.anchor.equals(snapshot.anchor)) {
                return false;
            } else {
                return this.coarseBoundary.equals(snapshot.coarseBoundary);
            }
        }
    }
}

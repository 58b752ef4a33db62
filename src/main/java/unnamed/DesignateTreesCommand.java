/*
 * Immutable command payload holding request metadata, a settlement id and the tree ids to
 * designate. The constructor rejects tree lists whose size falls outside 1 to 128, or that contain
 * duplicates, by throwing IllegalArgumentException. Fields are assigned before the checks run.
 * Equality compares all three fields, and toString shows the settlement id formatted through
 * RouteKey.
 */
package unnamed;

import java.util.List;

public final class DesignateTreesCommand implements CommandPayload {
    public final RequestContext metadata;
    public final String settlementId;
    public final List treeIds;

    public DesignateTreesCommand(RequestContext metadata, String str, List list) {
        this.metadata = metadata;
        this.settlementId = str;
        this.treeIds = list;
        // Sizes 1 to 128 inclusive pass. An empty list fails, and so does a list of 129.
        if (1 <= list.size() && list.size() < 129) {
        } else {
            Preconditions.throwIllegalArgumentText("Failed requirement.");
            // Never reached, because the helper always throws.
            throw null;
        }
        // Duplicates show up as a shorter distinct count. For example, [a, b, a] gives 2 against 3
        // and is rejected.
        if (!(CollectionUtils2.distinct(CollectionUtils2.toList(list)).size() == list.size())) {
            Preconditions.throwIllegalArgumentText("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final RequestContext getMetadata() {
        return this.metadata;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DesignateTreesCommand) && this.metadata.equals(((DesignateTreesCommand) obj).metadata) && this.settlementId.equals(((DesignateTreesCommand) obj).settlementId) && this.treeIds.equals(((DesignateTreesCommand) obj).treeIds);
        }
        return true;
    }

    public final int hashCode() {
        return this.treeIds.hashCode() + HashUtils.combine(this.metadata.hashCode() * 31, 31, this.settlementId);
    }

    public final String toString() {
        String strFormat = RouteKey.format(this.settlementId);
        StringBuilder sb = new StringBuilder("DesignateTreesCommand(metadata=");
        sb.append(this.metadata);
        sb.append(", settlementId=");
        sb.append(strFormat);
        sb.append(", treeIds=");
        sb.append(this.treeIds);
        sb.append(")");
        return sb.toString();
    }
}

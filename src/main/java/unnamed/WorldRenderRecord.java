/*
 * Immutable record of one world object for rendering. It holds id, position, layer and kind, the
 * optional definition, terrain, capability, boundary and tree state, and pickable and live flags.
 * The constructor follows a default-argument mask in which set bits null out optional arguments.
 * equals compares all eleven fields, and hashCode combines the same fields in the same order, so
 * equal records hash alike. toString prints ids through EntityId and CapabilityId.
 */
package unnamed;

import java.util.List;

public final class WorldRenderRecord {
    public final String id;
    public final WorldPosition position;
    public final RenderLayer layer;
    public final RecordKind kind;
    public final String definitionId;
    public final SurfaceType terrain;
    public final boolean pickable;
    public final boolean live;
    public final String candidateCapability;
    public final List coarseBoundary;
    public final StockStatus treeState;

public WorldRenderRecord(final String id, final WorldPosition position, final RenderLayer layer, final RecordKind kind, final String definitionId, final SurfaceType terrain, final boolean pickable, final boolean live, final String candidateCapability, final List coarseBoundary, final StockStatus treeState, final int defaultsMask) {
    super();
    // Each set bit of the mask replaces its optional argument with null
    final String definitionIdValue = (defaultsMask & 0x10) != 0 ? null : definitionId;
    // Example: a mask of 0x30 nulls definitionId and terrain and keeps the rest. Bits such as 0x40
    // and 0x80 are not read, so id, position, layer, kind, pickable and live are always stored as
    // passed.
    final SurfaceType terrainValue = (defaultsMask & 0x20) != 0 ? null : terrain;
    final String candidateCapabilityValue = (defaultsMask & 0x100) != 0 ? null : candidateCapability;
    final List coarseBoundaryValue = (defaultsMask & 0x200) != 0 ? null : coarseBoundary;
    final StockStatus treeStateValue = (defaultsMask & 0x400) != 0 ? null : treeState;
    this.id = id;
    this.position = position;
    this.layer = layer;
    this.kind = kind;
    this.definitionId = definitionIdValue;
    this.terrain = terrainValue;
    this.pickable = pickable;
    this.live = live;
    this.candidateCapability = candidateCapabilityValue;
    this.coarseBoundary = coarseBoundaryValue;
    this.treeState = treeStateValue;
}

@Override
public final boolean equals(final Object o) {
    // The identity check returns true before any field is read.
    if (this == o) {
        return true;
    }
    if (!(o instanceof WorldRenderRecord)) {
        return false;
    }
    final WorldRenderRecord that = (WorldRenderRecord) o;
    // layer and kind are compared by reference. id and position are compared through ObjectUtils.areEqual.
    if (!ObjectUtils.areEqual(this.id, that.id) || !ObjectUtils.areEqual(this.position, that.position) || this.layer != that.layer || this.kind != that.kind) {
        return false;
    }
    // Null-tolerant string comparison: two nulls match, while a single null does not.
    final boolean sameDefinition = this.definitionId == null
            ? that.definitionId == null
            : that.definitionId != null && this.definitionId.equals(that.definitionId);
    // terrain is compared by reference, like layer and kind.
    if (!sameDefinition || this.terrain != that.terrain || this.pickable != that.pickable || this.live != that.live) {
        return false;
    }
    final boolean sameCapability = this.candidateCapability == null
            ? that.candidateCapability == null
            : that.candidateCapability != null && this.candidateCapability.equals(that.candidateCapability);
    // treeState is compared by reference, while coarseBoundary goes through ObjectUtils.areEqual.
    return sameCapability && ObjectUtils.areEqual(this.coarseBoundary, that.coarseBoundary) && this.treeState == that.treeState;
}

@Override
public final int hashCode() {
    // hashCode requires id, position, layer and kind to be non-null, while each optional field
    // adds 0 when null.
    int result = this.id.hashCode() * 31;
    result = (this.position.hashCode() + result) * 31;
    result = (this.layer.hashCode() + result) * 31;
    result = (this.kind.hashCode() + result) * 31;
    result = (result + (this.definitionId == null ? 0 : this.definitionId.hashCode())) * 31;
    // Booleans go through HashUtils.mixBoolean with multiplier 31, after terrain and in equals
    // order.
    result = HashUtils.mixBoolean(HashUtils.mixBoolean((result + (this.terrain == null ? 0 : this.terrain.hashCode())) * 31, 31, this.pickable), 31, this.live);
    result = (result + (this.candidateCapability == null ? 0 : this.candidateCapability.hashCode())) * 31;
    result = (result + (this.coarseBoundary == null ? 0 : this.coarseBoundary.hashCode())) * 31;
    // Each step is (previous + field hash) * 31, and the last field is added without a final
    // multiply.
    return result + (this.treeState != null ? this.treeState.hashCode() : 0);
}

@Override
public final String toString() {
    // id goes straight to EntityId.asString, while definitionId and candidateCapability print as
    // "null" when absent.
    final String idText = EntityId.asString(this.id);
    final String definitionIdText = this.definitionId == null ? "null" : EntityId.asString(this.definitionId);
    final String capabilityText = this.candidateCapability != null ? CapabilityId.asString(this.candidateCapability) : "null";
    return "WorldRenderRecord(id=" + idText + ", position=" + this.position + ", layer=" + this.layer + ", kind=" + this.kind
            + ", definitionId=" + definitionIdText + ", terrain=" + this.terrain + ", pickable=" + this.pickable
            + ", live=" + this.live + ", candidateCapability=" + capabilityText
            + ", coarseBoundary=" + this.coarseBoundary + ", treeState=" + this.treeState + ")";
}
}

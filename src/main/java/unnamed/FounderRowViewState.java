/*
 * Immutable row data for one founder: an id, a display name and whether the founder is assigned to
 * woodcutting, with value equality over those three fields. toString and hashCode also fold in a
 * constant observed flag that is always true, so that flag never tells two instances apart.
 */
package unnamed;

public final class FounderRowViewState
{
    public final String founderId;
    public final String displayName;
    public final boolean assignedToWoodcutting;
    
    public FounderRowViewState(final String founderId, final String displayName, final boolean assignedToWoodcutting) {
        // Only displayName is null-checked here, yet hashCode and equals call methods on
        // founderId, so it must be non-null too.
        displayName.getClass();
        this.founderId = founderId;
        this.displayName = displayName;
        this.assignedToWoodcutting = assignedToWoodcutting;
    }
    
    @Override
    public final String toString() {
        // The id is shown through RouteKey.format rather than printed directly.
        return HashUtil.startBuilder("FounderRowViewState(id=", RouteKey.format(this.founderId), ", displayName=", this.displayName, ", assignedToWoodcutting=").append(this.assignedToWoodcutting).append(", observed=true)").toString();
    }
    
    @Override
    public final int hashCode() {
        // The three fields are chained with multiplier 31, and the hash of the constant true is
        // added at the end.
        final int partial = HashUtils.mixBoolean(HashUtils.mixString(this.founderId.hashCode() * 31, 31, this.displayName), 31, this.assignedToWoodcutting);
        return Boolean.hashCode(true) + partial;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof FounderRowViewState) {
                final FounderRowViewState founderRowViewState = (FounderRowViewState)o;
                if (this.founderId.equals(founderRowViewState.founderId) && ObjectUtils.areEqual(this.displayName, founderRowViewState.displayName) && this.assignedToWoodcutting == founderRowViewState.assignedToWoodcutting) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}

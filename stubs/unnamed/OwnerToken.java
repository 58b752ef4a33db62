// Stands in for the persistent collections' MutabilityOwnership: an identity token a builder
// replaces whenever it hands out a new snapshot (kind is the number its creator passes).
package unnamed;

public final class OwnerToken {
    public final int kind;

    public OwnerToken(int kind) {
        this.kind = kind;
    }
}

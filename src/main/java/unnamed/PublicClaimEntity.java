/*
 * Holds an immutable snapshot of a public claim: an account scope, a settlement id, an anchor
 * point, four boundary points as integer x/y pairs, and a region revision. The equals, hashCode
 * and toString methods each cover all thirteen fields. Two instances with the same values are
 * therefore interchangeable as map keys or set members.
 */
package unnamed;

public final class PublicClaimEntity {
    /**
     * The coordinates are plain ints with no range check, so any values, including negative ones,
     * are stored exactly as given.
     */
    public final int anchorX;
    public final int anchorY;
    public final String accountScope;
    public final int boundary0X;
    public final int boundary0Y;
    public final int boundary1X;
    public final int boundary1Y;
    public final int boundary2X;
    public final int boundary2Y;
    public final int boundary3X;
    public final int boundary3Y;
    /**
     * Compared and hashed like every other field, so two claims that differ only in revision are
     * distinct.
     */
    public final long regionRevision;
    public final String settlementId;

    /**
     * The two strings come first in the parameter list, followed by anchor x and y, then boundary
     * points 0 to 3 with x before y, and revision last; swapping any two adjacent ints compiles
     * but builds a different claim.
     */
    public PublicClaimEntity(String accountScope, String settlementId, int anchorX, int anchorY, int boundary0X, int boundary0Y, int boundary1X, int boundary1Y, int boundary2X, int boundary2Y, int boundary3X, int boundary3Y, long regionRevision) {
        this.accountScope = accountScope;
        this.settlementId = settlementId;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.boundary0X = boundary0X;
        this.boundary0Y = boundary0Y;
        this.boundary1X = boundary1X;
        this.boundary1Y = boundary1Y;
        this.boundary2X = boundary2X;
        this.boundary2Y = boundary2Y;
        this.boundary3X = boundary3X;
        this.boundary3Y = boundary3Y;
        this.regionRevision = regionRevision;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early before any field is read.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicClaimEntity)) {
            return false;
        }
        PublicClaimEntity publicClaimEntity = (PublicClaimEntity) obj;
        // The strings are compared by value first, then each int and the revision with ==, in
        // declaration order. The first mismatch returns false without checking the rest.
        if (!ObjectUtils.areEqual(this.accountScope, publicClaimEntity.accountScope)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.settlementId, publicClaimEntity.settlementId)) {
            return false;
        }
        if (this.anchorX != publicClaimEntity.anchorX) {
            return false;
        }
        if (this.anchorY != publicClaimEntity.anchorY) {
            return false;
        }
        if (this.boundary0X != publicClaimEntity.boundary0X) {
            return false;
        }
        if (this.boundary0Y != publicClaimEntity.boundary0Y) {
            return false;
        }
        if (this.boundary1X != publicClaimEntity.boundary1X) {
            return false;
        }
        if (this.boundary1Y != publicClaimEntity.boundary1Y) {
            return false;
        }
        if (this.boundary2X != publicClaimEntity.boundary2X) {
            return false;
        }
        if (this.boundary2Y != publicClaimEntity.boundary2Y) {
            return false;
        }
        if (this.boundary3X != publicClaimEntity.boundary3X) {
            return false;
        }
        if (this.boundary3Y != publicClaimEntity.boundary3Y) {
            return false;
        }
        if (this.regionRevision != publicClaimEntity.regionRevision) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The accountScope hash is multiplied by 31 and settlementId is folded in. The nested
        // calls then fold in each int with multiplier 31, innermost first, so anchorX enters
        // before boundary3Y.
        int hash = HashUtils.addStringHash(this.accountScope.hashCode() * 31, 31, this.settlementId);
        int combined = HashUtil.addIntHash(this.boundary3Y, HashUtil.addIntHash(this.boundary3X, HashUtil.addIntHash(this.boundary2Y, HashUtil.addIntHash(this.boundary2X, HashUtil.addIntHash(this.boundary1Y, HashUtil.addIntHash(this.boundary1X, HashUtil.addIntHash(this.boundary0Y, HashUtil.addIntHash(this.boundary0X, HashUtil.addIntHash(this.anchorY, HashUtil.addIntHash(this.anchorX, hash, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        long revision = this.regionRevision;
        // The long revision becomes an int by XORing its high and low 32 bits. For example, a
        // revision with high word 1 and low word 5 contributes 1 ^ 5 = 4.
        return combined + ((int) (revision ^ (revision >>> 32)));
    }

    @Override
    public final String toString() {
        // The builder is seeded with the class name and both string fields, then each int and the
        // revision are appended in declaration order, ending with a closing parenthesis.
        StringBuilder builder = HashUtil.startBuilder("PublicClaimEntity(accountScope=", this.accountScope, ", settlementId=", this.settlementId, ", anchorX=");
        builder.append(this.anchorX);
        builder.append(", anchorY=");
        builder.append(this.anchorY);
        builder.append(", boundary0X=");
        builder.append(this.boundary0X);
        builder.append(", boundary0Y=");
        builder.append(this.boundary0Y);
        builder.append(", boundary1X=");
        builder.append(this.boundary1X);
        builder.append(", boundary1Y=");
        builder.append(this.boundary1Y);
        builder.append(", boundary2X=");
        builder.append(this.boundary2X);
        builder.append(", boundary2Y=");
        builder.append(this.boundary2Y);
        builder.append(", boundary3X=");
        builder.append(this.boundary3X);
        builder.append(", boundary3Y=");
        builder.append(this.boundary3Y);
        builder.append(", regionRevision=");
        builder.append(this.regionRevision);
        builder.append(')');
        return builder.toString();
    }
}

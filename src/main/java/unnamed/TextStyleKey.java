/*
 * Orderable key built from an optional VersionInfo and four int parts. For the four parts,
 * ordering and hashing use HashUtils-mapped values rather than raw ones. compareTo throws
 * ClassCastException for any other type. equals compares version by reference and the parts by raw
 * value.
 */
package unnamed;

public final class TextStyleKey implements Comparable {

    public VersionInfo version;
    public int major;
    public int minor;
    public int patch;
    public int build;

    public int compareKeys(TextStyleKey other) {
        if (other == this) {
            return 0;
        }
        VersionInfo thisVersion = this.version;
        // A null version counts as 0 for both components. For example, a first of 3 against 5
        // returns -2 immediately.
        int diff = (thisVersion == null ? 0 : thisVersion.first)
                - (other.version == null ? 0 : other.version.first);
        if (diff != 0) return diff;

        diff = (thisVersion == null ? 0 : thisVersion.second)
                - (other.version == null ? 0 : other.version.second);
        if (diff != 0) return diff;

        diff = this.major - other.major;
        // A part decides the result as soon as its raw values differ. The result is then the
        // difference of their HashUtils.orderOf values, with a raw 0 mapped to 0. Later parts are
        // not examined, even when that difference is 0.
        if (diff != 0) return (this.major == 0 ? 0 : HashUtils.orderOf(this.major))
                - (other.major == 0 ? 0 : HashUtils.orderOf(other.major));

        diff = this.minor - other.minor;
        if (diff != 0) return (this.minor == 0 ? 0 : HashUtils.orderOf(this.minor))
                - (other.minor == 0 ? 0 : HashUtils.orderOf(other.minor));

        diff = this.patch - other.patch;
        // patch and build follow the same rule but map their values through HashUtils.rankOf.
        if (diff != 0) return (this.patch == 0 ? 0 : HashUtils.rankOf(this.patch))
                - (other.patch == 0 ? 0 : HashUtils.rankOf(other.patch));

        return this.build - other.build != 0
                ? (this.build == 0 ? 0 : HashUtils.rankOf(this.build))
                - (other.build == 0 ? 0 : HashUtils.rankOf(other.build))
                : 0;
    }

    @Override
    public int compareTo(Object other) {
        return this.compareKeys((TextStyleKey) other);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) return false;
        if (other == this) return true;
        if (!(other instanceof TextStyleKey)) return false;
        TextStyleKey otherKey = (TextStyleKey) other;
        return otherKey.version == this.version
                && otherKey.major == this.major
                && otherKey.minor == this.minor
                && otherKey.patch == this.patch
                && otherKey.build == this.build;
    }

    @Override
    public int hashCode() {
        // The hash is a base-811 polynomial over the same six terms the ordering uses, accumulated
        // in a long. It is folded to an int by XOR-ing the high and low 32 bits. A key with a null
        // version and all-zero parts hashes to 0.
        long h = ((this.version == null ? 0 : this.version.first) * 811L
                + (this.version == null ? 0 : this.version.second)) * 811L;
        h = (h + (this.major == 0 ? 0 : HashUtils.orderOf(this.major))) * 811L;
        h = (h + (this.minor == 0 ? 0 : HashUtils.orderOf(this.minor))) * 811L;
        h = (h + (this.patch == 0 ? 0 : HashUtils.rankOf(this.patch))) * 811L;
        h = h + (this.build == 0 ? 0 : HashUtils.rankOf(this.build));
        return (int) (h >> 32 ^ h);
    }
}

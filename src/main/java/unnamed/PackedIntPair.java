/*
 * Stores two ints in one long, the high int in the upper 32 bits and the low int in the lower 32.
 * Equality, hashing and the "(high, low" text are all based on that long.
 */
package unnamed;

public final class PackedIntPair {
    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

    public static long pack(int high, int low) {
        // Masking low keeps a negative low from sign-extending over the high half. For example,
        // pack(1, -1) gives 0x1FFFFFFFF.
        return ((long) high << 32) | (low & 4294967295L);
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (!(o instanceof PackedIntPair)) {
            return false;
        }
        long packed = this.packed;
        long otherPacked = ((PackedIntPair) o).packed;
        return packed == otherPacked;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        long packed = this.packed;
        // The arithmetic shift recovers a signed high, and the cast of the masked long recovers a
        // signed low.
        return HashUtil.appendClosing(sb.append((int) (packed >> 32)).append(", "), (int) (4294967295L & packed), ')');
    }
}

// Stands in for the library's packed value class that DurationConverter builds (one long, unboxed
// by its users); DEFAULT is the packing of nothing set.
package unnamed;

public final class PackedValue {
    public static final long DEFAULT = 0L;
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }
}

// Stands in for Compose's Offset boxed as a return value: x and y as float bits in packedValue.
package unnamed;

public final class OffsetValue {
    public final long packedValue;

    public OffsetValue(long packedValue) {
        this.packedValue = packedValue;
    }
}

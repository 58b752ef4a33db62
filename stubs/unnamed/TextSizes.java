// Stands in for Compose's TextUnit.Unspecified: unit type 0 with a NaN value, packed.
package unnamed;

public final class TextSizes {
    public static final long UNSPECIFIED = SizePacking.pack(Float.NaN, 0L);

    private TextSizes() {
    }
}

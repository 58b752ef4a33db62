// Stands in for the library's packing helper of PackedValue: an int packs as its own value.
package unnamed;

public final class PackedValues {
    private PackedValues() {
    }

    public static long fromInt(int value) {
        return value;
    }
}

// Stands in for Compose's TextUnit boxed as an object (a packed text size).
package unnamed;

public final class TextSize {
    public final long packed;

    public TextSize(long packed) {
        this.packed = packed;
    }
}

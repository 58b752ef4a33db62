// Stands in for Compose foundation's default BringIntoViewSpec (c), which HexFormatter's kind 9 gives
// devices without the leanback feature.
package unnamed;

public final class xs {
    public static final xs c = new xs();

    private xs() {
    }
}

// Stands in for Compose foundation's default BringIntoViewSpec (c), which HexFormatter's kind 9 gives
// devices without the leanback feature.
package unnamed;

public final class DefaultBringIntoViewSpec {
    public static final DefaultBringIntoViewSpec c = new DefaultBringIntoViewSpec();

    private DefaultBringIntoViewSpec() {
    }
}

// Stands in for Compose foundation's pivot BringIntoViewSpec for TV devices (b), which HexFormatter's
// kind 9 gives devices with the leanback feature.
package unnamed;

public final class at {
    public static final at b = new at();

    private at() {
    }
}

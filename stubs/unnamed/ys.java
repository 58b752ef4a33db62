// Stands in for the companion of Compose foundation's BringIntoViewSpec, which HexFormatter's kind 9
// touches before it reads the default spec.
package unnamed;

public final class ys {
    public static final ys a = new ys();

    private ys() {
    }
}

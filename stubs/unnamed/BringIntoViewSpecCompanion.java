// Stands in for the companion of Compose foundation's BringIntoViewSpec, which HexFormatter's kind 9
// touches before it reads the default spec.
package unnamed;

public final class BringIntoViewSpecCompanion {
    public static final BringIntoViewSpecCompanion a = new BringIntoViewSpecCompanion();

    private BringIntoViewSpecCompanion() {
    }
}

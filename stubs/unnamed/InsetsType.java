// Stands in for Compose UI's WindowInsetsRulers type (and its Companion): one kind of window insets.
package unnamed;

public abstract class InsetsType {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}

// Stands in for androidx.core's WindowInsetsCompat.BuilderImpl: builds insets from what was set on
// it (nothing is set through it here, so it builds empty insets).
package unnamed;

public class BaseImpl {
    public WindowInsetsCompat build() {
        return new WindowInsetsCompat();
    }
}

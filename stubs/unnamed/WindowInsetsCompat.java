// Stands in for androidx.core's WindowInsetsCompat: window insets whose queries go through impl.
package unnamed;

public final class WindowInsetsCompat {
    public final WindowInsetsCompatImpl impl;

    public WindowInsetsCompat() {
        this.impl = new WindowInsetsCompatImpl(this);
    }
}

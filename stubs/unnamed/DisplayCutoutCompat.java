// Stands in for androidx.core's DisplayCutoutCompat: no members are called on it.
package unnamed;

public final class DisplayCutoutCompat {
}

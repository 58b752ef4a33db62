// Stands in for the display cutout a WindowInsetsCompat impl is given: no members are called on it.
package unnamed;

public final class CutoutInfo {
}

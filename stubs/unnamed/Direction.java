// Stands in for Compose's LayoutDirection.
package unnamed;

public enum Direction {
    Ltr,
    Rtl
}

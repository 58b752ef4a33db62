// Stands in for the composition local a Compose min-size node (MinSizeNode) measures its style with.
package unnamed;

public final class LayoutContext {
}

// Stands in for the layout state a Compose pointer handler (PointerHandler) measures its pointer
// positions against; the handler only hands it on to its job.
package unnamed;

public final class PointerLayout {
}

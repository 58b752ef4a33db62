// Stands in for Compose's PointerIconService: no members are called on it.
package unnamed;

public interface HoverIconService {
}

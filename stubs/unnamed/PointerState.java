// Stands in for the pointer icon service of a Compose owner: the icon it currently shows.
package unnamed;

public class PointerState implements HoverIconService {
    public PointerIcon icon;
}

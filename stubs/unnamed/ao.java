// Stands in for the type HexFormatter's kinds 23 and 27 receive (and answer true for); nothing
// else names it.
package unnamed;

public class ao {
}

// Stands in for the type HexFormatter's kinds 23 and 27 receive (and answer true for); the first
// commit names it nowhere else.
package unnamed;

public class ao {
}

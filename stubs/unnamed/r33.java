// Stands in for the type HexFormatter's kinds 12 and 13 receive before they throw; nothing else
// names it.
package unnamed;

public class r33 {
}

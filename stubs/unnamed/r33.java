// Stands in for the type HexFormatter's kinds 12 and 13 receive before they throw; the first commit
// names it nowhere else.
package unnamed;

public class r33 {
}

// Stands in for Compose's TransitionData (what an enter or exit transition animates); no member of it is read.
package unnamed;

public class TransitionData {
}

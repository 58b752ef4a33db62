// Stands in for Compose's EnterTransition; no member of it is read.
package unnamed;

public class sk0 {
}

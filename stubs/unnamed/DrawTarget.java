// Stands in for Compose UI's ContentDrawScope, the scope a draw callback draws into.
package unnamed;

public interface DrawTarget {
}

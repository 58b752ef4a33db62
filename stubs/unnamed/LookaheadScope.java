// Stands in for the lookahead side of Compose UI's LookaheadCapablePlaceable: whether a measure pass
// is the lookahead one.
package unnamed;

public interface LookaheadScope {
    boolean isLookingAhead();
}

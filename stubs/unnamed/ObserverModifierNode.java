// Stands in for Compose's ObserverModifierNode: a node told when the state it read through
// observeReads changed (M, onObservedReadsChanged). Reads are not observed here.
package unnamed;

public interface ObserverModifierNode {
    void M();
}

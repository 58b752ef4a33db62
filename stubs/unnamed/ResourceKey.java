// Stands in for the key a bundle load is started and told apart under (ContinuationAction, tag 0).
package unnamed;

public interface ResourceKey {
}

// Stands in for Compose runtime's Composition, as a recompose scope's end-of-composition sweep
// receives it.
package unnamed;

public interface SweepTarget {
}

// Stand-in for a node that a predicate accepts without reading it. Only an unreached case of
// ConfigDispatcher (26) uses it.
package unnamed;

public class TextFormatter {
}

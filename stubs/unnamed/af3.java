// Stands in for the minified message spec type that a MessageSink dispatches; this code
// names only the type.
package unnamed;

public final class af3 {
}

// Stands in for one of the shared no-op objects of Compose's scrollable that FlowFactory keeps as a
// default.
package unnamed;

public final class FallbackConnection {
}

// Stands in for one of the shared lambdas of Compose's scrollable (a compiled class told apart by
// kind) that FlowFactory keeps as a default.
package unnamed;

public final class DefaultHandler {
    public final int kind;

    public DefaultHandler(int kind) {
        this.kind = kind;
    }
}

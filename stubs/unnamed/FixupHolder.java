// Stands in for Compose runtime's FixupList: the operations that fix up inserted content (fixups)
// and those still waiting for their node (pendingFixups).
package unnamed;

public final class FixupHolder {
    public final OperationList fixups = new OperationList();
    public final OperationList pendingFixups = new OperationList();
}

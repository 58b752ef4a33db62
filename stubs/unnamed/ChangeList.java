// Stands in for Compose runtime's ChangeList: the operations a composition records for applying
// later.
package unnamed;

public final class ChangeList {
    public final OperationList operations = new OperationList();
}

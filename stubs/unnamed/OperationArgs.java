// Stands in for Compose runtime's OpIterator over Operations: the int and object arguments of the
// operation being executed.
package unnamed;

public final class OperationArgs {
    public final OperationList operations;
    public int intsStart;
    public int objectsStart;

    public OperationArgs(OperationList operations) {
        this.operations = operations;
    }

    public int getInt(int index) {
        return operations.intArgs[intsStart + index];
    }

    public Object getObject(int index) {
        return operations.objectArgs[objectsStart + index];
    }
}

// Stands in for Compose runtime's change-list Operation: how many int and object arguments it takes
// (kind tells operations R8 merged into one class apart), and what it does when a change list is
// applied (execute, with its arguments, the node applier, the slot writer, the remember tracker and
// the error context).
package unnamed;

public abstract class SlotOperation {
    public final int intsCount;
    public final int objectsCount;
    public final int kind;

    public SlotOperation(int ints, int objects, int kind) {
        this.intsCount = ints;
        this.objectsCount = objects;
        this.kind = kind;
    }

    public abstract void execute(OperationArgs args, NodeApplier applier, SlotTableWriter slots, RememberTracker rememberTracker, ErrorContext errorContext);
}

// Stands in for Compose runtime's Ups operation: moves the applier up the node tree int argument 0
// times.
package unnamed;

public final class UpsOperation extends SlotOperation {
    public static final UpsOperation INSTANCE = new UpsOperation();

    private UpsOperation() {
        super(1, 0, 0);
    }

    @Override
    public void execute(OperationArgs args, NodeApplier applier, SlotTableWriter slots, RememberTracker rememberTracker, ErrorContext errorContext) {
        for (int i = args.getInt(0); i > 0; i--) {
            applier.up();
        }
    }
}

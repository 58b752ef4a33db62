// Stands in for Compose runtime's AdvanceSlotsBy operation: moves the slot writer forward by int
// argument 0.
package unnamed;

public final class AdvanceSlotsOperation extends SlotOperation {
    public static final AdvanceSlotsOperation INSTANCE = new AdvanceSlotsOperation();

    private AdvanceSlotsOperation() {
        super(1, 0, 0);
    }

    @Override
    public void execute(OperationArgs args, NodeApplier applier, SlotTableWriter slots, RememberTracker rememberTracker, ErrorContext errorContext) {
        slots.advanceBy(args.getInt(0));
    }
}

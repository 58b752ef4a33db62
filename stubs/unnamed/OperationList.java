// Stands in for Compose runtime's Operations: the pushed operations in order, with their int and
// object arguments packed in two arrays; executeAndClear runs them in order and empties the list.
package unnamed;

import java.util.Arrays;

public final class OperationList {
    public SlotOperation[] opCodes = new SlotOperation[16];
    public int opCodesSize;
    public int[] intArgs = new int[16];
    public int intArgsSize;
    public Object[] objectArgs = new Object[16];
    public int objectArgsSize;

    public boolean isEmpty() {
        return opCodesSize == 0;
    }

    /** Appends op; its arguments are then written at the ends of intArgs and objectArgs. */
    public void push(SlotOperation op) {
        if (opCodesSize == opCodes.length) {
            opCodes = Arrays.copyOf(opCodes, opCodesSize * 2);
        }
        opCodes[opCodesSize++] = op;
        if (intArgsSize + op.intsCount > intArgs.length) {
            intArgs = Arrays.copyOf(intArgs, Math.max(intArgs.length * 2, intArgsSize + op.intsCount));
        }
        intArgsSize += op.intsCount;
        if (objectArgsSize + op.objectsCount > objectArgs.length) {
            objectArgs = Arrays.copyOf(objectArgs, Math.max(objectArgs.length * 2, objectArgsSize + op.objectsCount));
        }
        objectArgsSize += op.objectsCount;
    }

    public void executeAndClear(NodeApplier applier, SlotTableWriter slots, RememberTracker rememberTracker, ErrorContext errorContext) {
        OperationArgs args = new OperationArgs(this);
        for (int i = 0; i < opCodesSize; i++) {
            SlotOperation op = opCodes[i];
            op.execute(args, applier, slots, rememberTracker, errorContext);
            args.intsStart += op.intsCount;
            args.objectsStart += op.objectsCount;
        }
        Arrays.fill(opCodes, 0, opCodesSize, null);
        Arrays.fill(objectArgs, 0, objectArgsSize, null);
        opCodesSize = 0;
        intArgsSize = 0;
        objectArgsSize = 0;
    }
}

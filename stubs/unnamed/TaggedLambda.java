// Stands in for the R8-merged lambda class that ComposeNodeInserter builds as kind 18: the error
// context of fixups run inside an insert, over the outer context and the outer slot writer.
package unnamed;

public final class TaggedLambda implements ErrorContext {
    public final int kind;
    public final ErrorContext outer;
    public final SlotTableWriter slots;

    public TaggedLambda(int kind, ErrorContext outer, SlotTableWriter slots) {
        this.kind = kind;
        this.outer = outer;
        this.slots = slots;
    }
}

// Stands in for the unknown library action that DefaultSpec schedules: a kind and the definition it acts on.
package unnamed;

public final class SpecAction {
    public final int kind;
    public final SpecDefinition definition;

    public SpecAction(int kind, SpecDefinition definition) {
        this.kind = kind;
        this.definition = definition;
    }
}

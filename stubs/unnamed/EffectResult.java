// Stands in for the result ContinuationAction's effect (tag 0) returns (Compose's
// DisposableEffectResult, as a compiled class told apart by kind).
package unnamed;

public final class EffectResult {
    public final int kind;

    public EffectResult(int kind) {
        this.kind = kind;
    }
}

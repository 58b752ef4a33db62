// Stand-in for a semantics action that runs a producer. Only an unreached branch of SwitchLambda (case
// 25) uses it.
package unnamed;

import kotlin.jvm.functions.Function0;

public class ProducerAction {
    public final int kind;
    public final Function0 producer;

    public ProducerAction(int kind, Function0 producer) {
        this.kind = kind;
        this.producer = producer;
    }
}

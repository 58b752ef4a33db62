// Stand-in for Kotlin's Pair as the measured-node / position pairs of a layout. Only an unreached branch
// of SwitchLambda (case 22) uses it.
package unnamed;

public class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

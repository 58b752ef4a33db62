// Stand-in for a layout whose placement positions come from a producer. Only an unreached branch of
// SwitchLambda (case 22) uses it.
package unnamed;

public class ProducerHolder {
    public final Object producer;

    public ProducerHolder(Object producer) {
        this.producer = producer;
    }
}

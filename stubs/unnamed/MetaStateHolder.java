// Stand-in for a holder of one key meta state. Only an unreached kind of ValueProvider2 (20) uses it.
package unnamed;

public class MetaStateHolder {
    public final Object metaState;

    public MetaStateHolder(Object metaState) {
        this.metaState = metaState;
    }
}

// Stands in for androidx.datastore's State base class: each state of the store carries the version
// (order) it was read or written at; KeyedValue3 is its data state.
package unnamed;

public abstract class KeyedBase {
    public final int order;

    public KeyedBase(int order) {
        this.order = order;
    }
}

// Stands in for the provider a stream task's third kind reads from: its delegate holds the store.
package unnamed;

public class ItemProvider {
    public final Object delegate;

    public ItemProvider(Object delegate) {
        this.delegate = delegate;
    }
}

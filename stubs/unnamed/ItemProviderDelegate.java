// Stands in for the delegate of an ItemProvider: the store of its items.
package unnamed;

public class ItemProviderDelegate {
    public final ItemStore store;

    public ItemProviderDelegate(ItemStore store) {
        this.store = store;
    }
}

package unnamed;

/**
 * Map builder that accepts any Object key or value but forwards only ScopeKey keys and LocalValue
 * values to the typed base methods.
 */
public final class CustomMap extends MapBuilder {
    public MapSnapshot keySetView;

    @Override
    public final MapSnapshot build() {
        return this.getView();
    }

    /**
     * A key that is not a ScopeKey is reported absent instead of being cast, so a foreign key
     * never throws ClassCastException.
     */
    public final boolean containsKey(Object key) {
        return !(key instanceof ScopeKey) ? false : super.containsKey((ScopeKey) key);
    }

    public final boolean containsValue(Object value) {
        return !(value instanceof LocalValue) ? false : super.containsValue((LocalValue) value);
    }

    // Creates a new snapshot only when the underlying node has changed since the last one.
    @Override
    public final MapSnapshot getView() {
        HashTrieNode currentNode = this.node;
        // keySetView must be set before the first call, because its node is read here.
        MapSnapshot view = this.keySetView;
        MapSnapshot result;
        // Changing the node replaces owner before the new view is built.
        if (currentNode != view.node) {
            owner = new OwnerToken(10);
            result = new MapSnapshot(this.node, entryCount);
        } else {
            result = view;
        }
        this.keySetView = result;
        return result;
    }

    public final Object get(Object key) {
        return !(key instanceof ScopeKey) ? null : (LocalValue) super.get((ScopeKey) key);
    }

    public final Object getOrDefault(Object key, Object defaultValue) {
        // The default is cast to LocalValue, so a non-null default of another type throws even
        // when the key matches.
        return !(key instanceof ScopeKey) ? defaultValue : (LocalValue) super.getOrDefault((ScopeKey) key, (LocalValue) defaultValue);
    }

    public final Object remove(Object key) {
        return !(key instanceof ScopeKey) ? null : (LocalValue) super.remove((ScopeKey) key);
    }

    public CustomMap(MapSnapshot snapshot) {
        super(snapshot);
        this.keySetView = snapshot;
    }
}

package unnamed;

/**
 * A stage child that lays itself out again after the surface size changed.
 */
public interface Relayoutable {
    void relayout();
}

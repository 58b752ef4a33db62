/*
 * Listener that passes every event, with its source node and index, unchanged to a Resumable
 * delegate.
 */
package unnamed;

public final class ForwardingListener implements Listener {
    public final Resumable delegate;

    public ForwardingListener(Resumable delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.Listener
    public final void onEvent(Node source, int index) {
        this.delegate.onEvent(source, index);
    }
}

/*
 * Lifecycle listener over a text input holder. It stops the holder's service on request, and
 * resumes the service only while the holder's state reference is non-null.
 */
package unnamed;

public final class SessionLifecycleObserver implements LifecycleListener {
    public final TextInputService holder;

    public SessionLifecycleObserver(TextInputService holder) {
        this.holder = holder;
    }

    public final void stopSession() {
        this.holder.service.stop();
    }

    public final void resumeIfActive() {
        TextInputService holder = this.holder;
        if (((ActiveState) holder.state.get()) != null) {
            holder.service.resume();
        }
    }
}

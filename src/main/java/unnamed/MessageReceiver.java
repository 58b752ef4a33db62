package unnamed;

/**
 * A screen that takes the controller's queued messages.
 */
public interface MessageReceiver {
    void onMessage(Object payload);
}

package unnamed;

/** What a confirm/cancel pair of actions (CallbackAction kinds 0 and 1) tells. */
public interface ActionCallback {
    void onConfirm();

    void onCancel();
}

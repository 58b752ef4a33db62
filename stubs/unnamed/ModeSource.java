// Stands in for the Compose text-field state that a key handler (KeyEventActionHandler) reads: the
// input mode it is in and its text input session.
package unnamed;

public class ModeSource {
    public InputMode mode = InputMode.None;
    public SessionLifecycleObserver target;

    public InputMode getMode() {
        return mode;
    }
}

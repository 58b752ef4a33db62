// Stands in for Compose's FocusRequester: a (requestFocus) asks the focus target it is attached to for
// focus.
package unnamed;

public abstract class FocusRequester {
    public abstract void requestFocus();

    public static void a(FocusRequester requester) {
        requester.requestFocus();
    }
}

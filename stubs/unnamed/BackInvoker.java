// Stands in for what ComponentDialog's onBackPressed invokes: it hands the press to the dialog's back-press dispatcher.
package unnamed;

public final class BackInvoker {
    public final BackPressedDispatcher dispatcher;

    public BackInvoker(BackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void invoke() {
        dispatcher.onBackPressed();
    }
}

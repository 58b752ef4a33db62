/*
 * Runnable that calls a Producer's execute when run, and carries an int code fixed at
 * construction.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int code;
    public final Producer callback;

    public DispatchRunnable(int code, Producer producer) {
        super();
        this.code = code;
        this.callback = producer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int code = this.code;
        Producer callback = this.callback;
        // Both branches call execute, so the callback runs the same way whatever the code is.
        if (code != 2) {
            callback.execute();
        } else {
            callback.execute();
        }
    }
}

/*
 * Runs a WorkHandle as an OutcomeTask whose perform never returns normally. After execute succeeds
 * it throws StopSignal, and that throwable or any other is rethrown unchecked by sneakyThrow.
 */
package unnamed;

public final class DelegateTask extends OutcomeTask {
    public final WorkHandle delegate;

    public DelegateTask(WorkHandle delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final void perform() {
        try {
            this.delegate.execute();
            throw new StopSignal();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

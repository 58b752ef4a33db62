// Stand-in for a presenter that flushes a pending update when a posted runnable runs. Only an
// unreached branch of TaskRunner (case 4) uses it.
package unnamed;

public abstract class PresenterHolder {
    public Object pendingUpdate;

    public abstract void flush();
}

// Stand-in for LiveData's postValue hand-off: a value posted from any thread and delivered on the
// main thread. Only an unreached branch of TaskRunner (case 6) uses it.
package unnamed;

public class PostedValueHolder {
    public static final Object NOT_SET = new Object();
    public final Object lock = new Object();
    public Object pendingValue = NOT_SET;
    public Object value;

    public void deliver(Object value) {
        this.value = value;
    }
}

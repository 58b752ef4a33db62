// Stands in for kotlinx.coroutines' CancellableContinuation as its callers use it: resume(value).
package unnamed;

public interface Resumable {
    void resume(Object value);
}

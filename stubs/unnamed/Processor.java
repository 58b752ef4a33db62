// Stands in for the unknown library class whose suspend function process(value) DelegatingContinuation
// is the frame of; the frame re-enters it with itself as the continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public interface Processor {
    Object process(float value, Continuation continuation);
}

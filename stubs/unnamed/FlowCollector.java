// Stands in for kotlinx.coroutines' FlowCollector in its compiled form: emit(value) with the
// caller's continuation (Observer) as the second argument.
package unnamed;

public interface FlowCollector {
    Object invoke(Object value, Observer observer);

    /** emit(value) as Kotlin frames call it, with their own frame as the continuation that invoke takes. */
    default Object emit(Object value, Object continuation) {
        return invoke(value, (Observer) continuation);
    }
}

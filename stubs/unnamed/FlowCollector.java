// Stands in for kotlinx.coroutines' FlowCollector in its compiled form: emit(value) with the
// caller's continuation (Observer) as the second argument.
package unnamed;

public interface FlowCollector {
    Object invoke(Object value, Observer observer);
}

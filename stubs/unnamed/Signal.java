// Stand-in for a signal that a value (or null) is emitted on. Only unreached branches of SwitchLambda
// (case 26) and TaskRunner (case 11) use it.
package unnamed;

public interface Signal {
    void emit(Object value);
}

// Stand-in for Compose's SemanticsPropertyReceiver: a semantics block sets its properties on it.
// ConfigDispatcher case 2 (the status banner's semantics, reached) and unreached cases of
// ConfigDispatcher, SqlTaskFunction and SwitchLambda use it.
package unnamed;

public interface ColumnReceiver {
    void setProperty(SemanticsPropertyKey key, Object value);
}

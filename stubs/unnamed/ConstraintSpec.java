// Stands in for androidx.compose.runtime's MutableFloatState: a float held as snapshot state, so
// compositions that read it are told when it changes. g() reads it (getFloatValue, as the drawer
// state reads its last velocity).
package unnamed;

public final class ConstraintSpec {
    private final MutableState state;

    public ConstraintSpec(float value) {
        this.state = Snapshots.mutableStateOf(value);
    }

    public float g() {
        return (Float) state.getValue();
    }

    public void set(float value) {
        state.setValue(value);
    }
}

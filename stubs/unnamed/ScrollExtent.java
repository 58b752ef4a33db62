// Stands in for Compose runtime's MutableFloatState as a text field's scroller keeps its offset.
package unnamed;

public final class ScrollExtent {
    private final MutableState value = Snapshots.mutableStateOf(0f);

    public float getExtent() {
        return (Float) value.getValue();
    }

    public void setExtent(float extent) {
        value.setValue(extent);
    }
}

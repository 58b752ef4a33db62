// Stands in for the size state of a Compose min-size node (MinSizeNode): update sets the values whose
// bit in mask is clear (bit 3 is the resolved style).
package unnamed;

public final class MinSizeState {
    public Object layoutDirection;
    public Object density;
    public Object fontResolver;
    public SizeSpec style;
    public Object typeface;

    public static void update(MinSizeState state, Object layoutDirection, Object density, SizeSpec style, int mask) {
        if ((mask & 1) == 0) {
            state.layoutDirection = layoutDirection;
        }
        if ((mask & 2) == 0) {
            state.density = density;
        }
        if ((mask & 8) == 0) {
            state.style = style;
        }
    }
}

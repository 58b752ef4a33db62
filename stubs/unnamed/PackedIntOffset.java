// Stand-in for Compose's IntOffset / IntSize (two ints packed in one long, x or width in the high
// half). Only unreached branches of SwitchLambda (cases 22 and 27) use it.
package unnamed;

public class PackedIntOffset {
    public final long value;

    public PackedIntOffset(long value) {
        this.value = value;
    }
}

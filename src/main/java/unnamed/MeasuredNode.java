/*
 * Base for a layout node that derives a clamped width, height and centring offset from a packed
 * size and packed constraints. setSize and setPadding store a new value and recompute only when it
 * actually differs from the current one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class MeasuredNode {
    public long sizeBits = 0;
    public long paddingBits = Constraints.DEFAULT;

    public int width;
    public int height;
    public long offset = 0;

    public int getLowWord() { return (int)(sizeBits & 0xFFFFFFFFL); }
    public int getHighWord() { return (int)(sizeBits >> 32); }

    // Clamps the size into the constraints and stores half of the difference as the offset.
    public final void recalculate() {
        width = RangesKt.coerceIn(getHighWord(),
                Constraints.minWidth(paddingBits),
                Constraints.maxWidth(paddingBits));
        height = RangesKt.coerceIn(getLowWord(),
                Constraints.minHeight(paddingBits),
                Constraints.maxHeight(paddingBits));
        // Packs half of each clamp difference, with x in the high word and y in the low word.
        // Width 100 clamped up to 120 gives an x offset of 10, and 200 clamped down to 150 gives
        // -25. The low part is masked so a negative y cannot spill sign bits into x.
        offset = (long)((width - getHighWord()) / 2) << 32
                | ((height - getLowWord()) / 2) & 0xFFFFFFFFL;
    }

    public abstract int measure(AlignmentKey placeOptions);

    public abstract void layout(long cst, float size, Function1 measure);

    public Object getContent() {
            return null;
    }

    public final void setSize(long size) {
        if (!PackedSizes.equal(this.sizeBits, size)) {
            this.sizeBits = size;
            recalculate();
        }
    }

    public final void setPadding(long padding) {
        if (!Constraints.equal(this.paddingBits, padding)) {
            this.paddingBits = padding;
            recalculate();
        }
    }
}

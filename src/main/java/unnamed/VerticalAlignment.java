/*
 * Positions an element of a given measured size along a length. It centres the element when it
 * does not fit inside the margins and otherwise clamps the alignment's offset to them.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class VerticalAlignment implements OffsetProvider {
    public final Alignment alignment;

    public final int margin;

    public VerticalAlignment(Alignment alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override
    public final int getOffset(AnchorBounds layout, long length, int measured) {
        // Only the low 32 bits of length are used as the available extent.
        int elementLength = (int) (length & 0xFFFFFFFFL);
        // For extent 100 and margin 10, a measured size of 85 is at least 80, so the result is
        // round(7.5) = 8; with a measured size of 50, the alignment's offset is clamped to 10..40.
        if (measured >= elementLength - (margin * 2)) {
            return Math.round((elementLength - measured) / 2.0f * 1.0f);
        }
        int alignOffset = this.alignment.a(measured, elementLength);
        int i = this.margin;
        return RangesKt.coerceIn(alignOffset, i, (elementLength - i) - measured);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VerticalAlignment)) {
                return false;
            }
            VerticalAlignment other = (VerticalAlignment) obj;
            return this.alignment.equals(other.alignment) && this.margin == other.margin;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.margin) + (Float.hashCode(this.alignment.a) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(alignment=");
        sb.append(this.alignment);
        sb.append(", margin=");
        return OutlinedHelpers.j(sb, this.margin, ')');
    }
}

// Stands in for the ClosedFloatingPointRange a Material slider takes as its value range.
package unnamed;

public final class SliderState {
    public final float start;
    public final float end;

    public SliderState(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SliderState && ((SliderState) other).start == start && ((SliderState) other).end == end;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(start) * 31 + Float.hashCode(end);
    }
}

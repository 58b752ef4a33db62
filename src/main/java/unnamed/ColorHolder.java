package unnamed;

public final class ColorHolder extends ColorBase {
    public final int color;

    public ColorHolder(int color) {
        this.color = color;
    }

    public ColorHolder() {
        // The no-argument constructor always stores -256; the other accepts any int unchecked.
        this(-256);
    }
}

// Stands in for libGDX scene2d's Cell: one actor's place in a WidgetTable row with its size limits,
// padding, spacing, expand/fill and alignment (Align bits: 1 center, 2 top, 4 bottom, 8 left, 16 right).
package unnamed;

public final class LayoutCell {
    public AlphaState actor;
    public WidgetTable table;
    public int column;
    public int row;
    public int colspan = 1;
    public int expandX;
    public int expandY;
    public float fillX;
    public float fillY;
    public Integer align = 1;
    public SizeValue minWidth = SizeValue.minWidth;
    public SizeValue minHeight = SizeValue.minHeight;
    public SizeValue prefWidth = SizeValue.prefWidth;
    public SizeValue prefHeight = SizeValue.prefHeight;
    public SizeValue maxWidth = SizeValue.zero;
    public SizeValue maxHeight = SizeValue.zero;
    public SizeValue spaceTop = SizeValue.zero;
    public SizeValue spaceLeft = SizeValue.zero;
    public SizeValue spaceBottom = SizeValue.zero;
    public SizeValue spaceRight = SizeValue.zero;
    public SizeValue padTop = SizeValue.zero;
    public SizeValue padLeft = SizeValue.zero;
    public SizeValue padBottom = SizeValue.zero;
    public SizeValue padRight = SizeValue.zero;
    public boolean endRow;

    public LayoutCell(WidgetTable table) {
        this.table = table;
    }

    public void row() {
        if (table != null) {
            table.row();
        }
    }

    public LayoutCell width(float width) {
        FixedValue value = SizeValue.of(width);
        minWidth = value;
        prefWidth = value;
        maxWidth = value;
        return this;
    }

    public LayoutCell height(float height) {
        FixedValue value = SizeValue.of(height);
        minHeight = value;
        prefHeight = value;
        maxHeight = value;
        return this;
    }

    public LayoutCell size(float size) {
        width(size);
        return height(size);
    }

    public LayoutCell prefWidth(float width) {
        prefWidth = SizeValue.of(width);
        return this;
    }

    public LayoutCell maxWidth(float width) {
        maxWidth = SizeValue.of(width);
        return this;
    }

    public LayoutCell pad(float pad) {
        FixedValue value = SizeValue.of(pad);
        padTop = value;
        padLeft = value;
        padBottom = value;
        padRight = value;
        return this;
    }

    public LayoutCell padBottom(float pad) {
        padBottom = SizeValue.of(pad);
        return this;
    }

    public LayoutCell expand() {
        expandX = 1;
        expandY = 1;
        return this;
    }

    public LayoutCell fill() {
        fillX = 1f;
        fillY = 1f;
        return this;
    }

    public LayoutCell fillX() {
        fillX = 1f;
        return this;
    }

    public LayoutCell growX() {
        expandX = 1;
        fillX = 1f;
        return this;
    }

    public LayoutCell grow() {
        expand();
        return fill();
    }

    public LayoutCell left() {
        int current = align == null ? 1 : align;
        align = (current | 8) & ~16 & ~1;
        return this;
    }
}

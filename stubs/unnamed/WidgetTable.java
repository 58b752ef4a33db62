// Stands in for libGDX scene2d's Table: lays its cells out in rows and columns from the actors'
// preferred, minimum and maximum sizes, padding, spacing, expand, fill and alignment.
package unnamed;

import java.util.ArrayList;

public class WidgetTable extends LayoutGroup {
    public static final LayoutCell DEFAULT_CELL = new LayoutCell(null);

    public final ArrayList<LayoutCell> cells = new ArrayList<>();
    public Drawable background;
    public SizeValue padTop;
    public SizeValue padLeft;
    public SizeValue padBottom;
    public SizeValue padRight;
    public int align = 1;
    public boolean round = true;
    private int rows;
    private int columns;

    private final SizeValue backgroundTop = new SizeValue() {
        @Override
        public float get(AlphaState context) {
            return background == null ? 0f : background.getTopHeight();
        }
    };
    private final SizeValue backgroundLeft = new SizeValue() {
        @Override
        public float get(AlphaState context) {
            return background == null ? 0f : background.getLeftWidth();
        }
    };
    private final SizeValue backgroundBottom = new SizeValue() {
        @Override
        public float get(AlphaState context) {
            return background == null ? 0f : background.getBottomHeight();
        }
    };
    private final SizeValue backgroundRight = new SizeValue() {
        @Override
        public float get(AlphaState context) {
            return background == null ? 0f : background.getRightWidth();
        }
    };

    /**
     * The argument is the kind of the table; every table here is a plain one (0).
     */
    public WidgetTable(int kind) {
        touchable = CHILDREN_ONLY;
        padTop = backgroundTop;
        padLeft = backgroundLeft;
        padBottom = backgroundBottom;
        padRight = backgroundRight;
    }

    public LayoutCell add(AlphaState actor) {
        LayoutCell cell = new LayoutCell(this);
        cell.actor = actor;
        int cellCount = cells.size();
        if (cellCount > 0) {
            LayoutCell last = cells.get(cellCount - 1);
            if (!last.endRow) {
                cell.column = last.column + last.colspan;
                cell.row = last.row;
            } else {
                cell.column = 0;
                cell.row = last.row + 1;
            }
        }
        cells.add(cell);
        if (actor != null) {
            addActor(actor);
        }
        invalidateHierarchy();
        return cell;
    }

    public LayoutCell row() {
        if (!cells.isEmpty()) {
            LayoutCell last = cells.get(cells.size() - 1);
            if (!last.endRow) {
                last.endRow = true;
                invalidate();
            }
        }
        return DEFAULT_CELL;
    }

    public LayoutCell getCell(AlphaState actor) {
        for (LayoutCell cell : cells) {
            if (cell.actor == actor) {
                return cell;
            }
        }
        return null;
    }

    public WidgetTable pad(float pad) {
        FixedValue value = SizeValue.of(pad);
        padTop = value;
        padLeft = value;
        padBottom = value;
        padRight = value;
        invalidateHierarchy();
        return this;
    }

    public WidgetTable pad(float top, float left, float bottom, float right) {
        padTop = SizeValue.of(top);
        padLeft = SizeValue.of(left);
        padBottom = SizeValue.of(bottom);
        padRight = SizeValue.of(right);
        invalidateHierarchy();
        return this;
    }

    public void setBackground(Drawable background) {
        if (this.background != background) {
            this.background = background;
            invalidateHierarchy();
        }
    }

    @Override
    public boolean removeActor(AlphaState actor, boolean unfocus) {
        if (!super.removeActor(actor, unfocus)) {
            return false;
        }
        LayoutCell cell = getCell(actor);
        if (cell != null) {
            cell.actor = null;
        }
        return true;
    }

    @Override
    public void clearChildren() {
        super.clearChildren();
        cells.clear();
        invalidate();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
        if (background != null) {
            batch.setColor(tint.r, tint.g, tint.b, tint.a * parentAlpha);
            background.draw(batch, transform ? 0 : x, transform ? 0 : y, width, height);
        }
        super.draw(batch, parentAlpha);
    }

    // Column widths and row heights of the current cells: [min, pref] for each.
    private float[][] columnSizes() {
        countRowsAndColumns();
        float[] min = new float[columns];
        float[] pref = new float[columns];
        for (LayoutCell cell : cells) {
            if (cell.colspan != 1) {
                continue;
            }
            float extra = horizontalExtra(cell);
            min[cell.column] = Math.max(min[cell.column], cellMinWidth(cell) + extra);
            pref[cell.column] = Math.max(pref[cell.column], cellPrefWidth(cell) + extra);
        }
        for (LayoutCell cell : cells) {
            if (cell.colspan == 1) {
                continue;
            }
            int end = Math.min(columns, cell.column + cell.colspan);
            float extra = horizontalExtra(cell);
            spread(min, cell.column, end, cellMinWidth(cell) + extra);
            spread(pref, cell.column, end, cellPrefWidth(cell) + extra);
        }
        return new float[][]{min, pref};
    }

    private float[][] rowSizes() {
        countRowsAndColumns();
        float[] min = new float[rows];
        float[] pref = new float[rows];
        for (LayoutCell cell : cells) {
            float extra = verticalExtra(cell);
            min[cell.row] = Math.max(min[cell.row], cellMinHeight(cell) + extra);
            pref[cell.row] = Math.max(pref[cell.row], cellPrefHeight(cell) + extra);
        }
        return new float[][]{min, pref};
    }

    private static void spread(float[] sizes, int start, int end, float needed) {
        float total = 0;
        for (int i = start; i < end; i++) {
            total += sizes[i];
        }
        if (total < needed && end > start) {
            float add = (needed - total) / (end - start);
            for (int i = start; i < end; i++) {
                sizes[i] += add;
            }
        }
    }

    private void countRowsAndColumns() {
        rows = 0;
        columns = 0;
        for (LayoutCell cell : cells) {
            rows = Math.max(rows, cell.row + 1);
            columns = Math.max(columns, cell.column + cell.colspan);
        }
    }

    private float horizontalExtra(LayoutCell cell) {
        float extra = cell.padLeft.get(cell.actor) + cell.padRight.get(cell.actor);
        if (cell.column > 0) {
            extra += cell.spaceLeft.get(cell.actor);
        }
        if (cell.column + cell.colspan < columns) {
            extra += cell.spaceRight.get(cell.actor);
        }
        return extra;
    }

    private float verticalExtra(LayoutCell cell) {
        float extra = cell.padTop.get(cell.actor) + cell.padBottom.get(cell.actor);
        if (cell.row > 0) {
            extra += cell.spaceTop.get(cell.actor);
        }
        if (cell.row < rows - 1) {
            extra += cell.spaceBottom.get(cell.actor);
        }
        return extra;
    }

    private static float limit(float value, float min, float max) {
        if (max > 0 && value > max) {
            value = max;
        }
        return Math.max(value, min);
    }

    private float cellMinWidth(LayoutCell cell) {
        return cell.actor == null ? 0 : cell.minWidth.get(cell.actor);
    }

    private float cellMinHeight(LayoutCell cell) {
        return cell.actor == null ? 0 : cell.minHeight.get(cell.actor);
    }

    private float cellPrefWidth(LayoutCell cell) {
        if (cell.actor == null) {
            return 0;
        }
        return limit(cell.prefWidth.get(cell.actor), cellMinWidth(cell), cell.maxWidth.get(cell.actor));
    }

    private float cellPrefHeight(LayoutCell cell) {
        if (cell.actor == null) {
            return 0;
        }
        return limit(cell.prefHeight.get(cell.actor), cellMinHeight(cell), cell.maxHeight.get(cell.actor));
    }

    private static float sum(float[] values) {
        float total = 0;
        for (float value : values) {
            total += value;
        }
        return total;
    }

    @Override
    public float getMinWidth() {
        float width = sum(columnSizes()[0]) + padLeft.get(this) + padRight.get(this);
        return background == null ? width : Math.max(width, background.getMinWidth());
    }

    @Override
    public float getMinHeight() {
        float height = sum(rowSizes()[0]) + padTop.get(this) + padBottom.get(this);
        return background == null ? height : Math.max(height, background.getMinHeight());
    }

    @Override
    public float getPrefWidth() {
        float width = sum(columnSizes()[1]) + padLeft.get(this) + padRight.get(this);
        return background == null ? width : Math.max(width, background.getMinWidth());
    }

    @Override
    public float getPrefHeight() {
        float height = sum(rowSizes()[1]) + padTop.get(this) + padBottom.get(this);
        return background == null ? height : Math.max(height, background.getMinHeight());
    }

    // Fits the sizes into the available space: shrinks toward the minimums when there is too
    // little, and gives any extra to the expanding entries.
    private static float[] fit(float[] min, float[] pref, float[] expand, float available) {
        float[] sizes = pref.clone();
        float totalPref = sum(pref);
        if (totalPref > available) {
            float totalMin = sum(min);
            float ratio = totalPref - totalMin <= 0 ? 0 : Math.max(0, (available - totalMin) / (totalPref - totalMin));
            for (int i = 0; i < sizes.length; i++) {
                sizes[i] = min[i] + (pref[i] - min[i]) * Math.min(1, ratio);
            }
        }
        float extra = available - sum(sizes);
        float totalExpand = sum(expand);
        if (extra > 0 && totalExpand > 0) {
            for (int i = 0; i < sizes.length; i++) {
                sizes[i] += extra * expand[i] / totalExpand;
            }
        }
        return sizes;
    }

    @Override
    public void layout() {
        float[][] columnSizes = columnSizes();
        float[][] rowSizes = rowSizes();
        float[] expandColumns = new float[columns];
        float[] expandRows = new float[rows];
        for (LayoutCell cell : cells) {
            if (cell.expandX > 0) {
                boolean spannedExpands = false;
                for (int i = cell.column; i < cell.column + cell.colspan && i < columns; i++) {
                    spannedExpands |= expandColumns[i] > 0;
                }
                if (!spannedExpands) {
                    for (int i = cell.column; i < cell.column + cell.colspan && i < columns; i++) {
                        expandColumns[i] = Math.max(expandColumns[i], cell.expandX / (float) cell.colspan);
                    }
                }
            }
            if (cell.expandY > 0) {
                expandRows[cell.row] = Math.max(expandRows[cell.row], cell.expandY);
            }
        }
        float left = padLeft.get(this);
        float top = padTop.get(this);
        float availableWidth = width - left - padRight.get(this);
        float availableHeight = height - top - padBottom.get(this);
        float[] columnWidths = fit(columnSizes[0], columnSizes[1], expandColumns, availableWidth);
        float[] rowHeights = fit(rowSizes[0], rowSizes[1], expandRows, availableHeight);
        float contentWidth = sum(columnWidths);
        float contentHeight = sum(rowHeights);
        float startX = left;
        if (contentWidth < availableWidth) {
            if ((align & 16) != 0) {
                startX += availableWidth - contentWidth;
            } else if ((align & 8) == 0) {
                startX += (availableWidth - contentWidth) / 2;
            }
        }
        float startTop = height - top;
        if (contentHeight < availableHeight) {
            if ((align & 4) != 0) {
                startTop -= availableHeight - contentHeight;
            } else if ((align & 2) == 0) {
                startTop -= (availableHeight - contentHeight) / 2;
            }
        }
        for (LayoutCell cell : cells) {
            AlphaState actor = cell.actor;
            if (actor == null) {
                continue;
            }
            float cellX = startX;
            for (int i = 0; i < cell.column; i++) {
                cellX += columnWidths[i];
            }
            float spannedWidth = 0;
            for (int i = cell.column; i < cell.column + cell.colspan && i < columns; i++) {
                spannedWidth += columnWidths[i];
            }
            float rowTop = startTop;
            for (int i = 0; i < cell.row; i++) {
                rowTop -= rowHeights[i];
            }
            float rowHeight = rowHeights[cell.row];
            float innerX = cellX + cell.padLeft.get(actor) + (cell.column > 0 ? cell.spaceLeft.get(actor) : 0);
            float innerWidth = spannedWidth - horizontalExtra(cell);
            float innerTop = rowTop - cell.padTop.get(actor) - (cell.row > 0 ? cell.spaceTop.get(actor) : 0);
            float innerHeight = rowHeight - verticalExtra(cell);
            float minWidth = cellMinWidth(cell);
            float minHeight = cellMinHeight(cell);
            float actorWidth = cell.fillX > 0 ? innerWidth * cell.fillX : Math.min(cellPrefWidth(cell), innerWidth);
            actorWidth = limit(actorWidth, minWidth, cell.maxWidth.get(actor));
            float actorHeight = cell.fillY > 0 ? innerHeight * cell.fillY : Math.min(cellPrefHeight(cell), innerHeight);
            actorHeight = limit(actorHeight, minHeight, cell.maxHeight.get(actor));
            int cellAlign = cell.align == null ? 1 : cell.align;
            float actorX = innerX + (innerWidth - actorWidth) / 2;
            if ((cellAlign & 8) != 0) {
                actorX = innerX;
            } else if ((cellAlign & 16) != 0) {
                actorX = innerX + innerWidth - actorWidth;
            }
            float innerBottom = innerTop - innerHeight;
            float actorY = innerBottom + (innerHeight - actorHeight) / 2;
            if ((cellAlign & 2) != 0) {
                actorY = innerTop - actorHeight;
            } else if ((cellAlign & 4) != 0) {
                actorY = innerBottom;
            }
            if (round) {
                actorX = (float) Math.floor(actorX);
                actorY = (float) Math.floor(actorY);
                actorWidth = (float) Math.ceil(actorWidth);
                actorHeight = (float) Math.ceil(actorHeight);
            }
            actor.setBounds(actorX, actorY, actorWidth, actorHeight);
            if (actor instanceof Layoutable) {
                ((Layoutable) actor).validate();
            }
        }
    }
}

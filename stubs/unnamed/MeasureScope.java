// Stands in for androidx.compose.ui.layout.MeasureScope, MeasureResult and Placeable.PlacementScope.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class MeasureScope {
    public final float density;

    public MeasureScope(float density) {
        this.density = density;
    }

    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }

    /** The host lays out left to right. */
    public Direction getLayoutDirection() {
        return Direction.Ltr;
    }

    /** No lookahead pass runs here. */
    public boolean isLookingAhead() {
        return false;
    }

    public Result layout(int width, int height, Map alignmentLines, Function1 placement) {
        return new Result(width, height, alignmentLines, placement);
    }

    /** layout(width, height) whose placement puts placeable at x, y. */
    public Result placeAt(MeasuredNode placeable, int width, int height, int x, int y) {
        return layout(width, height, null, placement -> {
            ((Placement) placement).place(placeable, x, y);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The size a measurement chose and the block that places what was measured. */
    public static final class Result {
        public final int width;
        public final int height;
        public final Map alignmentLines;
        final Function1 placement;

        Result(int width, int height, Map alignmentLines, Function1 placement) {
            this.width = width;
            this.height = height;
            this.alignmentLines = alignmentLines;
            this.placement = placement;
        }
    }

    /** Receiver of a placement block. */
    public static final class Placement {
        public static final Placement INSTANCE = new Placement();

        public void place(MeasuredNode placeable, int x, int y) {
            placeable.layout(PackedSizes.pack(x, y), 0f, null);
        }
    }
}

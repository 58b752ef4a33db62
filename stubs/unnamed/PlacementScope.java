// Stand-in for Compose's Placeable.PlacementScope placement calls (and the placements of measured
// inline content). Only unreached branches of SwitchLambda (cases 22, 27 and 28) use it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class PlacementScope {
    /** Set while placing in the motion frame of reference (a scroll's own placement). */
    public boolean measuring;

    public abstract int toPx(float dp);

    public static ArrayList resolveAll(List measured, Function0 positions) {
        return null;
    }

    public static void placeAt(PlacementScope scope, MeasuredNode node, long position) {
    }

    public static void placeCentered(PlacementScope scope, MeasuredNode node, int width, int height) {
    }

    public static void placeCenteredAligned(PlacementScope scope, MeasuredNode node, int width, int height, Object alignment, int defaultsMask) {
    }

    public static void placeFilled(PlacementScope scope, MeasuredNode node, int start, int end) {
    }

    public static void placeSized(PlacementScope scope, MeasuredNode node, int start, int end) {
    }

    /** Places the node at (x, y): its offset packs x in the high and y in the low 32 bits. */
    public static void place(PlacementScope scope, MeasuredNode node, int x, int y) {
        node.offset = ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}

/*
 * Holds a finished measurement: the size, the alignment lines and two coordinate callbacks, all
 * given at construction. The getters return these values unchanged. placeChildren takes the
 * alignment lines of the placeable's layout node and passes them to the child callback.
 */
package unnamed;

import java.util.Map;

public final class MeasureResultImpl implements MeasureResult
{
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Continuation2 parentCoordinates;
    public final LookaheadScope lookahead;
    public final PlaceableWrapper placeable;
    public final Continuation2 childCoordinates;
    
    @Override
    public final int getHeight() {
        return this.height;
    }
    
    @Override
    public final int getWidth() {
        return this.width;
    }
    
    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }
    
    @Override
    public final void placeChildren() {
        // The node comes from the placeable, not from this result's own size or lines.
        final LayoutNode layoutNode = this.placeable.node;
        // During lookahead, the outer coordinator's alignmentData lines are used when present;
        // with no data, or outside lookahead, its plain alignmentLines are used.
        if (this.lookahead.isLookingAhead()) {
            final AlignmentData alignmentData = layoutNode.layoutDelegate.outerCoordinator.alignmentData;
            if (alignmentData != null) {
                this.childCoordinates.update(alignmentData.alignmentLines);
                // Returning here keeps the fallback update below from overwriting the lookahead
                // lines.
                return;
            }
        }
        this.childCoordinates.update(layoutNode.layoutDelegate.outerCoordinator.alignmentLines);
    }
    
    @Override
    public final Continuation2 getParentCoordinates() {
        return this.parentCoordinates;
    }
    
    public MeasureResultImpl(final int width, final int height, final Map alignmentLines, final Continuation2 parentCoordinates, final LookaheadScope lookahead, final PlaceableWrapper placeable, final Continuation2 childCoordinates) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.parentCoordinates = parentCoordinates;
        this.lookahead = lookahead;
        this.placeable = placeable;
        this.childCoordinates = childCoordinates;
    }
}

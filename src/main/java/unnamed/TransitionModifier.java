/*
 * Measures a child during an enter/exit transition and places it with an offset and a graphics
 * layer. In the lookahead pass the measured size is stored in lastSize; in the main pass, when
 * enabledCheck allows, the node takes the measured size fitted to the constraints and offsets the
 * child by aligning lastSize within it. y0 resets lastSize.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class TransitionModifier extends LayoutModifierNodeWithPassThroughIntrinsics {
    public k33 transitionState;
    public Alignments alignment;
    public ScrollPriority spec;
    public GraphicsLayerBlockForEnterExit params;
    public long lastSize;
    public Function0 enabledCheck;

    @Override
    public final MeasureScope.Result measure(MeasureScope scope, Measurable measurable, long constraints) {
        Object targetState = this.transitionState.c();
        Object currentState = this.transitionState.d.getValue();
        EnterExitState preEnter = EnterExitState.PreEnter;
        // States are compared by reference; when they match no transition runs and the alignment
        // is cleared, and while they differ the first measure sets TOP_START.
        if (targetState == currentState) {
            this.alignment = null;
        } else if (this.alignment == null) {
            if (this.transitionState.f().b(preEnter, EnterExitState.Visible)) {
                TransitionData specPart = this.spec.a;
            } else {
                TransitionData specPart = this.spec.a;
            }

            this.alignment = Alignments.TOP_START;
        }

        boolean lookahead = scope.isLookingAhead();
        Map alignmentLines = Collections.emptyMap();
        // Lookahead packs width into the high 32 bits and height into the low 32, e.g. 100×40
        // becomes (100 << 32) | 40, and lays out at exactly that size.
        if (lookahead) {
            MeasuredNode placeable = measurable.measure(constraints);
            int width = placeable.width;
            long size = placeable.height & 0xffffffffL | (long) width << 32;
            this.lastSize = size;
            return scope.layout((int) (size >> 32), (int) (size & 0xffffffffL), alignmentLines, new PlaceAction(placeable, 2));
        }

        // When enabledCheck returns false the child is measured and placed with no layer or
        // offset.
        if ((Boolean) this.enabledCheck.invoke()) {
            GraphicsLayerBlockForEnterExit params = this.params;
            TransitionDeferredAnimation primary = params.a;
            TransitionDeferredAnimation secondary = params.b;
            k33 paramsTransition = params.c;
            ItemKey state = params.d;
            ScrollPriority paramsSpec = params.e;
            TransitionDeferredAnimation tertiary = params.f;
            // Each deferred animation is optional; a missing one yields null, which is passed on
            // to the layer block.
            ReadableState primaryValue = primary != null ? primary.a(new EnterExitAnimationLambda(state, paramsSpec, 0), new EnterExitAnimationLambda(state, paramsSpec, 1)) : null;
            ReadableState secondaryValue = secondary != null ? secondary.a(new EnterExitAnimationLambda(state, paramsSpec, 2), new EnterExitAnimationLambda(state, paramsSpec, 3)) : null;
            if (paramsTransition.c() == preEnter) {
                TransitionData specPart = paramsSpec.a;
            } else {
                TransitionData specPart = paramsSpec.a;
            }

            ReadableState tertiaryValue = tertiary != null ? tertiary.a(TransformOriginTransitionSpec.z, new th(null, state, paramsSpec, 3)) : null;
            th layerBlock = new th(primaryValue, secondaryValue, tertiaryValue, 2);
            MeasuredNode placeable = measurable.measure(constraints);
            int width = placeable.width;
            long measuredSize = placeable.height & 0xffffffffL | (long) width << 32;
            // lastSize is the starting size unless it still holds the value y0 writes, in which
            // case the measured size is used.
            long currentSize = !PackedSizes.equal(this.lastSize, -9223372034707292160L) ? this.lastSize : measuredSize;
            long targetSize = Constraints.constrain(constraints, measuredSize);
            Alignments alignment = this.alignment;
            // Offset that aligns currentSize inside targetSize, left to right; with no alignment
            // the offset is 0.
            long offset = PackedSizes.plus(alignment != null ? alignment.align(currentSize, targetSize, Direction.Ltr) : 0L, 0L);
            return scope.layout((int) (targetSize >> 32), (int) (targetSize & 0xffffffffL), alignmentLines, new TransitionPlacementLambda(placeable, offset, 0L, layerBlock));
        }

        MeasuredNode placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, alignmentLines, new PlaceAction(placeable, 3));
    }

    @Override
    public final void y0() {
        // marks the size as not yet measured
        this.lastSize = -9223372034707292160L;
    }
}

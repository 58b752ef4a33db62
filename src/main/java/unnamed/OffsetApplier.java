/*
 * Wraps an applier and shifts child indices by offset while at its root level, counting unmatched
 * down calls in nestingDepth. Node operations, index adjustment and slot resolution are all
 * forwarded to the one wrapped object, cast to the interface each method needs. As a result, each
 * constructor's instance serves only the methods whose interface its stored object implements.
 * down and up must be paired, and an up with no pending down is reported as a failure.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OffsetApplier implements NodeApplier, IndexAdjuster, SlotSpec {
    public final Object applier;
    /**
     * Added to indices only while nestingDepth is 0.
     */
    public final int offset;
    /**
     * Number of unmatched down calls, also returned by getCount. The (offset, flags) constructor
     * sets it from the flags instead.
     */
    public int nestingDepth;

    /**
     * Builds its own SlotResolver from the same offset and depth, which then serves resolveSlot
     * and resolveSlotOrNull.
     */
    public OffsetApplier(int offset, int nestingDepth, SpecConfig config) {
        this.offset = offset;
        this.nestingDepth = nestingDepth;
        this.applier = new SlotResolver(new DelaySpec(this.offset, this.nestingDepth, config));
    }

    @Override
    public final int adjustIndexUp(int current) {
        int adjustedIndex = ((IndexAdjuster)this.applier).adjustIndexUp(current);
        // The delegate's result is checked against offset only for indices from 0 to nestingDepth.
        if (current >= 0 && current <= nestingDepth) {
            int i = this.offset;
            IndexChecks.verifyUp(adjustedIndex, i, current);
        }
        return adjustedIndex;
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final void down(Object node) {
        ++this.nestingDepth;
        ((NodeApplier)this.applier).down(node);
    }

    @Override
    public final int adjustIndexDown(int current) {
        int adjustedIndex = ((IndexAdjuster)this.applier).adjustIndexDown(current);
        // Here the check covers indices from 0 to offset and compares against nestingDepth.
        if (current >= 0 && current <= offset) {
            IndexChecks.verifyDown(adjustedIndex, nestingDepth, current);
        }
        return adjustedIndex;
    }

    @Override
    public final void clear() {
        ((NodeApplier)this.applier).clear();
    }

    @Override
    public final void apply(Function2 block, Object obj) {
        ((NodeApplier)this.applier).apply(block, obj);
    }

    @Override
    public final void up() {
        // An unbalanced up is reported through RuntimeChecks.fail before the depth is decremented.
        if (this.nestingDepth <= 0) {
            RuntimeChecks.fail("OffsetApplier up called with no corresponding down");
        }
        --this.nestingDepth;
        ((NodeApplier)this.applier).up();
    }

    @Override
    public final void insertBottomUp(int n, final Object o) {
        int n2;
        // Only root-level indices are shifted. With offset 3 at depth 0, insertBottomUp(2, node)
        // reaches the wrapped applier as 5; after one down, 2 passes through unchanged.
        if (this.nestingDepth == 0) {
            n2 = this.offset;
        }
        else {
            n2 = 0;
        }
        ((NodeApplier)this.applier).insertBottomUp(n + n2, o);
    }

    @Override
    public final void move(int n, int n2, int n3) {
        int n4;
        // Both the from and to indices get the same shift, and the count is passed as is.
        if (this.nestingDepth == 0) {
            n4 = this.offset;
        }
        else {
            n4 = 0;
        }
        ((NodeApplier)this.applier).move(n + n4, n2 + n4, n3);
    }

    @Override
    public final Object getCurrent() {
        return ((NodeApplier)this.applier).getCurrent();
    }

    @Override
    public final void remove(int n, int n2) {
        int n3;
        // Only the start index is shifted, and the count is passed as is.
        if (this.nestingDepth == 0) {
            n3 = this.offset;
        }
        else {
            n3 = 0;
        }
        ((NodeApplier)this.applier).remove(n + n3, n2);
    }

    @Override
    public final void insertTopDown(int n, final Object o) {
        int n2;
        if (this.nestingDepth == 0) {
            n2 = this.offset;
        }
        else {
            n2 = 0;
        }
        ((NodeApplier)this.applier).insertTopDown(n + n2, o);
    }

    @Override
    public final int getCount() {
        return this.nestingDepth;
    }

    @Override
    public final VectorValue resolveSlot(long time, VectorValue start, VectorValue end, VectorValue velocity) {
        return ((SlotResolver)this.applier).resolveSlot(time, start, end, velocity);
    }

    @Override
    public final VectorValue resolveSlotOrNull(long time, VectorValue start, VectorValue end, VectorValue velocity) {
        return ((SlotResolver)this.applier).resolveSlotOrNull(time, start, end, velocity);
    }

    /**
     * Depth starts at 0, so the offset applies from the first call.
     */
    public OffsetApplier(NodeApplier applier, int offset) {
        this.applier = applier;
        this.offset = offset;
    }

    public OffsetApplier(int offset, int nestingDepth, Function0 applier) {
        this.offset = offset;
        this.nestingDepth = nestingDepth;
        this.applier = applier;
    }

    public OffsetApplier() {
        // Holds a 256-slot OffsetApplier array in applier, with offset and depth both zero.
        this.applier = new OffsetApplier[256];
        this.offset = 0;
        this.nestingDepth = 0;
    }

    public OffsetApplier(int offset, int flags) {
        this.applier = null;
        this.offset = offset;
        // the low three bits hold the depth, zero meaning 8
        int low = flags & 7;
        // For example, flags 13 gives depth 5 and flags 16 gives depth 8.
        this.nestingDepth = low == 0 ? 8 : low;
    }

    public OffsetApplier(IndexAdjuster applier, int offset, int nestingDepth) {
        this.applier = applier;
        this.offset = offset;
        this.nestingDepth = nestingDepth;
    }
}

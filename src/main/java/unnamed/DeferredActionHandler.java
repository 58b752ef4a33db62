/*
 * One Function1 that does one of three jobs, picked by kind, with first, second and index holding
 * what that job needs. Kind 0 sweeps a generation-tagged hash table: it removes each entry whose
 * generation differs from index and tells the composition about it. Kind 1 places a measured node,
 * shifted back by a clamped scroll offset along the container's axis. Any other kind updates a
 * text scroll position from cursor bounds and then places the node at the negated scroll. Each job
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeferredActionHandler implements Function1 {

    /**
     * Selects the branch in invoke and decides how first, second and the argument are cast.
     */
    public final int kind;
    public final Object first;
    public final int index;
    public final Object second;

    /**
     * Builds the cursor-scroll placement, which is the default branch.
     */
    public DeferredActionHandler(MeasureContext first, MeasuredNode second, int index) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                RecomposeScope context = (RecomposeScope) first;
                ControlTable table = (ControlTable) second;
                SweepTarget target = (SweepTarget) object;
                // The sweep runs only when the scope's generation still equals index, the table is
                // the one the scope holds, and the target is a composition; otherwise nothing
                // changes.
                if (context.generation == index && ObjectUtils.areEqual(table, context.table) && target instanceof CompositionImpl) {
                    long[] control = table.control;
                    // Groups run from 0 to length − 2; for example, three control words give
                    // groups 0 and 1.
                    int lastBlock = control.length - 2;
                    if (lastBlock >= 0) {
                        int block = 0;
                        while (true) {
                            long word = control[block];
                            // Visits each group of eight control bytes that has occupied slots
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Eight for every group but the last, which scans seven. When
                                // block == lastBlock, ~0 >>> 31 is 1. Elsewhere the negative
                                // difference inverts to a non-negative value, which shifts to 0.
                                int slotCount = 8 - (~(block - lastBlock) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The low byte of word is the current slot's control byte, and
                                    // a value under 128 marks the slot occupied.
                                    if ((0xffL & word) < 128L) {
                                        // Slot index = group × 8 + offset; for example, group 2,
                                        // offset 3 gives 19.
                                        int position = (block << 3) + slot;
                                        Object key = table.keys[position];
                                        // An entry is stale when its stored generation differs
                                        // from index.
                                        boolean stale = table.generations[position] != index;

                                        if (stale) {
                                            CompositionImpl node = (CompositionImpl) target;
                                            SavedState changes = node.changes;
                                            Sweeps.markSwept(changes, key, context);
                                            if (key instanceof Handle) {
                                                Handle handle = (Handle) key;
                                                // A handle still present in the composition's
                                                // changes is not removed from the owner.
                                                if (!changes.contains(handle)) {
                                                    Sweeps.removeFrom(node.owner, handle);
                                                }
                                                // A stale handle is also queued on the scope's
                                                // pending set, when there is one.
                                                SavedState pending = context.pending;
                                                if (pending != null) {
                                                    pending.add(key);
                                                }
                                            }
                                        }

                                        if (stale) {
                                            table.removeAt(position);
                                        }
                                    }
                                    // Moves the next slot's control byte into the low 8 bits.
                                    word >>= 8;
                                }

                                // A count short of eight means this was the last group, so the
                                // sweep ends here.
                                if (slotCount != 8) {
                                    return unit;
                                }
                            }

                            if (block == lastBlock) {
                                return unit;
                            }

                            block++;
                        }
                    }
                }

                return unit;
            }
            case 1: {
                ScrollContainer container = (ScrollContainer) first;
                MeasuredNode node = (MeasuredNode) second;
                PlacementScope pass = (PlacementScope) object;
                // A negative viewport value counts as 0.
                int extent = container.viewport.getValue();
                if (extent < 0) {
                    extent = 0;
                }

                // The offset is minus the smaller of extent and index. For example, extent 120 and
                // index 80 give −80, applied to y for a vertical container and to x otherwise.
                int mainOffset = -(extent <= index ? extent : index);
                boolean vertical = container.vertical;
                int offsetH = vertical ? 0 : mainOffset;
                int offsetV = !vertical ? 0 : mainOffset;

                // measuring is set only while this placement runs and is reset right after it.
                pass.measuring = true;
                PlacementScope.place(pass, node, offsetH, offsetV);
                pass.measuring = false;
                return unit;
            }
            default: {
                MeasureContext context = (MeasureContext) first;
                MeasuredNode node = (MeasuredNode) second;
                PlacementScope pass = (PlacementScope) object;
                int flags = context.flags;
                TextScrollPosition position = context.position;
                LayoutResultHolder holder = (LayoutResultHolder) context.supplier.get();
                // Cursor bounds use the holder's value when the supplier has one and null
                // otherwise, together with the node's width.
                BoundsRect bounds = ScrollGeometry.cursorBounds(pass, flags, context.element, holder != null ? holder.value : null, false, node.width);
                // The vertical scroll is updated from the bounds, index and node height before the
                // placement reads it.
                position.update(Orientation.Vertical, bounds, index, node.height);

                // Placed at x 0, with y set to the negated scroll rounded to whole pixels; for
                // example, a scroll of 12.6 gives −13.
                PlacementScope.place(pass, node, 0, Math.round(-position.scroll.g()));

                return unit;
            }
        }
    }

    /**
     * General constructor; kind picks the branch that invoke runs.
     */
    public DeferredActionHandler(int index, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
    }
}

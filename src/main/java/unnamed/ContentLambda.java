/*
 * Packs four unrelated two-argument callbacks into one Function2, chosen by kind and sharing the
 * untyped state and content fields. Kind 0 forwards an index and node to a target unless a filter
 * test rejects the node. Kind 1 renders a selection container, and kind 2 runs or deactivates
 * content inside composer group 207 based on a boolean state. Any other kind draws a layer for a
 * layout coordinator. The casts in invoke depend on the constructor having paired kind with
 * matching state and content types, and a mismatch fails with ClassCastException.
 */
package unnamed;

import android.graphics.Canvas;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements Function2 {
    public final int kind;

    public final Object state;

    public final Object content;

    /**
     * Fixes kind 1, so state is the ValueCodec and content the composable later passed to
     * selectionContainer; the int argument is not read.
     */
    public ContentLambda(ValueCodec codec, Function2 function2, int ignored) {
        super(2);
        this.kind = 1;
        this.state = codec;
        this.content = function2;
    }

    public ContentLambda(int kind, Object o, Object o2) {
        super(2);
        this.kind = kind;
        this.state = o;
        this.content = o2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer;
        dd target;
        mi2 node;
        int index;
        Unit unit;
        ExcludedKeysFilter filter;
        switch (kind) {
            case 0:
                index = ((Number) obj).intValue();
                node = (mi2) obj2;
                target = (dd) this.content;
                filter = (ExcludedKeysFilter) this.state;
                unit = Unit.INSTANCE;
                // The node reaches the target only when the filter's test on node.f returns false;
                // Unit is returned either way.
                if (!filter.b.b(node.f)) {
                    target.i(index, node);
                    target.l.c(unit);
                }
                return unit;
            case 1:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming int is read and discarded; the changed flags are always derived
                // from 1.
                int p = KeyCodeMapper.updateChangedFlags(1);
                SelectionContainer.selectionContainer((ValueCodec) this.state, (Function2) this.content, composer, p);
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) obj;
                index = ((Number) obj2).intValue();
                // The low bit, and whether bits 0–1 differ from 2, are passed to shouldExecute:
                // index 2 gives (0, false) and index 3 gives (1, true); a false result skips the
                // whole group.
                if (composer.shouldExecute(index & 1, ((index & 3) != 2 ? true : false))) {
                    Object value = (Boolean) ((nd1) this.state).f.getValue();
                    boolean booleanValue = (Boolean) value;
                    Function2 function2 = (Function2) this.content;
                    // When updating, and the reader sits on a 207 group whose aux differs from the
                    // new boolean, that group is remembered as the reusing group unless one is
                    // already set.
                    if ((!composer.inserting) && (composer.reader.groupKey() == 207) && (!ObjectUtils.areEqual(composer.reader.groupAux(), value)) && (composer.reusingGroup < 0)) {
                        composer.reusingGroup = composer.reader.currentGroup();
                        composer.reusing = true;
                    }
                    composer.start(207, 0, null, value);
                    boolean changed = composer.changed(booleanValue);
                    if (booleanValue) {
                        function2.invoke(composer, 0);
                    } else {
                        // With a false value the content is not run, and no nodes may have been
                        // emitted yet; an unchanged false value just skips the old content.
                        if (composer.groupNodeCount() != 0) {
                            RuntimeChecks.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        if (!composer.inserting) {
                            if (!changed) {
                                composer.skipToGroupEnd();
                            } else {
                                SlotReader reader = composer.reader;
                                int start = reader.currentGroup();
                                int end = reader.currentEnd();
                                PendingOpsWriter pendingOpsWriter = composer.changeListWriter;
                                pendingOpsWriter.getClass();
                                // A value that changed to false queues a deactivate operation,
                                // deactivates the groups from the current group to its end, then
                                // moves the reader past them.
                                pendingOpsWriter.seekTo(false);
                                pendingOpsWriter.writer.operations.push(DeactivateCurrentGroupOperation.INSTANCE);
                                composer.deactivateGroups(start, end);
                                SlotReader currentReader = composer.reader;
                                currentReader.skipToGroupEnd();
                            }
                        }
                    }
                    if (composer.reusing) {
                        int marker = composer.reusingGroup;
                        SlotReader finalReader = composer.reader;
                        // Reuse mode ends only once the reader is back at the parent of the group
                        // that started it.
                        if (marker == finalReader.parent()) {
                            composer.reusingGroup = -1;
                            composer.reusing = false;
                        }
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Canvas firstArg = (Canvas) obj;
                GraphicsLayer secondArg = (GraphicsLayer) obj2;
                LayoutNode.Coordinator wrapper = (LayoutNode.Coordinator) this.state;
                unit = Unit.INSTANCE;
                LayoutNode layoutNode = wrapper.layoutNode();
                // An unplaced node is not drawn and is flagged as skipped. A placed node keeps the
                // canvas and parent layer on the coordinator and runs the draw block while
                // snapshot reads are observed with the layer-commit callback.
                if (layoutNode.isPlaced()) {
                    wrapper.drawBlockCanvas = firstArg;
                    wrapper.drawBlockParentLayer = secondArg;
                    OwnerSnapshotObserver snapshotObserver = layoutNode.getOwner().getSnapshotObserver();
                    ReusableGraphicsLayerScope staticRef = LayoutNode.Coordinator.graphicsLayerScope;
                    kotlin.jvm.functions.Function1 callback = OwnerSnapshotObserver.onCommitAffectingLayer;
                    Function0 block = (Function0) this.content;
                    snapshotObserver.observeReads(wrapper, callback, block);
                    wrapper.lastLayerDrawingWasSkipped = false;
                } else {
                    wrapper.lastLayerDrawingWasSkipped = true;
                }
                return unit;
        }
    }
}

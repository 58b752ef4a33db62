/*
 * Buffers edits to a slot table and writes them into the change list's operation list in merged
 * form. Repeated ups become one UpsOperation with a count, and queued values become one
 * DownsOperation. Removes at the same index collapse into one RemoveNodeOperation. Pending ups and
 * values are always written before a remove or move, so the list keeps the order in which edits
 * were requested. seekTo moves writerPosition only forward and writes the gap as one
 * AdvanceSlotsOperation.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingOpsWriter {
    public final IntStack anchors;
    public final ArrayList pendingValues;
    public final Composer composer;
    /**
     * Ups not yet written; flush merges them into a single operation.
     */
    public int pendingSkipCount;
    /**
     * Group index that the written operations have reached; only seekTo advances it.
     */
    public int writerPosition;
    public int pendingRemoveCount;
    public ChangeList writer;
    /**
     * Start index of the pending remove, or -1 when the pending count belongs to a move from
     * moveFrom to moveTo.
     */
    public int removeIndex;
    public int moveFrom;
    public int moveTo;
    public boolean isDirty;
    public boolean isEnabled;

    public PendingOpsWriter(Composer composer, ChangeList writer) {
        this.composer = composer;
        this.writer = writer;
        this.anchors = new IntStack();
        this.isEnabled = true;
        this.pendingValues = new ArrayList();
        this.removeIndex = -1;
        this.moveFrom = -1;
        this.moveTo = -1;
    }

    public final void skipValue() {
        // Pending removes go out first. Then a skip cancels the most recently queued value, or
        // adds one more up if no value is queued.
        flushRemoves();
        ArrayList values = this.pendingValues;
        if (!values.isEmpty()) {
            values.remove(values.size() - 1);
        } else {
            this.pendingSkipCount++;
        }
    }

    public final void flush() {
        int skipCount = this.pendingSkipCount;
        if (skipCount > 0) {
            OperationList buffer = this.writer.operations;
            buffer.push(UpsOperation.INSTANCE);
            // The first int argument of the just-pushed operation sits at intArgsSize minus its
            // int count, and the skip count is written there.
            buffer.intArgs[buffer.intArgsSize - buffer.opCodes[buffer.opCodesSize - 1].intsCount] = skipCount;
            this.pendingSkipCount = 0;
        }
        ArrayList values = this.pendingValues;
        if (!values.isEmpty()) {
            ChangeList writerRef = this.writer;
            int size = values.size();
            // The queued values are copied into an array and written as one DownsOperation. The
            // list is then cleared, so each value goes out only once.
            Object[] items = new Object[size];
            int i = 0;

            while(true) {
                if (i >= size) {
                    if (size != 0) {
                        OperationList buffer = writerRef.operations;
                        buffer.push(DownsOperation.INSTANCE);
                        StringResources.writeObjects(buffer, 0, items);
                    }

                    values.clear();
                    break;
                }

                items[i] = values.get(i);
                ++i;
            }
        }
    }

    public final void flushRemoves() {
        int removeCount = this.pendingRemoveCount;
        if (removeCount > 0) {
            int index = this.removeIndex;
            if (index >= 0) {
                // flush runs first, so earlier ups and values come before this operation.
                this.flush();
                OperationList buffer = this.writer.operations;
                buffer.push(RemoveNodeOperation.INSTANCE);
                int position = buffer.intArgsSize - buffer.opCodes[buffer.opCodesSize - 1].intsCount;
                int[] ints = buffer.intArgs;
                ints[position] = index;
                // Arguments are the start index, then the count; for example, removeRange(4,2)
                // followed by removeRange(4,3) writes index 4 and count 5.
                ints[position + 1] = removeCount;
                this.removeIndex = -1;
            } else {
                int toIndex = this.moveTo;
                int fromIndex = this.moveFrom;
                this.flush();
                OperationList buffer = this.writer.operations;
                buffer.push(MoveNodeOperation.INSTANCE);
                int position = buffer.intArgsSize - buffer.opCodes[buffer.opCodesSize - 1].intsCount;
                int[] ints = buffer.intArgs;
                ints[position + 1] = toIndex;
                ints[position] = fromIndex;
                // Move arguments are from, to, then count.
                ints[position + 2] = removeCount;
                this.moveFrom = -1;
                this.moveTo = -1;
            }

            this.pendingRemoveCount = 0;
        }
    }

    public final void seekTo(boolean after) {
        SlotReader reader = this.composer.reader;
        int target;
        if (after) {
            target = reader.parent();
        } else {
            target = reader.currentGroup();
        }

        int distance = target - this.writerPosition;
        if (distance < 0) {
            // Seeking behind writerPosition is reported as an error, and a target equal to it
            // writes nothing.
            RuntimeChecks.fail("Tried to seek backward");
        }

        if (distance > 0) {
            OperationList buffer = this.writer.operations;
            buffer.push(AdvanceSlotsOperation.INSTANCE);
            // For example, writerPosition 10 and target 14 write one advance of 4.
            buffer.intArgs[buffer.intArgsSize - buffer.opCodes[buffer.opCodesSize - 1].intsCount] = distance;
            this.writerPosition = target;
        }
    }

    public final void removeRange(int index, int count) {
        // Counts of zero or less are ignored entirely, and negative indices are reported through
        // RuntimeChecks.fail.
        if (count > 0) {
            if ((index >= 0 ? 1 : 0) == 0) {
                RuntimeChecks.fail("Invalid remove index " + index);
            }

            // A remove at the same index as the pending one extends it, because items after a
            // removed range move up to that index. Any other index first writes the pending
            // operation.
            if (this.removeIndex == index) {
                this.pendingRemoveCount += count;
            } else {
                this.flushRemoves();
                this.removeIndex = index;
                this.pendingRemoveCount = count;
            }

        }
    }
}

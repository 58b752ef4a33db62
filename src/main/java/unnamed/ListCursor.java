/*
 * Iterates over and edits a backing List as a ListIterator. Every method switches on mode between
 * two index conventions for cursor. Edits go straight to the list, and cursor is shifted so that
 * the next and previous calls that follow stay aligned with the shifted elements.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMutableListIterator;

// mode 0 keeps the cursor on the last returned element, other modes keep it before the next one
public final class ListCursor implements ListIterator, KMutableListIterator {
    public int cursor;
    public final List list;
    public final int mode;

    /**
     * Mode 1 stores index as given, and any other mode stores index - 1. For both mode 0 and mode
     * 1, nextIndex() then starts at index.
     */
    public ListCursor(List list, int index, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.list = list;
                this.cursor = index;
                return;
            default:
                this.list = list;
                this.cursor = index - 1;
                return;
        }
    }

    @Override
    public final void add(Object object) {
        int mode = this.mode;
        List list = this.list;
        switch (mode) {
            case 0:
                // In mode 0 the new element goes right after the last returned element and becomes
                // the cursor element. Example: for [a, b] with cursor 0, add(x) gives [a, x, b]
                // with cursor 1, and next() then returns b.
                list.add(++this.cursor, object);
                return;
            default:
                // Inserts before the next element and steps past the insert, so next() still
                // returns the element that was next before.
                list.add(this.cursor, object);
                this.cursor++;
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // In mode 0 cursor is the index of the last returned element, so another element
                // exists while cursor < size - 1. An empty list starting at cursor -1 gives false.
                return this.cursor < this.list.size() - 1;
            default:
                return this.cursor < this.list.size();
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (this.mode) {
            case 0:
                // In mode 0, previous() returns list[cursor], so any cursor of 0 or more still has
                // an element there.
                return this.cursor >= 0;
            default:
                return this.cursor > 0;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return this.list.get(++this.cursor);
            default:
                return this.list.get(this.cursor++);
        }
    }

    @Override
    public final int nextIndex() {
        switch (this.mode) {
            case 0:
                return this.cursor + 1;
            default:
                return this.cursor;
        }
    }

    @Override
    public final Object previous() {
        switch (this.mode) {
            case 0:
                // Mode 0 reads and then steps back, while other modes step back first. Example: in
                // mode 1 after two next() calls, cursor is 2, and previous() returns element 1 and
                // leaves cursor at 1.
                return this.list.get(this.cursor--);
            default:
                return this.list.get(--this.cursor);
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.mode) {
            case 0:
                return this.cursor;
            default:
                return this.cursor - 1;
        }
    }

    @Override
    public final void remove() {
        int mode = this.mode;
        List list = this.list;
        switch (mode) {
            case 0:
                // Steps back after the removal so the next call to next() returns the element that
                // slid into the removed slot.
                list.remove(this.cursor);
                this.cursor--;
                return;
            default:
                list.remove(--this.cursor);
                return;
        }
    }

    @Override
    public final void set(Object object) {
        List list = this.list;
        switch (this.mode) {
            case 0:
                // Overwrites the element at cursor in mode 0, or at cursor - 1 in other modes,
                // which is the element the last next() returned.
                list.set(this.cursor, object);
                return;
            default:
                list.set(this.cursor - 1, object);
                return;
        }
    }
}

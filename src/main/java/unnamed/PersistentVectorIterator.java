/*
 * List iterator over a tree of 32-slot arrays. nodeStack keeps the node on the path to the current
 * index at every level, with the root in slot 0 and the leaf in the last slot. next and previous
 * move the index by one and reload only the levels below the point where a node boundary was
 * crossed. atTailEnd marks the position after the last element, where the stack still points at
 * the last element's leaf.
 */
package unnamed;

public final class PersistentVectorIterator extends IteratorBase {
    public int levels;
    public Object[] nodeStack;
    public boolean atTailEnd;

    public PersistentVectorIterator(Object[] root, int index, int size, int levels) {
        super(index, size);
        this.levels = levels;
        Object[] stack = new Object[levels];
        this.nodeStack = stack;
        this.atTailEnd = index == size;
        stack[0] = root;
        // At the end there is no element at index, so the path to index - 1 is loaded instead.
        fillStack(index - (atTailEnd ? 1 : 0), 1);
    }

    public final Object currentElement() {
        // The low five bits pick the slot within the leaf.
        int leafIndex = this.index & 31;
        Object leaf = this.nodeStack[this.levels - 1];
        leaf.getClass();
        return ((Object[]) leaf)[leafIndex];
    }

    // Walks down from the given level, storing the node on the path of index at each level.
    public final void fillStack(int index, int level) {
        // The offset passed to indexSegment starts at five per level below this one and drops by 5
        // at each step down.
        int infoIndex = (this.levels - level) * 5;
        while (level < this.levels) {
            Object[] stack = this.nodeStack;
            Object parent = stack[level - 1];
            parent.getClass();
            stack[level] = ((Object[]) parent)[IteratorBase.indexSegment(index, infoIndex)];
            infoIndex -= 5;
            level++;
        }
    }

    public final void advanceLeaf(int leafMask) {
        int level;
        // Counts, in steps of 5, how many low segments of index equal leafMask. Example: with
        // levels 3 and only the lowest segment matching, level ends at 5, relevantLevel is 1, and
        // only the leaf is reloaded.
        for (level = 0; IteratorBase.indexSegment(this.index, level) == leafMask; level += 5) {
        }
        if (level > 0) {
            int relevantLevel = this.levels - 1 - (level / 5);
            fillStack(this.index, relevantLevel + 1);
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            ErrorUtil.throwNoSuchElement();
            return null;
        }
        Object result = currentElement();
        this.index++;
        // Reaching size leaves the stack on the last leaf, so previous can read that leaf without
        // reloading.
        if (index == size) {
            atTailEnd = true;
            return result;
        }
        advanceLeaf(0);
        return result;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            ErrorUtil.throwNoSuchElement();
            return null;
        }
        this.index--;
        if (atTailEnd) {
            atTailEnd = false;
            return currentElement();
        }
        // A backward step across a boundary leaves the low segments at 31, which advanceLeaf uses
        // to find the levels to reload.
        advanceLeaf(31);
        return currentElement();
    }
}

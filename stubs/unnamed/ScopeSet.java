// Stand-in for Compose's ScatterSet of scopes: slots in groups of eight, one control byte per slot
// (below 128 = taken, 0x80 = free), read directly by its callers; the last control word is a sentinel and
// the last group holds seven slots. Only an unreached branch of SwitchLambda (case 24) uses it.
package unnamed;

import java.util.Arrays;

public class ScopeSet {
    private static final long FREE_GROUP = 0x8080808080808080L;
    public Object[] slots = new Object[8];
    public long[] control = {FREE_GROUP, FREE_GROUP};

    public void add(ScopeEntry entry) {
        int capacity = (control.length - 1) * 8 - 1;
        for (int i = 0; i < capacity; i++) {
            if (((control[i >> 3] >> ((i & 7) * 8)) & 0xffL) < 128L) {
                if (slots[i] == entry) {
                    return;
                }
            } else {
                slots[i] = entry;
                control[i >> 3] &= ~(0xffL << ((i & 7) * 8));
                return;
            }
        }
        Object[] oldSlots = slots;
        slots = new Object[oldSlots.length * 2];
        control = new long[slots.length / 8 + 1];
        Arrays.fill(control, FREE_GROUP);
        for (int i = 0; i < capacity; i++) {
            add((ScopeEntry) oldSlots[i]);
        }
        add(entry);
    }
}

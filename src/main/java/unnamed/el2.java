/*
 * Handle whose a() clears its own entry from the owning gl2's slot array under the owner's lock
 * and then calls owner.i(). This happens only when sequence g is not below owner.o() and the slot
 * still holds this object.
 */
package unnamed;

public final class el2 implements jf0 {
    public final gl2 f;
    public final long g;
    public final Object h;
    public final ov i;

    public el2(gl2 buffer, long sequence, Object value, ov callback) {
        this.f = buffer;
        this.g = sequence;
        this.h = value;
        this.i = callback;
    }

    @Override
    public final void a() {
        gl2 owner = this.f;
        synchronized (owner) {
            if (this.g >= owner.o()) {
                Object[] slots = owner.m;
                // The slot is found by masking the sequence with length - 1. For example, sequence
                // 13 in an array of length 8 lands at index 5.
                long index = this.g;
                // Clear the slot only while it still holds this entry.
                if (slots[(int) index & slots.length - 1] == this) {
                    mx2.D(slots, index, mx2.K);
                    owner.i();
                }
            }
        }
    }
}

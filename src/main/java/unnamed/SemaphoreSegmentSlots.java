/*
 * Segment of slots for a semaphore queue, holding bj2.f slots in an atomic array. g stores the
 * bj2.e value in one slot and then calls h. toString prints the segment id and hash code.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegmentSlots extends kh2 {
    public final AtomicReferenceArray slots;

public SemaphoreSegmentSlots(final long id, final SemaphoreSegmentSlots previous, final int count) {
    super(id, previous, count);
    // The array length and f() both come from bj2.f, so they always agree.
    this.slots = new AtomicReferenceArray(bj2.f);
}

@Override
public final int f() {
    return bj2.f;
}

@Override
public final void g(final int index, final e70 context) {
    final lc2 cancelled = bj2.e;
    this.slots.set(index, cancelled);
    this.h();
}

@Override
public final String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("SemaphoreSegment[");
    sb.append("id=");
    sb.append(this.d);
    sb.append(", hashCode=");
    sb.append(this.hashCode());
    sb.append(']');
    return sb.toString();
}
}

/*
 * Holds four untyped values and a tag, and apply runs one of two bodies depending on the tag. Tag
 * 0 starts loading an archive through the registry's scheduler once the holder is ready and
 * records the resulting subscription. Any other tag runs a per-frame step that advances a float
 * tracker toward the frame time and feeds it to a sink, cancelling the frame loop when told to.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinuationAction implements Continuation2 {
    /**
     * 0 selects the archive branch, and every other value selects the frame branch. The four slots
     * must hold the types that branch casts them to.
     */
    public final int $tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ContinuationAction(Object first, Object second, Object third, Object fourth, int $tag) {
        this.$tag = $tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object apply(Object value) {
        int i = $tag;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0 -> {
                ArchiveHolder holder = (ArchiveHolder) first;
                ArchiveRegistry registry = (ArchiveRegistry) second;
                Source source = (Source) third;
                Slot slot = (Slot) fourth;
                // If the holder is not ready, nothing is scheduled, but the same EffectResult(1)
                // is still returned.
                if (holder.isReady()) {
                    BundleArchive bundleArchive = holder.bundle;
                    ResourceKey resourceKey = holder.key;
                    ResourceKey actionKey = holder.actionKey;
                    // The loader gets this reference before the subscription exists. It is filled
                    // in only after scheduler.start returns.
                    ValueRef pending = new ValueRef();
                    ArchiveLoader loader = new ArchiveLoader(bundleArchive, resourceKey, pending, 17);
                    Scheduler scheduler = registry.scheduler;
                    scheduler.start(source, slot, loader, actionKey);
                    ArchiveSubscription subscription = new ArchiveSubscription(registry, scheduler);
                    // The same subscription is stored in the registry, in the loader's reference
                    // and on the holder, so each of them can reach it.
                    registry.pending.set(subscription);
                    pending.value = subscription;
                    holder.subscription = subscription;
                }
                return new EffectResult(1);
            }
            default -> {
                FloatHolder tracker = (FloatHolder) first;
                Easing easing = (Easing) second;
                Clock clock = (Clock) third;
                Function1 sink = (Function1) fourth;
                FrameScope frameScope = (FrameScope) value;
                // The gap between the frame time and the tracked value. For example, time 1.5 with
                // tracker 1.0 gives 0.5.
                float internalValue = ((Number) frameScope.time.getValue()).floatValue() - tracker.value;
                if (!FloatUtils.isSettled(internalValue)) {
                    // Whatever the easing does not consume is tested. If that remainder is not
                    // settled, the frame loop is cancelled and the sink is skipped for this frame.
                    if (!FloatUtils.isSettled(internalValue - easing.consume(clock, internalValue))) {
                        frameScope.cancel();
                        return Unit.INSTANCE;
                    }
                    // Once the easing has absorbed the gap, the tracker jumps by the whole gap
                    // rather than by the consumed part.
                    tracker.value += internalValue;
                }
                // The sink must return a non-null Boolean. A true result stops the frame loop
                // after this frame.
                Boolean done = (Boolean) sink.invoke(tracker.value);
                if (done) {
                    frameScope.cancel();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

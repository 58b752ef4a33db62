// Stands in for the Kotlin standard library's abstract time source that FixedDuration extends (the
// build's TimeSource is LiveSessionSupport.kt's monotonic-clock fun interface): a reading (getValue)
// and a fallback reading; DEFAULT reads the monotonic clock, with the wall clock as its fallback.
package unnamed;

public abstract class AbstractTimeSource {
    public static final AbstractTimeSource DEFAULT = new AbstractTimeSource() {
        @Override
        public long getValue() {
            return TimeSource.monotonic.nowMillis();
        }

        @Override
        public long getFallback() {
            return SystemClockSource.INSTANCE.invoke();
        }
    };

    public abstract long getValue();

    public abstract long getFallback();
}

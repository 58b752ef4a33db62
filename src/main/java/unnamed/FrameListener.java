/*
 * Supplies empty default state-change and size-change callbacks, so implementers override only the
 * ones they need.
 */
package unnamed;

public interface FrameListener extends ContentHost, LifecycleHooks
{
    default void onStateChanged(final FrameDescriptor descriptor) {
    }
    
    @Override
    default void onSizeChanged(final long size) {
    }
}

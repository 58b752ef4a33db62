// Stands in for androidx.compose.animation.core.AnimationSpec: made into a vectorized
// duration-based spec (SlotSpec) for a converter's vectors.
package unnamed;

public interface AnimationSpec {
    SlotSpec vectorize(TwoWayConverter converter);
}

// Stands in for what takes a frame's change in ContinuationAction's frame step: it consumes up to
// delta against the clock and returns how much it took.
package unnamed;

public interface Easing {
    float consume(Clock clock, float delta);
}

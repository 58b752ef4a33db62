// Stands in for the receiver ContinuationAction's frame step hands its Easing with each change.
package unnamed;

public interface Clock {
}

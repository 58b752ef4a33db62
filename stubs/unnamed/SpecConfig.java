// Stands in for Compose's Easing: the eased fraction of a fraction of an animation's duration.
package unnamed;

public interface SpecConfig {
    float transform(float fraction);
}

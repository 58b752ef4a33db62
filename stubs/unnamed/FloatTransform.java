// Stands in for a float-to-float function interface (Compose's Easing shape).
package unnamed;

public interface FloatTransform {
    float identityFloat(float value);
}

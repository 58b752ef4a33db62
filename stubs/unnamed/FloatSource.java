// Stands in for a no-argument float function (Kotlin's () -> Float without boxing).
package unnamed;

public interface FloatSource {
    float get();
}

// Stands in for an unknown library base class that ColorHolder extends; it declares nothing the files call.
package unnamed;

public abstract class ColorBase {
}

// Stands in for Compose's colorspace DoubleFunction: a double-to-double function.
package unnamed;

public interface DoubleFunction {
    double applyTransfer(double value);
}

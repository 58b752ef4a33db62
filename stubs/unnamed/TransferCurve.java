// Stands in for a color space transfer curve (electro-optical or its inverse): a DoubleFunction.
package unnamed;

public interface TransferCurve extends DoubleFunction {
}

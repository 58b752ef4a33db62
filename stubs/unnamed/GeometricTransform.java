// Stands in for androidx.compose.ui.text.style.TextGeometricTransform in a span style; no member of it is read.
package unnamed;

public class GeometricTransform {
}

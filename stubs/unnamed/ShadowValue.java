// Stands in for androidx.compose.ui.graphics.Shadow in a span style; no member of it is read.
package unnamed;

public class ShadowValue {
}

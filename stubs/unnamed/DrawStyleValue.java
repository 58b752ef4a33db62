// Stands in for androidx.compose.ui.graphics.drawscope.DrawStyle in a span style; no member of it is read.
package unnamed;

public class DrawStyleValue {
}

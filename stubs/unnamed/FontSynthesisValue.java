// Stands in for androidx.compose.ui.text.font.FontSynthesis in a span style; no member of it is read.
package unnamed;

public class FontSynthesisValue {
}

// Stands in for androidx.compose.ui.text.style.TextDecoration in a span style; no member of it is read.
package unnamed;

public class TextDecorationValue {
}

// Stands in for androidx.compose.ui.text.PlatformSpanStyle in a span style; no member of it is read.
package unnamed;

public class PlatformStyleValue {
}

// Stands in for androidx.compose.ui.text.intl.LocaleList in a span style; no member of it is read.
package unnamed;

public class LocaleListValue {
}

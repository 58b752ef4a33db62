// Stands in for androidx.compose.ui.text.font.FontFamily: the family a typeface request names.
package unnamed;

public abstract class FontFamily {
}

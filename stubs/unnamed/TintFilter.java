// Stands in for androidx.compose.ui.graphics.ColorFilter, which a painter draws with.
package unnamed;

public class TintFilter {
}

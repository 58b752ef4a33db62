// Stands in for androidx.compose.foundation.layout.RowScopeInstance / ColumnScopeInstance: the
// receiver of the content of a row or column (button labels, card bodies).
package unnamed;

public final class TextScope {
    public static final TextScope INSTANCE = new TextScope();

    private TextScope() {
    }

    public ValueCodec weight(ValueCodec modifier, float weight, boolean fill) {
        return modifier.then(new LayoutWeight(weight, fill));
    }
}

// Stands in for androidx.compose.material3.Typography, with the styles the account screens read.
package unnamed;

public final class TypographySet {
    public static final TypographySet DEFAULT = new TypographySet(
            new TextStyle(HashSeed.UNSPECIFIED, TextUnitMath.fromInt(22), FontWeightValue.MEDIUM, TextUnitMath.fromInt(28), 0, TextUnitMath.UNSPECIFIED, 0),
            new TextStyle(HashSeed.UNSPECIFIED, TextUnitMath.fromInt(14), FontWeightValue.MEDIUM, TextUnitMath.fromInt(20), 0, TextUnitMath.UNSPECIFIED, 0),
            new TextStyle(HashSeed.UNSPECIFIED, TextUnitMath.fromInt(16), FontWeightValue.NORMAL, TextUnitMath.fromInt(24), 0, TextUnitMath.UNSPECIFIED, 0));

    public final TextStyle titleStyle;
    public final TextStyle subtitleStyle;
    public final TextStyle bodyStyle;

    public TypographySet(TextStyle titleStyle, TextStyle subtitleStyle, TextStyle bodyStyle) {
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.bodyStyle = bodyStyle;
    }
}

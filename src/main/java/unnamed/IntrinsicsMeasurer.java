package unnamed;

/**
 * The measure methods take Constraints; the min and max width queries do not.
 */
public interface IntrinsicsMeasurer {
    int getMaxWidth(MeasureScope measureScope);

    int getMinWidth(MeasureScope measureScope);

    int measureHeight(MeasureScope measureScope, Constraints constraints);

    int measureWidth(MeasureScope measureScope, Constraints constraints);
}

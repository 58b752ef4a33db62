// Stands in for libGDX scene2d's Layout interface.
package unnamed;

public interface Layoutable {
    void layout();

    void invalidate();

    void invalidateHierarchy();

    void validate();

    float getMinWidth();

    float getMinHeight();

    float getPrefWidth();

    float getPrefHeight();

    float getMaxWidth();

    float getMaxHeight();
}

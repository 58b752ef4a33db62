/*
 * Exposes one method that supplies the MeasurePolicy used for layout.
 */
package unnamed;

public interface LayoutProvider {
    MeasurePolicy getLayoutPolicy();
}

// Stands in for androidx.compose.ui.layout.Measurable.
package unnamed;

public interface Measurable {
    MeasuredNode measure(long constraints);

    /** Data the modifiers give to the parent's measure policy (such as a LayoutWeight), or null. */
    Object getParentData();
}

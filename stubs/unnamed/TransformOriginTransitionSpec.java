// Stands in for an R8-merged lambda class: z is the transform origin's transition spec.
package unnamed;

public final class TransformOriginTransitionSpec {
    public static final TransformOriginTransitionSpec z = new TransformOriginTransitionSpec();
}

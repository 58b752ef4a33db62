// Stands in for the R8-merged lambda class dc: z is the transform origin's transition spec.
package unnamed;

public final class dc {
    public static final dc z = new dc();
}

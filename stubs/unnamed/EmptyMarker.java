// Stands in for androidx.compose.runtime.Composer.Companion.Empty: the value of a slot that holds
// nothing yet.
package unnamed;

public final class EmptyMarker {
    public static final Object EMPTY = new EmptyMarker();

    private EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}

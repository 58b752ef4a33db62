// Stands in for the receiver of a Compose UI view's gesture handler (GestureHandler.listener): the
// handler only keeps it.
package unnamed;

public interface GestureSink {
}

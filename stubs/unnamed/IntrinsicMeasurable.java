// Stand-in for Compose's IntrinsicMeasurable. Only unreached cases of ActionDispatcher (26 to 29) call
// it.
package unnamed;

public interface IntrinsicMeasurable {
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}

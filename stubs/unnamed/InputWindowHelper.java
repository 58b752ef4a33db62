// Stands in for libGDX's KeyboardHeightProvider: follows the soft keyboard for the input.
package unnamed;

public interface InputWindowHelper {
    void start();

    void close();

    void attachInput(GameInput input);
}

// Stands in for libGDX's InputProcessor (touch coordinates in surface pixels, y down).
package unnamed;

public interface InputSink {
    default boolean keyDown(int keycode) {
        return false;
    }

    default boolean keyUp(int keycode) {
        return false;
    }

    default boolean keyTyped(char character) {
        return false;
    }

    default boolean onPointerDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    default boolean onPointerUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    default boolean onPointerMove(int screenX, int screenY, int pointer) {
        return false;
    }

    default boolean onScale(float amountX, float amountY) {
        return false;
    }
}

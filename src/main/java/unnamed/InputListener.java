/*
 * Callback contract for pointer, scroll, text and key input; each method returns a boolean to its
 * caller.
 */
package unnamed;

public interface InputListener {
    boolean onTap(int x, int y);

    /**
     * The drag and swipe callbacks receive both start and end coordinates.
     */
    boolean onDragStart(int startX, int startY, int endX, int endY);

    boolean onDragEnd(int startX, int startY, int endX, int endY);

    boolean onSwipe(int startX, int startY, int endX, int endY);

    boolean onScroll(float x, float y);

    boolean onCharTyped(char c);

    boolean onKeyDown(int keycode);

    boolean onKeyHold(int keycode, int heldTicks, int remainingTicks);

    boolean onKeyUp(int keycode);
}

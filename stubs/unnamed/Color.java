// Stands in for libGDX's Color as this code's named colours read it: the served
// com.badlogic.gdx.graphics.Color with its named constants, plus CLEAR_WHITE (white with alpha 0),
// which libGDX 1.12.1 does not have yet.
package unnamed;

public final class Color extends com.badlogic.gdx.graphics.Color {
    public static final com.badlogic.gdx.graphics.Color CLEAR_WHITE = new com.badlogic.gdx.graphics.Color(1f, 1f, 1f, 0f);

    private Color() {
    }
}

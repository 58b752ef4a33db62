// Stands in for libGDX's Screen.
package unnamed;

public interface AppScreen {
    void show();

    void render(float delta);

    void resize(int width, int height);

    void pause();

    void resume();

    void hide();

    void dispose();
}

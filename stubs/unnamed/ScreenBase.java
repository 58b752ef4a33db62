// Stands in for libGDX's ScreenAdapter: a Screen whose callbacks do nothing until overridden.
package unnamed;

public abstract class ScreenBase implements AppScreen {
    @Override
    public void show() {
    }

    @Override
    public void render(float delta) {
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
    }
}

// Stands in for libGDX's ApplicationListener lifecycle calls the renderer makes.
package unnamed;

public interface AppListener {
    void resize(int width, int height);

    void pause();

    void resume();
}

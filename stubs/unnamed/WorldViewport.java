// Stands in for libGDX's Viewport (stretching a fixed world size over the whole surface) with its
// OrthographicCamera. Screen coordinates are surface pixels with y down, as input delivers them.
package unnamed;

import com.badlogic.gdx.math.Vector3;

public final class WorldViewport {
    public final WorldCamera camera;
    public float worldWidth;
    public float worldHeight;
    public int screenX;
    public int screenY;
    public int screenWidth;
    public int screenHeight;
    /** The world size, as libGDX's stage reports it. */
    public float width;
    public float height;

    public WorldViewport(float worldWidth, float worldHeight) {
        this(worldWidth, worldHeight, new WorldCamera());
    }

    public WorldViewport(float worldWidth, float worldHeight, WorldCamera camera) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
        this.width = worldWidth;
        this.height = worldHeight;
        this.camera = camera;
    }

    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
        this.screenX = 0;
        this.screenY = 0;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        apply(centerCamera);
    }

    public void apply(boolean centerCamera) {
        camera.viewportWidth = worldWidth;
        camera.viewportHeight = worldHeight;
        if (centerCamera) {
            camera.position.set(worldWidth / 2f, worldHeight / 2f, 0f);
        }
        camera.update();
    }

    /**
     * Surface pixels (y down) to world coordinates.
     */
    public Vector3 transform(Vector3 screen) {
        float ndcX = 2f * (screen.x - screenX) / Math.max(1, screenWidth) - 1f;
        float ndcY = 2f * (screenHeight - 1 - screen.y - screenY) / Math.max(1, screenHeight) - 1f;
        screen.set(ndcX, ndcY, 2f * screen.z - 1f);
        screen.prj(camera.invProjectionView);
        return screen;
    }

    public FloatPoint unproject(FloatPoint screen) {
        Vector3 v = transform(new Vector3(screen.x, screen.y, 0f));
        screen.x = v.x;
        screen.y = v.y;
        return screen;
    }

    /**
     * World coordinates to surface pixels with y up from the bottom of the surface.
     */
    public FloatPoint toScreen(FloatPoint world) {
        Vector3 v = new Vector3(world.x, world.y, 0f);
        v.prj(camera.combined);
        world.x = screenWidth * (v.x + 1f) / 2f + screenX;
        world.y = screenHeight * (v.y + 1f) / 2f + screenY;
        return world;
    }
}

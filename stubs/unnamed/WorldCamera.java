// Stands in for libGDX's OrthographicCamera as the screens use it: the real camera math, with the
// frustum left out of update() (its native vector projection is not available here); the inverse
// projection used to unproject touches is still computed.
package unnamed;

import com.badlogic.gdx.graphics.OrthographicCamera;

public final class WorldCamera extends OrthographicCamera {
    @Override
    public void update() {
        update(false);
        invProjectionView.set(combined).inv();
    }
}

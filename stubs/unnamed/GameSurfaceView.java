// Stands in for libGDX's GLSurfaceView20: the GL view, measured by the resolution strategy.
package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;

public final class GameSurfaceView extends GLSurfaceView {
    public final ResolutionStrategy resolutionStrategy;

    public GameSurfaceView(Context context, ResolutionStrategy resolutionStrategy) {
        super(context);
        this.resolutionStrategy = resolutionStrategy;
        setEGLContextClientVersion(2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = resolutionStrategy.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }
}

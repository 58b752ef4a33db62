package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Kind 0 starts the current scene, 1 stops and then releases it, and any other kind runs one frame of it.
 */
public final class RunnableTask
implements Runnable {
    public final int kind;
    public final AudioSceneManager manager;

    public RunnableTask(AudioSceneManager audioSceneManager, int kind) {
        this.kind = kind;
        this.manager = audioSceneManager;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AudioSceneManager manager = this.manager;
        switch (kind) {
            case 0: {
                AudioScene scene = (AudioScene) manager.audioSceneRef.get();
                if (scene != null) {
                    scene.start();
                }
                return;
            }
            case 1: {
                AtomicReference currentState = manager.audioSceneRef;
                AudioScene scene = (AudioScene) currentState.get();
                if (scene != null) {
                    scene.stop();
                }
                // State is read again after stop, so release acts on whatever scene is current at
                // that point.
                AudioScene current = (AudioScene) currentState.get();
                if (current != null) {
                    current.release();
                }
                return;
            }
            default:
                // Any Throwable from the frame is swallowed, so this kind never propagates a failure.
                try {
                    AudioScene scene = (AudioScene) manager.audioSceneRef.get();
                    if (scene != null) {
                        scene.update();
                    }
                } catch (Throwable throwable) {
                }
                return;
        }
    }
}

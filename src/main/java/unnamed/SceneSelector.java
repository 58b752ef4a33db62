package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/**
 * Entry point of the audio scene for the rest of the app. A phase (ResponseEvent) goes to
 * onPhase, which records it and tells the scene; a focus state or a cue goes to the current scene
 * (none before the scene is built).
 */
public final class SceneSelector {
    public final AtomicReference sceneRef;
    public final Function1 onPhase;

    public SceneSelector(AtomicReference sceneRef, Function1 onPhase) {
        this.sceneRef = sceneRef;
        this.onPhase = onPhase;
    }

    public final void select(Object event) {
        if (event instanceof ResponseEvent) {
            onPhase.invoke(event);
            return;
        }
        AudioScene scene = (AudioScene) sceneRef.get();
        if (scene == null) {
            return;
        }
        if (event instanceof AudioFocusState) {
            scene.applyFocus((AudioFocusState) event);
        } else if (event instanceof SceneCue) {
            scene.playCue("cue." + ((SceneCue) event).name().toLowerCase(java.util.Locale.ROOT));
        }
    }

    public final void play(ResponseEvent phase) {
        select(phase);
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/**
 * Entry point of the audio scene for the rest of the app. A phase (ResponseEvent) goes to
 * onPhase, which records it and tells the scene; a focus state or a cue goes to the current scene
 * (none before the scene is built). As the game controller's event sink, the title's music phase
 * becomes the pre-game phase and a game event the manager's game cue.
 */
public final class SceneSelector implements GameEventSink {
    public final AudioSceneManager manager;
    public final AtomicReference sceneRef;
    public final Function1 onPhase;

    public SceneSelector(AudioSceneManager manager, Function1 onPhase) {
        this.manager = manager;
        this.sceneRef = manager.audioSceneRef;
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

    /** Only the pre-game phase has audio of its own; the world screens' phases keep the current one. */
    @Override
    public final void play(AudioPhase phase) {
        if (phase == AudioPhase.PRE_GAME) {
            select(ResponseEvent.PRE_GAME);
        }
    }

    @Override
    public final void post(GameEvent event) {
        manager.triggerGameCue(true);
    }
}

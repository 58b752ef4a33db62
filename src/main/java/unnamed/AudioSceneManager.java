/*
 * Coordinates an audio scene across threads. The scene, delegate, phase, pending scene, focus
 * state and active flag are held in atomic fields, so callers on any thread can read and swap
 * them. Menu and game cues reach the SceneSelector only while the manager is active. A phase reset
 * is pushed to the current scene only when the phase actually changes. A per-frame task runs on a
 * private single-thread scheduler. The constructor starts a coroutine over the device-settings
 * flow.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.Context;

import com.sytarix.bannerandbarter.platform.BannerAndBarterApplication;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

public final class AudioSceneManager {
    public final Context context;
    public final AudioTextSlot pendingToken = new AudioTextSlot();
    public final SceneSelector sceneSelector;
    public final AtomicReference audioSceneRef = new AtomicReference();
    public final AtomicReference sceneDelegateRef = new AtomicReference();
    public final AtomicReference currentPhase = new AtomicReference(ResponseEvent.PRE_GAME);
    public final AtomicReference pendingAudioScene = new AtomicReference();
    public final AtomicReference currentState = new AtomicReference(AudioFocusState.LOST);
    public final AtomicBoolean active = new AtomicBoolean(false);
    public final Lazy scope = LazyKt.lazy(new Initializer(27, this));
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(1));
    /**
     * Handle of the running frame loop; startFrameLoop checks it so that it doesn't schedule a
     * second loop.
     */
    public ScheduledFuture frameTask;
    public final Function1 store;

    public AudioSceneManager(BannerAndBarterApplication application) {
        super();
        RetryPolicyFactory policyFactory = new RetryPolicyFactory(24, application);
        Flow slot = DataStore.deviceSettings(Objects.requireNonNull(application.getApplicationContext())).holder;
        CoroutineDispatcher dispatcher = AppUtils.mainDispatcher();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // In plus, the right-hand dispatcher replaces the left one, so the scope runs on
        // Dispatchers.Main.immediate.
        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(Dispatchers.getMain().getImmediate()));
        this.store = policyFactory;
        this.context = application.getApplicationContext();
        // The selector is given this manager and a reference bound to its selectScene method.
        this.sceneSelector = new SceneSelector(this, new DispatchLambda2(1, this, AudioSceneManager.class, "selectScene", "selectScene(Lcom/sytarix/bannerandbarter/render/audio/AudioScene;)V", 0, 22));
        Coroutines.launch(coroutineScope, null, null, new SuspendTask(slot, this, null, 2), 3);
    }

    public final void release(Object key) {
        AtomicReference ref = this.pendingToken.current;

        // Clears the token only while it still belongs to the given key
        while (true) {
            AudioTextBinding snapshot = (AudioTextBinding) ref.get();
            // Keys are compared by identity; a token bound to another key, or an empty slot, is
            // left as it is.
            if (snapshot == null || snapshot.key != key) break;
            // A failed compare-and-set means another thread changed the slot, so the loop rereads
            // it and checks the key again.
            if (ref.compareAndSet(snapshot, null)) break;
        }
    }

    public final void triggerMenuCue(boolean shouldPlay) {
        // Acts only when the manager is active and the caller asks for playback; otherwise the
        // call does nothing.
        if (active.get() && shouldPlay) {
            sceneSelector.select(SceneCues.MENU_CUE);
        }
    }

    public final void triggerGameCue(boolean shouldPlay) {
        if (active.get() && shouldPlay) {
            sceneSelector.select(SceneCues.GAME_CUE);
        }
    }

    public final void resetPhase() {
        // getAndSet returns the old phase, so the scene is told only when that phase was not
        // PRE_GAME. The stored phase is reset even when no scene is attached.
        if (currentPhase.getAndSet(ResponseEvent.PRE_GAME) != ResponseEvent.PRE_GAME) {
            AudioScene scene = (AudioScene) audioSceneRef.get();
            if (scene == null) {
                return;
            }
            scene.setPhase(ResponseEvent.PRE_GAME);
        }
    }

    public final void startFrameLoop() {
        // A frame loop needs an active manager and an attached scene.
        if (!active.get() || audioSceneRef.get() == null) return;
        Future task = frameTask;
        if (task != null) {
            // A loop that exists and hasn't been cancelled keeps running. A new loop is scheduled
            // only when there is none or the last one was cancelled.
            if (!task.isCancelled()) return;
        }
        // Runs the frame task at once and then every 16 ms on the single executor thread, about 60
        // times a second. At a fixed rate, a slow run delays the next one instead of overlapping
        // it.
        frameTask = executor.scheduleAtFixedRate(new RunnableTask(this, 2), 0L, 16L, TimeUnit.MILLISECONDS);
    }
}

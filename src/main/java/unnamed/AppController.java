/*
 * Runs a game shell's screens. It loads the UI runtime assets behind a loading screen, switches
 * between screens built from route objects, feeds queued messages and audio-text cues to them, and
 * tears everything down once. drainQueue renders the current screen, so it acts as the frame step:
 * it starts a load when the load flag is raised, applies any pending route, handles a pending
 * session reset, delivers messages, shows one caption cue, renders, and then advances the load.
 * Requests made from other methods only set shared state: the pendingMode reference, the load
 * flag, and resetPending under lock. drainQueue or applyMode acts on that state later, so nothing
 * replaces a screen in the middle of a render. After dispose, the public request methods do
 * nothing.
 */
package unnamed;

import android.content.res.AssetManager;

import kotlin.Result;
import kotlin.collections.EmptySet;

import com.sytarix.bannerandbarter.platform.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implements AppListener by passing resize, pause and resume on to whichever screen is current.
 */
public final class AppController implements AppListener {
    /**
     * Set by resetSession and read-and-cleared by drainQueue, both while holding lock, so each
     * reset is handled by one frame only.
     */
    public boolean resetPending;
    /**
     * True only while drainQueue is inside screen.render. requestMode checks it to put off
     * applyMode until rendering has finished.
     */
    public boolean rendering;
    /**
     * Changed only through switchScreen, which hides the old screen but does not dispose it; each
     * caller disposes the previous screen itself.
     */
    public AppScreen currentScreen;
    /**
     * Null until a load completes. applyMode does nothing while it is null, and startUiLoad does
     * nothing once it is set.
     */
    public ResourceRegistry uiAssets;
    /**
     * The load in progress. It is set to null once advancePreflight reaches LoadComplete or
     * LoadFailed, and also on a restart or on dispose.
     */
    public UiLoader currentState;
    /**
     * The last route applied by applyMode. While it is null, a settings request still shows the
     * title screen first.
     */
    public ShellRoute currentMode;
    public final MainActivity activity;
    public final String version;
    public final ShellRoute initialMode;
    public final AssetLoader assetLoader;
    public final ActivityBinding primaryStore;
    public final ActivityBinding secondaryStore;
    public final ThemeColors themeColors;
    public final CaptionBindings bindings;
    public final LocalEventSink defaultBus;
    public final GameEventSink eventBus;
    /**
     * Audio-text cues. drainQueue shows at most one per frame, and only when the caption is idle.
     * The queue is emptied on a reset and closed by dispose.
     */
    public final CueQueue eventQueue;
    /**
     * Holds only the newest requested route, because requestMode overwrites it. applyMode takes it
     * with getAndSet(null), so each request is applied once.
     */
    public final AtomicReference pendingMode;
    /**
     * Load flag. start and retryUiAssets raise it, and drainQueue clears it with compareAndSet, so
     * each raise starts exactly one load.
     */
    public final AtomicBoolean versionConstant;
    /**
     * Queue of timed messages that drainQueue polls under the queue's own monitor. clearPending
     * empties it.
     */
    public final PendingMessages primaryProvider;
    /**
     * Current session state. Its id decides which queued messages drainQueue delivers.
     * ResetSession and SessionKeysUpdate are applied to it atomically.
     */
    public final AtomicReference stateRef;
    /**
     * Raised once by dispose. The checks on it turn later requests and posts into no-ops.
     */
    public final AtomicBoolean disposed;
    /**
     * landingSlot, landingCache and foundingSlot are passed to the landing and founding screens.
     * They are cleared under lock by clearGameplaySnapshots and by resetSession.
     */
    public final ValueSlot landingSlot;
    public final CacheSlot landingCache;
    public final ValueSlot foundingSlot;
    /**
     * Passed to both the landing screen and the founding screen. resetSession empties it under its
     * own monitor while lock is held.
     */
    public final ItemCache sharedCache;
    public final LazyHolder sharedSupplier;
    /**
     * Guards resetPending and the snapshot slots, so that a reset and a snapshot clear never
     * interleave.
     */
    public final Object lock;
    /** A resume asked for while the game was paused; taken by the next resume. */
    public final AtomicBoolean resumeRequested = new AtomicBoolean(false);
    public boolean paused;
    /** The error of a failed UI load, until a retry. */
    public UiLoadException error;

    public AppController(
        MainActivity activity,
        ShellRoute initialMode,
        AssetLoader assetLoader,
        ActivityBinding primaryStore,
        ActivityBinding secondaryStore,
        ThemeColors themeColors,
        GameEventSink eventBus
    ) {
        // Throws NullPointerException for a null initialMode before any field is assigned.
        initialMode.getClass();
        this.activity = activity;
        this.version = "0.1.6";
        this.initialMode = initialMode;
        this.assetLoader = assetLoader;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.themeColors = themeColors;
        // Localizes caption text through the activity's localizeAudioText. attach sets the sink
        // that shows the captions later.
        bindings = new CaptionBindings(
                new DispatchLambda2(1, activity, MainActivity.class, "localizeAudioText",
                "localizeAudioText(Ljava/lang/String;)Ljava/lang/String;", 0, 8));
        ActivityAudioHost audioHost = new ActivityAudioHost(activity, bindings);
        AudioOptions options = new AudioOptions(false, true, true, true);
        AudioSetup setup = new AudioSetup(audioHost, audioHost, options);
        // An own sink is built only when no bus is passed in. defaultBus stays null for an
        // external bus, so dispose and drainQueue leave that bus alone.
        defaultBus = eventBus == null ? new LocalEventSink(setup) : null;
        if (eventBus == null) {
            if (defaultBus == null) {
                Failures.failNull("Required value was null.");
                throw null;
            }
            // Falls back to the locally built sink, so eventBus is never null after construction.
            eventBus = defaultBus;
        }
        this.eventBus = eventBus;
        eventQueue = new CueQueue(1);
        pendingMode = new AtomicReference<>();
        versionConstant = new AtomicBoolean(false);
        primaryProvider = new PendingMessages(0);
        // Starting session state. Its id is what messages are compared against until clearPending
        // or updateKeys replaces it.
        stateRef = new AtomicReference<>(new SessionState(0L, 3));
        disposed = new AtomicBoolean(false);
        landingSlot = new ValueSlot(1);
        landingCache = new CacheSlot(9);
        foundingSlot = new ValueSlot(1);
        sharedCache = new ItemCache(6, false);
        sharedSupplier = new LazyHolder(11, new ValueProvider2(29));
        lock = new Object();
    }

    /**
     * Returns a texture of the internal title.png, or null when the file does not exist or
     * anything thrown while building the texture is caught. The screens that receive the image get
     * that null as it is.
     */
    public static ImageTexture loadTitleImage() {
        Object result;
        try {
            FileStore files = PlatformServices.files;
            AssetFile file = new AssetFile((AssetManager) files.assetManager, "title.png", FileKind.Internal);
            if (!file.exists()) {
                file = null;
            }
            if (file != null) {
                result = new ImageTexture(file, 0, false);
            } else {
                result = null;
            }
        } catch (Throwable e) {
            // Wraps the throwable as a failure, which the return then maps to null instead of
            // rethrowing it.
            result = new Result.Failure(e);
        }
        return (ImageTexture) (!(result instanceof Result.Failure) ? result : null);
    }

    /**
     * Takes one step of the UI load. A stored LoadComplete or LoadFailed is reused. Otherwise the
     * method first waits for the preflight task, then builds an asset manager and queues every
     * asset in the bundle, then calls manager.update once per step until it reports done, and
     * finally assembles the registry. Any throwable disposes the manager, stops the executor, logs
     * the error and stores LoadFailed. Afterwards a progress result updates the loading label,
     * completion stores the assets and requests the initial route, and failure shows the error
     * screen.
     */
    public final void advancePreflight() {
        UiLoader loader = this.currentState;
        if (loader != null) {
            Object result = loader.result;
            LoadingScreen loadingScreen = null;
            // A null result means the load is still running. Cancellation creates a failure
            // without storing it in loader.result.
            if (result == null) {
                if (loader.cancelled) {
                    UiLoadException error = new UiLoadException("UI loading was cancelled", null);
                    result = new LoadFailed(error);
                } else {
                    LoadResult outcome;
                    try {
                        UiRuntimeBundle preflight = loader.preflight;
                        if (preflight == null) {
                            Future task = loader.preflightTask;
                            if (task == null) {
                                throw new UiLoadException("UI preflight was not started", null);
                            }
                            // Reports progress 0 and polls the task again on the next call, so the
                            // frame is never blocked.
                            if (!task.isDone()) {
                                result = new LoadProgress(0.0F);
                            } else {
                                UiRuntimeBundle finished;
                                try {
                                    finished = (UiRuntimeBundle) task.get();
                                } catch (ExecutionException e1) {
                                    Throwable cause = e1.getCause();
                                    // Rethrows the task's own exception so that the catch below
                                    // keeps a UiLoadException as it is and only wraps other
                                    // errors.
                                    throw cause != null ? cause : e1;
                                }
                                loader.preflight = finished;
                                // The executor was needed only for the preflight, so it is shut
                                // down once the bundle is in hand.
                                loader.executor.shutdown();
                                UiAssetManager manager = (UiAssetManager) loader.managerFactory.create();
                                finished.getClass();
                                AssetQueueing.enqueueAll(finished, manager);
                                loader.assetManager = manager;
                                // Reports 0 for this step. Loading through the manager begins with
                                // the next call, in the branch that follows.
                                result = new LoadProgress(0.0F);
                            }
                        } else {
                            UiAssetManager manager = loader.assetManager;
                            if (manager == null) {
                                throw new UiLoadException("UI asset manager is unavailable", null);
                            }
                            // update returns true once every queued asset has loaded; until then
                            // the step only reports progress.
                            if (!manager.update()) {
                                float progress;
                                synchronized (manager) {
                                    int total = manager.toLoad;
                                    // With nothing to load, progress counts as complete (1).
                                    if (total == 0) {
                                        progress = 1.0F;
                                    } else {
                                        // Example: 4 of 10 assets loaded, the current task has
                                        // size 8 with 2 remaining, giving (4 + 6/8) / 10 = 0.475.
                                        // Math.min keeps the result at or below 1.
                                        float loaded = manager.loaded;
                                        int taskSize = manager.taskSize;
                                        // Counts the running task's finished part as a fraction of one asset
                                        progress = Math.min(1.0F, (taskSize > 0 ? loaded + (float) (taskSize - manager.currentTask.remaining) / taskSize : loaded) / total);
                                    }
                                }
                                // Capped at 0.99 so the label never reads 100% before the
                                // LoadComplete branch runs.
                                float clamped = MathUtil.clamp(progress, 0.0F, 0.99F);
                                result = new LoadProgress(clamped);
                            } else {
                                ResourceRegistry assets = (ResourceRegistry) loader.assembler.build(preflight, manager);
                                // Drops the loader's reference, so the failure path below cannot
                                // dispose a manager the built registry was made from.
                                loader.assetManager = null;
                                outcome = new LoadComplete(assets);
                                loader.result = outcome;
                                result = outcome;
                            }
                        }
                    } catch (Throwable e) {
                        // The cleanup runs for any throwable, including failures while assembling
                        // the registry.
                        UiAssetManager manager = loader.assetManager;
                        if (manager != null) {
                            manager.dispose();
                        }
                        loader.assetManager = null;
                        loader.executor.shutdownNow();
                        UiLoadException error;
                        if (e instanceof UiLoadException) {
                            error = (UiLoadException) e;
                        } else {
                            error = new UiLoadException("UI runtime assets failed to load", e);
                        }
                        MainActivity host = PlatformServices.app;
                        String message = error.getMessage();
                        // Logs with the error's message, or with the default text when that
                        // message is null.
                        host.logErrorWithException("UiRuntimeLoader", message == null ? "UI runtime assets failed to load" : message, error);
                        outcome = new LoadFailed(error);
                        loader.result = outcome;
                        result = outcome;
                    }
                }
            }
            if (result instanceof LoadProgress) {
                AppScreen screen = this.currentScreen;
                if (screen instanceof LoadingScreen) {
                    loadingScreen = (LoadingScreen) screen;
                }
                if (loadingScreen != null) {
                    // Example: progress 0.475 becomes 47 and the label shows that percent after
                    // the prefix. Exactly 0 shows the bare "Preparing interface…" text.
                    int percent = (int) (MathUtil.clamp(((LoadProgress) result).progress, 0.0F, 1.0F) * 100.0F);
                    loadingScreen.label.setText(percent == 0 ? "Preparing interface\u2026" : TextUtil.surround(percent, "Preparing interface\u2026 ", "%"));
                }
            } else if (result instanceof LoadComplete) {
                // Clears currentState before closing the loader, so later frames skip this method
                // until a new load starts.
                this.currentState = null;
                loader.close();
                uiAssets = ((LoadComplete) result).assets;
                // Here rendering is false because drainQueue advances the load after rendering, so
                // the initial route is applied immediately.
                requestMode(this.initialMode);
            } else {
                if (!(result instanceof LoadFailed)) {
                    WhenErrors.noBranch();
                    return;
                }
                this.currentState = null;
                loader.close();
                this.error = ((LoadFailed) result).error;
                // The error screen's retry raises the load flag again through retryUiAssets.
                showUiError();
            }
        }
    }

    /**
     * Applies the pending route once assets exist. A settings request while a route is already
     * shown goes to the activity as its DISPLAY action and the screen stays. A settings request
     * before any route shows the title screen and then posts DISPLAY. The title, sign-in and setup
     * routes build a TitleScene. The coastal and landing-placeholder routes build a LandingScreen.
     * The founding and gameplay-placeholder routes build a SettlementFoundingScreen. Any other
     * route goes to noBranch.
     */
    public final void applyMode() {
        ResourceRegistry assets = this.uiAssets;
        // The request stays in pendingMode while assets are missing, so a route asked for during
        // loading is applied after loading finishes.
        if (assets != null) {
            ShellRoute requested = (ShellRoute) pendingMode.getAndSet(null);
            if (requested != null) {
                AppScreen previous = this.currentScreen;
                SettingsRoute settings = SettingsRoute.INSTANCE;
                boolean isSettings = requested.equals(settings);
                PendingAction display = PendingAction.DISPLAY;
                MainActivity activity = this.activity;
                // Settings belongs to the native host once the shell has shown a route, so the
                // current screen is left as it is.
                if (isSettings && currentMode != null) {
                    activity.postAction(display);
                    return;
                }
                boolean isSettingsAgain = requested.equals(settings);
                TitleRoute title = TitleRoute.INSTANCE;
                ShellRoute mode;
                // A settings request as the first route shows the title beneath the host's
                // settings.
                if (isSettingsAgain) {
                    mode = title;
                } else {
                    mode = requested;
                }
                // Resets the session and empties the message queue before the new screen exists,
                // so messages meant for the old screen are not delivered to it.
                clearPending();
                boolean isTitle = mode.equals(title);
                String version = this.version;
                AppScreen screen;
                if (isTitle) {
                    UiSkin skin = SkinSupport.toSkin(assets);
                    screen = new TitleScene(this, activity, skin, version);
                } else {
                    if (mode.equals(settings)) {
                        Failures.fail("Settings is owned by the native platform host");
                        return;
                    }
                    boolean isLanding = mode.equals(CoastalRoute.INSTANCE);
                    ThemeColors themeColors = this.themeColors;
                    LazyHolder sharedSupplier = this.sharedSupplier;
                    ActivityBinding primaryStore = this.primaryStore;
                    ItemCache sharedCache = this.sharedCache;
                    if (!isLanding && !mode.equals(LandingPlaceholderRoute.INSTANCE)) {
                        if (!mode.equals(FoundingRoute.INSTANCE) && !mode.equals(GameplayPlaceholderRoute.INSTANCE)) {
                            if (!mode.equals(SignInRoute.INSTANCE) && !mode.equals(SetupRoute.INSTANCE)) {
                                WhenErrors.noBranch();
                                return;
                            }
                            UiSkin skin = SkinSupport.toSkin(assets);
                            screen = new TitleScene(this, activity, skin, version);
                        } else {
                            UiSkin skin = SkinSupport.toSkin(assets);
                            ValueSlot foundingSlot = this.foundingSlot;
                            screen = new SettlementFoundingScreen(this, activity, skin, foundingSlot, sharedCache, primaryStore, sharedSupplier, themeColors);
                        }
                    } else {
                        UiSkin skin = SkinSupport.toSkin(assets);
                        CacheSlot landingCache = this.landingCache;
                        ActivityBinding secondaryStore = this.secondaryStore;
                        ValueSlot landingSlot = this.landingSlot;
                        screen = new LandingScreen(this, activity, skin, landingSlot, sharedCache, landingCache, primaryStore, secondaryStore, sharedSupplier, themeColors);
                    }
                }
                // The new screen is shown before the old one is disposed. The old one is disposed
                // only when it is a different instance.
                switchScreen(screen);
                currentMode = mode;
                if (previous != screen && previous != null) {
                    previous.dispose();
                }
                // Settings requests skip the mode-change audio because the title screen shown is
                // only a backdrop.
                if (!requested.equals(settings)) {
                    notifyModeChange(mode);
                }
                if (requested.equals(settings)) {
                    activity.postAction(display);
                }
            }
        }
    }

    /**
     * Reuses the first CaptionComponent among the stage root's direct children, or adds one built
     * with the given style, and makes it the active caption sink. Calling it again on the same
     * stage therefore never stacks a second caption.
     */
    public final void attach(UiStage sceneRoot, RegistryBuilder style) {
        // Throws NullPointerException for a null style even when an existing caption is reused.
        style.getClass();
        ActorGroup root = sceneRoot.root;
        ArrayBag components = root.children;
        ArrayList destination = new ArrayList<>();
        Iterator iterator = components.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (element instanceof CaptionComponent) {
                destination.add(element);
            }
        }
        CaptionComponent caption = (CaptionComponent) CollectionUtils2.firstOrNull(destination);
        if (caption == null) {
            caption = new CaptionComponent(style);
            root.addActor(caption);
        }
        bindings.activeSink = caption;
    }

    /**
     * Resets the session state, so messages stamped with the old id stop matching, and empties the
     * queue under the same monitor that drainQueue polls under.
     */
    public final void clearPending() {
        stateRef.updateAndGet(new ResetSession());
        PendingMessages queue = this.primaryProvider;
        synchronized (queue) {
            ((ArrayQueue) queue.items).clear();
        }
    }

    /**
     * Tears everything down; the compareAndSet makes the teardown run at most once. Cue delivery
     * is closed first and the pending route and load flag are dropped, so nothing new starts
     * during teardown. Then the screen, the locally built sink (never an external one), the
     * loader, the assets, the theme colors and the caption sink are released.
     */
    public final void dispose() {
        if (!this.disposed.compareAndSet(false, true)) {
            return;
        }
        CueQueue queue = this.eventQueue;
        synchronized (queue) {
            // Closed under the queue's monitor, so a concurrent poll sees either the old items or
            // a closed, empty queue.
            queue.closed = true;
            queue.items.clear();
        }
        this.pendingMode.set(null);
        this.versionConstant.set(false);
        clearPending();
        AppScreen screen = this.currentScreen;
        if (screen != null) {
            screen.dispose();
        }
        LocalEventSink bus = this.defaultBus;
        if (bus != null && bus.closed.compareAndSet(false, true)) {
            CueQueue busQueue = bus.queue;
            synchronized (busQueue) {
                busQueue.closed = true;
                busQueue.items.clear();
            }
            Playback playback = bus.playback;
            if (playback != null) {
                playback.stop();
            }
            bus.playback = null;
            ResourcePair resources = bus.resources;
            // The released flag keeps the mixer and assets from being closed twice. Each close
            // swallows its own throwable, so a failure in one does not skip the other.
            if (resources != null && !resources.released) {
                resources.released = true;
                try {
                    ((SoundMixer) resources.mixer).close();
                } catch (Throwable th) {
                }
                try {
                    ((UiAssetManager) resources.assets).dispose();
                } catch (Throwable th2) {
                }
            }
            bus.resources = null;
        }
        UiLoader loader = this.currentState;
        if (loader != null) {
            loader.close();
        }
        this.currentState = null;
        ResourceRegistry assets = this.uiAssets;
        if (assets != null) {
            assets.dispose();
        }
        this.uiAssets = null;
        ThemeColors themeColors = this.themeColors;
        if (!(themeColors instanceof ThemeColors)) {
            themeColors = null;
        }
        if (themeColors != null) {
            themeColors.release();
        }
        this.bindings.activeSink = null;
    }

    /**
     * One frame. It starts a requested load, applies a pending route, and handles a pending reset.
     * It then delivers each queued message whose session id matches the current one, dropping the
     * others. Once the queue is empty it shows the next cue if the caption is idle, updates the
     * local sink, renders, advances the load, and checks the flag and route once more for requests
     * made during rendering.
     */
    public final void drainQueue() {
        if (this.versionConstant.compareAndSet(true, false)) {
            startUiLoad();
        }
        applyMode();
        boolean reset;
        // Reads and clears the flag under lock, because resetSession sets it under the same lock,
        // so a reset is never lost or handled twice.
        synchronized (this.lock) {
            reset = this.resetPending;
            this.resetPending = false;
        }
        // A reset clears the session and message queue, the world screen's selection, input and
        // HUD, the pending cues, and the caption on show.
        if (reset) {
            clearPending();
            AppScreen screen = this.currentScreen;
            WorldScreen world;
            if (screen instanceof WorldScreen) {
                world = (WorldScreen) screen;
            } else {
                world = null;
            }
            if (world != null) {
                world.selection = null;
                world.inputState = new InputSnapshot(EmptySet.INSTANCE);
                TwoFingerZoomDetector worldInput = world.worldInput;
                if (worldInput == null) {
                    // worldInput must be initialized by the time a reset reaches a world screen;
                    // otherwise this throws.
                    Checks.lateinitMissing("worldInput");
                    throw null;
                }
                worldInput.reset();
                world.refreshHud();
            }
            CueQueue queue = this.eventQueue;
            synchronized (queue) {
                queue.items.clear();
            }
            CaptionComponent caption = (CaptionComponent) this.bindings.activeSink;
            if (caption != null) {
                caption.elapsed = 0.0F;
                caption.busy = false;
                caption.label.setText("");
            }
        }
        // Polls one message at a time under the queue's monitor, so producers can keep adding
        // messages while earlier ones are delivered.
        while (true) {
            PendingMessages queue = this.primaryProvider;
            TimedMessage message;
            synchronized (queue) {
                message = (TimedMessage) ((ArrayQueue) queue.items).pollFirst();
            }
            if (message == null) {
                CaptionComponent sink = (CaptionComponent) this.bindings.activeSink;
                // Only one caption at a time: a cue is taken only when the sink exists and is not
                // busy, so the other cues wait in the queue.
                if (sink != null && !sink.busy) {
                    CueQueue events = this.eventQueue;
                    AudioTextRequest cue;
                    synchronized (events) {
                        cue = (AudioTextRequest) events.items.pollFirst();
                    }
                    if (cue != null) {
                        String key = cue.key;
                        if (key == null) {
                            // A cue without its own key uses this generic key, both for the
                            // announcement and as the text fallback.
                            key = "visual.audio.available";
                        }
                        this.bindings.announce(cue, key);
                        MainActivity activity = this.activity;
                        String text = activity.getLocalizedString(cue.id);
                        // Looks up the cue id first and then the key. When neither has localized
                        // text, no UI task is posted.
                        if (text != null || (text = activity.getLocalizedString(key)) != null) {
                            try {
                                // Runs on the activity's UI thread. A failure to post is ignored
                                // so the frame can continue.
                                activity.runOnUiThread(new UiTask(6, activity, text));
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                }
                LocalEventSink bus = this.defaultBus;
                if (bus != null) {
                    bus.update();
                }
                // While this is true, requestMode calls made from inside render only record the
                // route. The finally block clears it even when render throws.
                this.rendering = true;
                try {
                    AppScreen screen = this.currentScreen;
                    if (screen != null) {
                        screen.render(PlatformServices.graphics.deltaTime);
                    }
                } finally {
                    this.rendering = false;
                }
                // Advancing the load after rendering lets completion call requestMode with
                // rendering false. The flag and route checks that follow pick up requests made
                // during the render.
                advancePreflight();
                if (this.versionConstant.compareAndSet(true, false)) {
                    startUiLoad();
                }
                applyMode();
                return;
            }
            // Only messages stamped with the current session id reach the screen, and only when
            // the screen can receive messages. Any other message is dropped.
            if (message.sessionId == ((SessionState) this.stateRef.get()).id) {
                AppScreen screen = this.currentScreen;
                MessageReceiver receiver;
                if (screen instanceof MessageReceiver) {
                    receiver = (MessageReceiver) screen;
                } else {
                    receiver = null;
                }
                if (receiver != null) {
                    receiver.onMessage(message.payload);
                }
            }
        }
    }

    /**
     * After dispose, events are dropped rather than posted to the bus.
     */
    public final void postEvent(GameEvent event) {
        if (this.disposed.get()) {
            return;
        }
        this.eventBus.post(event);
    }

    /**
     * Records the route. It is applied now unless a render is running, in which case drainQueue
     * applies it after the render. A null route throws NullPointerException.
     */
    public final void requestMode(ShellRoute mode) {
        mode.getClass();
        if (this.disposed.get()) {
            return;
        }
        this.pendingMode.set(mode);
        if (this.rendering) {
            return;
        }
        applyMode();
    }

    /**
     * Drops the landing and founding snapshots the gameplay sync handed over. Does nothing after
     * dispose.
     */
    public final void clearGameplaySnapshots() {
        if (this.disposed.get()) {
            return;
        }
        // Uses the same lock as resetSession, so a reset and this clear cannot interleave.
        synchronized (this.lock) {
            this.landingSlot.value.set(null);
            ((AtomicReference) this.landingCache.ref).set(null);
            this.foundingSlot.value.set(null);
        }
    }

    /**
     * Clears the gameplay snapshots and the shared cache right away. The screen-side reset is only
     * flagged and happens at the next drainQueue. The lock is taken before the cache's monitor.
     */
    public final void resetSession() {
        if (this.disposed.get()) {
            return;
        }
        synchronized (this.lock) {
            this.landingSlot.value.set(null);
            ((AtomicReference) this.landingCache.ref).set(null);
            this.foundingSlot.value.set(null);
            ItemCache cache = this.sharedCache;
            synchronized (cache) {
                ((ArrayQueue) cache.items).clear();
            }
            this.resetPending = true;
        }
    }

    /**
     * Replaces the current screen with the error screen, giving it the title image (possibly null)
     * and a retry bound to retryUiAssets. The old screen is disposed after the switch.
     */
    public final void showUiError() {
        AppScreen previous = this.currentScreen;
        ImageTexture image = loadTitleImage();
        ActionRef retry = new ActionRef(0, this, AppController.class, "retryUiAssets",
            "retryUiAssets()V", 0, 10);
        MainActivity activity = this.activity;
        switchScreen(new AssetValidationErrorScreen(activity, image, retry));
        if (previous != null) {
            previous.dispose();
        }
    }

    /**
     * Does nothing once disposed or once assets are loaded. Otherwise it closes any running
     * loader, puts the loading screen in front, and starts a fresh load. A RuntimeException from
     * startLoad goes straight to the error screen.
     */
    public final void startUiLoad() {
        if (this.disposed.get() || this.uiAssets != null) {
            return;
        }
        UiLoader loader = this.currentState;
        if (loader != null) {
            loader.close();
        }
        this.currentState = null;
        AppScreen previous = this.currentScreen;
        switchScreen(new LoadingScreen(this.activity, loadTitleImage()));
        if (previous != null) {
            previous.dispose();
        }
        try {
            this.currentState = this.assetLoader.startLoad();
        } catch (RuntimeException e) {
            showUiError();
        }
    }

    /**
     * Hides the old screen, shows the new one, and sizes it to the current surface so it lays out
     * at once. It does not dispose the old screen.
     */
    public final void switchScreen(AppScreen screen) {
        AppScreen previous = this.currentScreen;
        if (previous != null) {
            previous.hide();
        }
        this.currentScreen = screen;
        screen.show();
        AppScreen current = this.currentScreen;
        AndroidGlRenderer graphics = PlatformServices.graphics;
        current.resize(graphics.width, graphics.height);
    }

    /**
     * Atomically replaces the session state with one carrying the given keys.
     */
    public final void updateKeys(Set set) {
        SessionKeysUpdate update = new SessionKeysUpdate(set);
        this.stateRef.updateAndGet(update);
    }

    /**
     * Plays the PRE_GAME audio for the title, sign-in and setup routes, and for settings only
     * while no route has been shown yet. It is silent for every other route.
     */
    public final void notifyModeChange(ShellRoute mode) {
        if (!ArrayUtil.asList(new ShellRoute[]{TitleRoute.INSTANCE, SignInRoute.INSTANCE, SetupRoute.INSTANCE}).contains(mode)
                && (!mode.equals(SettingsRoute.INSTANCE) || currentMode != null)) {
            return;
        }
        eventBus.play(AudioPhase.PRE_GAME);
    }

    /**
     * Called once when the GL surface first exists: raises the UI-load flag, so the next frame
     * starts loading the UI bundle behind the loading screen.
     */
    public final void start() {
        this.versionConstant.set(true);
    }

    /**
     * Retry of the error screen: the UI bundle is loaded and checked again on the next frame.
     */
    public final void retryUiAssets() {
        this.error = null;
        this.versionConstant.set(true);
    }

    @Override
    public final void resize(int width, int height) {
        // Before the first screen exists the resize is not stored; switchScreen reads the surface
        // size itself.
        AppScreen screen = this.currentScreen;
        if (screen != null) {
            screen.resize(width, height);
        }
    }

    @Override
    public final void pause() {
        // Records the paused state and passes the pause to the screen, if there is one.
        this.paused = true;
        AppScreen screen = this.currentScreen;
        if (screen != null) {
            screen.pause();
        }
    }

    @Override
    public final void resume() {
        this.paused = false;
        // Resuming clears any resume that was asked for while paused.
        this.resumeRequested.set(false);
        AppScreen screen = this.currentScreen;
        if (screen != null) {
            screen.resume();
        }
    }
}

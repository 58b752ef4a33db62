/*
 * Hosts the game inside one Android activity and connects it to account sessions, route history
 * and the Android lifecycle. onCreate restores the signed-in account and the saved route history,
 * rebuilds a valid history, then builds the AppController, the gameplay sync, the GL renderer,
 * input, audio and file services, and publishes them through PlatformServices before attaching the
 * accessibility bridge and content view. onStart and onStop bind and release audio text, register
 * and unregister the network callback, and start or clear the gameplay sync from the routeScope,
 * hasPendingRoute, routeReady and landingRoute flags. onActivityResult rewrites those flags and
 * the history when the account screen returns, then queues a follow-up action for the game.
 * onPause and onResume run a pause, resume and destroy handshake with the renderer under its
 * frameLock, and onSaveInstanceState writes the history as names that onCreate maps back.
 */
package com.sytarix.bannerandbarter.platform;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import com.badlogic.gdx.utils.ObjectMap;

import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.AccessibilityBridge;
import unnamed.FileStore;
import unnamed.FrameBufferHandle;
import unnamed.GlBufferObject;
import unnamed.GlMesh;
import unnamed.ImageTexture;
import unnamed.InsetsKeyboardHelper;
import unnamed.ShaderHandle;
import unnamed.AccessibilityQueue;
import unnamed.AccountCacheInitializer;
import unnamed.AccountRoute;
import unnamed.AccountScopeLogger;
import unnamed.AccountScopeSync;
import unnamed.ActivityActionTask;
import unnamed.ActivityBinding;
import unnamed.ActivityLifecycleListener;
import unnamed.ActivityTask;
import unnamed.AndroidAudioPlayer;
import unnamed.AndroidGlRenderer;
import unnamed.AppController;
import unnamed.ApplicationConfig;
import unnamed.ArrayBag;
import unnamed.ArrayQueue;
import unnamed.AssetLoader;
import unnamed.AudioSceneManager;
import unnamed.AudioServices;
import unnamed.AudioTextBinding;
import unnamed.AudioTextSlot;
import unnamed.BridgeCallback;
import unnamed.CachedAccount;
import unnamed.CoastalRoute;
import unnamed.CollectionFactory;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.ConnectivityCallback;
import unnamed.ContextScope;
import unnamed.DefaultDispatcher;
import unnamed.DispatchLambda2;
import unnamed.ErrorUtil;
import unnamed.FontMode;
import unnamed.FontModeCompanion;
import unnamed.FoundingRoute;
import unnamed.GameInput;
import unnamed.GameSurfaceView;
import unnamed.GameplayPlaceholderRoute;
import unnamed.GlTexture;
import unnamed.GraphicsEvent;
import unnamed.ImmersiveModeListener;
import unnamed.InputWindowHelper;
import unnamed.IterableOps;
import unnamed.KeyboardLayoutListener;
import unnamed.KeyboardPopup;
import unnamed.LandingPlaceholderRoute;
import unnamed.LifecycleCallback;
import unnamed.LoadState;
import unnamed.MainActivityAction;
import unnamed.MutableSet;
import unnamed.NativeLibraries;
import unnamed.NativesGuard;
import unnamed.ObjectUtils;
import unnamed.OutcomeCallbackFactory;
import unnamed.PendingAction;
import unnamed.PlatformServices;
import unnamed.Preconditions;
import unnamed.ResolutionStrategy;
import unnamed.SceneSelector;
import unnamed.SecureAccountStore;
import unnamed.SensorListener;
import unnamed.SettingsRoute;
import unnamed.SetupRoute;
import unnamed.ShellResources;
import unnamed.ShellRoute;
import unnamed.SnapshotClient;
import unnamed.SignInRoute;
import unnamed.SilentAudio;
import unnamed.SnapshotList;
import unnamed.StringUtils;
import unnamed.Tag;
import unnamed.TaskRunner;
import unnamed.ThemeColors;
import unnamed.ThreadNamingFactory;
import unnamed.TitleRoute;

public final class MainActivity extends Activity {
    public static final int INITIAL_STATE;
    /**
     * Built in onCreate; every read checks for null and throws an uninitialized error, so methods
     * that use it must not run before onCreate has assigned it.
     */
    public AccountScopeSync gameplayLifecycle;
    /**
     * Account id that gameplay is scoped to; taken from the stored session in onCreate and from
     * the account screen's result, and null when no account scope applies.
     */
    public String routeScope;
    /**
     * Chooses the gameplay path: true leads onStart and onActivityResult to activateAccount and
     * the coastal route, false to switchAccount and the founding route.
     */
    public boolean landingRoute;
    /**
     * onStart starts the gameplay sync only when this flag, routeReady and a non-null routeScope
     * are all set.
     */
    public boolean hasPendingRoute;
    /**
     * Cleared by stopGameplay, set by the account result routes, and in onCreate set only when the
     * rebuilt history contains the coastal or founding route.
     */
    public boolean routeReady;
    public ConnectivityManager connectivityManager;
    public AndroidGlRenderer graphicsHost;
    public GameInput inputHandler;
    /**
     * Holds the audio service; because onCreate sets audioDisabled to true before choosing,
     * onCreate always assigns a SilentAudio here.
     */
    public AndroidAudioPlayer sensorHandler;
    public FileStore assetHandler;
    /**
     * Points to the same AppController instance as game once onCreate finishes.
     */
    public AppController listener;
    public Handler mainHandler;
    public Tag logger;
    public InputWindowHelper windowHelper;
    public AppController game;
    public GameSurfaceView gameView;
    public AccessibilityBridge accessibilityBridge;
    public SnapshotClient snapshotClient;
    /**
     * Lets onResume skip the renderer resume request on the first resume after creation, when no
     * pause has happened yet.
     */
    public boolean firstResume = true;
    /**
     * Work queued by queueRunnable, added under this bag's own monitor.
     */
    public final ArrayBag pendingRunnables = new ArrayBag();
    public final ArrayBag pendingLists = new ArrayBag();
    public final SnapshotList lifecycleListeners;
    public final ArrayBag resultListeners;
    /**
     * Fixed at 2, so both logError (needs at least 1) and logInfo (needs at least 2) write to the
     * Android log.
     */
    public final int logLevel;
    public boolean useImmersiveMode;
    /**
     * Window focus: -1 before any focus event, 1 when focused, 0 when not; onResume resumes audio
     * at once only for 1 or -1.
     */
    public int focusState;
    /**
     * Set when onResume could not resume audio because the window lacked focus;
     * onWindowFocusChanged resumes audio and clears it when focus arrives.
     */
    public boolean audioResumePending;
    /**
     * Coroutine scope shared with the gameplay sync and the snapshot client, running on the
     * immediate main dispatcher; onDestroy cancels it.
     */
    public final ContextScope scope;
    /**
     * Identity object that onStart binds to the audio text slot and onStop passes to release, so
     * release targets this activity's binding.
     */
    public final Object navigationToken;
    /**
     * Route history made of a back stack and a current route; onSaveInstanceState stores the back
     * stack followed by the current route.
     */
    public final OutcomeCallbackFactory routeHistory;
    /**
     * Holds the uptime of the last accepted throttled request; tryAcquireThrottle locks on it.
     */
    public final LoadState throttleTimestamp;
    /**
     * Stays true from a successful postAction until onActivityResult receives request code 4101,
     * so only one such action can be in flight.
     */
    public final AtomicBoolean accountOpenPending;
    public final AccessibilityQueue pendingAccessibility;
    /**
     * Registered as the default network callback in onStart and unregistered in onStop.
     */
    public final ConnectivityCallback networkCallback;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Only builds collaborators and fixed settings; nothing that needs a Context is touched until
     * onCreate.
     */
    public MainActivity() {
        Preconditions listenerConfig = new Preconditions(2);
        lifecycleListeners = new SnapshotList(true, 16, listenerConfig);
        resultListeners = new ArrayBag();
        logLevel = 2;
        useImmersiveMode = false;
        focusState = -1;
        audioResumePending = false;
        // A supervisor job lets one failing child coroutine fail without cancelling the others in
        // the scope.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        scope = new ContextScope(job.plus(Dispatchers.getMain().getImmediate()));
        navigationToken = new Object();
        Map routeTable = ShellResources.stringResources;
        routeHistory = new OutcomeCallbackFactory(22);
        throttleTimestamp = new LoadState(16, false);
        accountOpenPending = new AtomicBoolean(false);
        pendingAccessibility = new AccessibilityQueue(1);
        networkCallback = new ConnectivityCallback(this);
    }

    /**
     * Clears routeReady so a later onStart will not restart gameplay, then clears the account on
     * the sync; nothing else happens if onCreate has not created the sync yet.
     */
    public final void stopGameplay() {
        routeReady = false;
        AccountScopeSync lifecycle = gameplayLifecycle;
        if (lifecycle != null) {
            if (lifecycle == null) {
                ObjectUtils.throwUninitialized("gameplayLifecycle");
                throw null;
            }
            lifecycle.clearAccount();
            return;
        }
    }

    /**
     * Error logging passes the logLevel gate; with logLevel at 2 it always reaches Log.e, and the
     * exception variant below behaves the same way.
     */
    public final void logError(String tag, String message) {
        if (logLevel >= 1) {
            logger.getClass();
            Log.e(tag, message);
        }
    }

    public final void logErrorWithException(String tag, String message, Exception exception) {
        if (logLevel >= 1) {
            logger.getClass();
            Log.e(tag, message, exception);
        }
    }

    /**
     * Plays the menu cue and opens AccountActivity with request code 4101, which onActivityResult
     * matches to apply the returned route.
     */
    public final void openAccount(String mode, String section) {
        Map routeTable = ShellResources.stringResources;
        AudioServices.forContext(this).triggerMenuCue(true);
        Intent intent = new Intent(this, AccountActivity.class).putExtra("account.mode", mode);
        // The section extra is sent only in "settings" mode with a non-null section. It carries
        // the name of the section matched by name, which the account screen reads back.
        if (mode.equals("settings") && section != null) {
            FontMode.shared.getClass();
            intent.putExtra("account.settings.section", FontModeCompanion.findModeByName(section).name);
        }
        intent.getClass();
        startActivityForResult(intent, 4101);
    }

    /**
     * Maps a key to a string resource id through ShellResources.stringResources; it returns null
     * when the key has no id or the resolved text is blank, so callers must handle null instead of
     * an empty string.
     */
    public final String getLocalizedString(String key) {
        Number resourceId = (Integer) ShellResources.stringResources.get(key);
        if (resourceId != null) {
            String text = getString(resourceId.intValue());
            if (text != null && !StringUtils.isBlank(text)) {
                return text;
            }
        }
        return null;
    }

    public final void logInfo(String tag, String message) {
        if (logLevel >= 2) {
            logger.getClass();
            Log.i(tag, message);
        }
    }

    /**
     * Accepts at most one request per 120 ms and posts action 1 to the UI thread for each accepted
     * one. For example, with last accepted at 1000, a call at 1080 returns false and leaves the
     * timestamp alone, while a call at 1120 stores 1120 and posts the action. The check and update
     * share one lock, so two threads cannot both pass inside the same window.
     */
    public final boolean tryAcquireThrottle() {
        LoadState state = throttleTimestamp;
        long now = SystemClock.uptimeMillis();
        synchronized (state) {
            Long last = (Long) state.lastTimestamp;
            // Ignore repeated requests within 120 ms
            if (last != null && now >= last && now - last < 120L) {
                return false;
            }
            state.lastTimestamp = now;
        }
        runOnUiThread(new MainActivityAction(this, 1));
        return true;
    }

    /**
     * Returns true only when an active network exists and its capabilities pass both checks; any
     * Throwable on the way is wrapped as a Result.Failure, which maps to false.
     */
    public final boolean isNetworkValidated() {
        Object result;
        try {
            Object systemService = getSystemService("connectivity");
            systemService.getClass();
            ConnectivityManager manager = (ConnectivityManager) systemService;
            Network activeNetwork = manager.getActiveNetwork();
            boolean validated = false;
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null && networkCapabilities.hasCapability(12)
                        && networkCapabilities.hasCapability(16)) {
                    validated = true;
                }
            }
            result = validated;
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (result instanceof Result.Failure ? fallback : result);
    }

    public final void drainActivityResults(int requestCode, int resultCode, Intent data) {
        // Forwards to the platform Activity handling before the resultListeners are examined under
        // their own lock.
        super.onActivityResult(requestCode, resultCode, data);
        synchronized (this.resultListeners) {
            ArrayBag listeners = this.resultListeners;
            if (listeners.size > 0) {
                if (listeners.get(0) == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }

    /**
     * Closes the keyboard window helper (insets helper or popup) before the platform destroy runs.
     */
    public final void closeAndDestroy() {
        windowHelper.close();
        super.onDestroy();
    }

    /**
     * The compare-and-set lets only the first caller through; later calls are dropped without
     * notice until onActivityResult for request 4101 resets the flag.
     */
    public final void postAction(PendingAction action) {
        if (!accountOpenPending.compareAndSet(false, true)) {
            return;
        }
        runOnUiThread(new ActivityTask(7, this, action));
    }

    /**
     * Requests rendering while still holding the lock, right after the runnable joins
     * pendingRunnables.
     */
    public final void queueRunnable(Runnable runnable) {
        synchronized (pendingRunnables) {
            pendingRunnables.add(runnable);
            PlatformServices.graphics.requestRendering();
            return;
        }
    }

    public final void postListOnUi(List list) {
        list.getClass();
        runOnUiThread(new ActivityTask(5, this, list));
    }

    /**
     * Handles only request code 4101, the account screen opened by openAccount. On success the
     * returned route picks founding ("settlement") or coastal ("landing") gameplay for the
     * returned scope; a missing or unknown route resets to the title. On any other result,
     * gameplay resets only if the stored session no longer matches routeScope. Each branch ends by
     * queueing a distinct MainActivityAction through PlatformServices.app.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        drainActivityResults(requestCode, resultCode, data);
        if (requestCode == 4101) {
            // Reset first so postAction can be used again whatever the result holds.
            accountOpenPending.set(false);
            TitleRoute title = TitleRoute.INSTANCE;
            OutcomeCallbackFactory history = routeHistory;
            // -1 is Activity.RESULT_OK, the success result from the account screen.
            if (resultCode == -1) {
                String route;
                if (data != null) {
                    route = data.getStringExtra("account.result.route");
                } else {
                    route = null;
                }
                // A null route or one that matches no case falls through to the full reset after
                // the switch.
                if (route != null) {
                    switch (route) {
                        case "settlement": {
                            landingRoute = false;
                            hasPendingRoute = true;
                            routeReady = true;
                            String scopeId = data.getStringExtra("account.result.scope");
                            // A present scope is verified before it becomes routeScope; a missing
                            // one leaves routeScope null.
                            if (scopeId != null) {
                                AccountScopeLogger.verify(scopeId);
                            } else {
                                scopeId = null;
                            }
                            routeScope = scopeId;
                            // Without a scope the gameplay sync is cleared and the history
                            // collapses to the title alone before action 5 is queued.
                            if (scopeId == null) {
                                stopGameplay();
                                AudioServices.forContext(this).resetPhase();
                                ((ArrayQueue) history.backStack).clear();
                                history.current = title;
                                PlatformServices.app.queueRunnable(new MainActivityAction(this, 5));
                                return;
                            }
                            AccountScopeSync lifecycle = gameplayLifecycle;
                            if (lifecycle == null) {
                                ObjectUtils.throwUninitialized("gameplayLifecycle");
                                throw null;
                            }
                            // Starts founding gameplay for the scope, passing the current network
                            // state, then rebuilds the history as title with founding pushed on
                            // it.
                            lifecycle.switchAccount(scopeId, isNetworkValidated());
                            ((ArrayQueue) history.backStack).clear();
                            history.current = title;
                            history.push(FoundingRoute.INSTANCE);
                            PlatformServices.app.queueRunnable(new MainActivityAction(this, 6));
                            return;
                        }
                        case "landing": {
                            landingRoute = true;
                            hasPendingRoute = true;
                            routeReady = true;
                            String scopeId = data.getStringExtra("account.result.scope");
                            if (scopeId != null) {
                                AccountScopeLogger.verify(scopeId);
                            } else {
                                scopeId = null;
                            }
                            routeScope = scopeId;
                            // Same collapse to the title as the settlement case, but queues action
                            // 0.
                            if (scopeId == null) {
                                stopGameplay();
                                AudioServices.forContext(this).resetPhase();
                                ((ArrayQueue) history.backStack).clear();
                                history.current = title;
                                PlatformServices.app.queueRunnable(new MainActivityAction(this, 0));
                                return;
                            }
                            AccountScopeSync lifecycle = gameplayLifecycle;
                            if (lifecycle == null) {
                                ObjectUtils.throwUninitialized("gameplayLifecycle");
                                throw null;
                            }
                            // The landing path also hands the scope to the snapshot client as its
                            // session id, which the settlement path does not do.
                            lifecycle.activateAccount(scopeId, isNetworkValidated());
                            snapshotClient.sessionId = scopeId;
                            ((ArrayQueue) history.backStack).clear();
                            history.current = title;
                            history.push(CoastalRoute.INSTANCE);
                            PlatformServices.app.queueRunnable(new MainActivityAction(this, 4));
                            return;
                        }
                        default:
                            break;
                    }
                }
                // Clears every route flag, stops gameplay, resets the audio phase and the game
                // session, and leaves only the title in the history.
                routeScope = null;
                hasPendingRoute = false;
                landingRoute = false;
                stopGameplay();
                AudioServices.forContext(this).resetPhase();
                AppController current = this.game;
                if (current == null) {
                    ObjectUtils.throwUninitialized("game");
                    throw null;
                }
                current.resetSession();
                ((ArrayQueue) history.backStack).clear();
                history.current = title;
                PlatformServices.app.queueRunnable(new MainActivityAction(this, 7));
                return;
            }
            // Reached for results other than RESULT_OK; the current stored session is read again
            // so it can be compared with routeScope.
            CachedAccount account = new SecureAccountStore(Objects.requireNonNull(getApplicationContext())).getCurrentSession();
            String accountScope = account != null ? account.accountId : null;
            String currentScope = routeScope;
            Map routeTable = ShellResources.stringResources;
            // The signed-in account changed while the account screen was open
            if (currentScope != null && !currentScope.equals(accountScope)) {
                routeScope = null;
                hasPendingRoute = false;
                landingRoute = false;
                stopGameplay();
                AudioServices.forContext(this).resetPhase();
                // Same full reset as the success fallback, but queues action 2.
                AppController current = this.game;
                if (current == null) {
                    ObjectUtils.throwUninitialized("game");
                    throw null;
                }
                current.resetSession();
                ((ArrayQueue) history.backStack).clear();
                history.current = title;
                PlatformServices.app.queueRunnable(new MainActivityAction(this, 2));
                return;
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        int hardKeyboardHidden = configuration.hardKeyboardHidden;
        inputHandler.getClass();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The account cache must be initialized with the application context before the secure
        // store is read just below.
        ContextScope sharedScope = AccountCacheInitializer.scope;
        Context applicationContext = getApplicationContext();
        applicationContext.getClass();
        AccountCacheInitializer.initialize(applicationContext);
        Context storeContext = getApplicationContext();
        CachedAccount account = new SecureAccountStore(Objects.requireNonNull(storeContext)).getCurrentSession();
        // A stored session restores routeScope; hasPendingRoute and landingRoute are set only when
        // the session also carries a saved route.
        if (account != null) {
            String scopeId = account.accountId;
            AccountScopeLogger.verify(scopeId);
            routeScope = scopeId;
            AccountRoute savedRoute = account.credentials.route;
            if (savedRoute != null) {
                hasPendingRoute = true;
                landingRoute = savedRoute == AccountRoute.LANDING;
            }
        }
        ArrayList restoredRoutes;
        ArrayList<String> savedHistory;
        // Maps saved route names back to routes, the reverse of onSaveInstanceState; unknown names
        // are dropped, so ["title", "bogus", "coastal"] gives title then coastal.
        if (bundle != null && (savedHistory = bundle.getStringArrayList("shell.route.history")) != null) {
            restoredRoutes = new ArrayList<>();
            int size = savedHistory.size();
            int index = 0;
            while (index < size) {
                Object element = savedHistory.get(index);
                index++;
                String name = (String) element;
                Map routeTable = ShellResources.stringResources;
                Object route;
                switch (name) {
                    case "gameplay_placeholder":
                        route = GameplayPlaceholderRoute.INSTANCE;
                        break;
                    case "landing_placeholder":
                        route = LandingPlaceholderRoute.INSTANCE;
                        break;
                    case "setup":
                        route = SetupRoute.INSTANCE;
                        break;
                    case "title":
                        route = TitleRoute.INSTANCE;
                        break;
                    case "founding":
                        route = FoundingRoute.INSTANCE;
                        break;
                    case "coastal":
                        route = CoastalRoute.INSTANCE;
                        break;
                    case "settings":
                        route = SettingsRoute.INSTANCE;
                        break;
                    case "sign_in":
                        route = SignInRoute.INSTANCE;
                        break;
                    default:
                        route = null;
                        break;
                }
                if (route != null) {
                    restoredRoutes.add(route);
                }
            }
        } else {
            restoredRoutes = null;
        }
        OutcomeCallbackFactory history = routeHistory;
        AccountRoute accountRoute;
        if (account != null) {
            accountRoute = account.credentials.route;
        } else {
            accountRoute = null;
        }
        Map routeTable = ShellResources.stringResources;
        CoastalRoute coastal = CoastalRoute.INSTANCE;
        FoundingRoute founding = FoundingRoute.INSTANCE;
        TitleRoute title = TitleRoute.INSTANCE;
        List resolvedRoutes;
        // Rebuilds a history that the current account may use; every failed rule below falls back
        // to a history holding only the title.
        resolve: {
            if (restoredRoutes != null) {
                // A restored history must begin with the title, or all of it is discarded.
                if (!ObjectUtils.areEqual(CollectionUtils2.firstOrNull(restoredRoutes), title)) {
                    restoredRoutes = null;
                }
                if (restoredRoutes != null) {
                    ArrayList withoutSettings = new ArrayList<>();
                    int size = restoredRoutes.size();
                    int index = 0;
                    while (index < size) {
                        Object element = restoredRoutes.get(index);
                        index++;
                        // Settings entries are removed before the other rules run.
                        if (!ObjectUtils.areEqual((ShellRoute) element, SettingsRoute.INSTANCE)) {
                            withoutSettings.add(element);
                        }
                    }
                    // Gameplay screen that matches the account's saved route
                    Object expectedGameplay;
                    // For example, with a LANDING account route and saved title then founding,
                    // founding is a gameplay route other than coastal, so only the title survives;
                    // placeholder routes are in the gameplay set and never match, so any of them
                    // also resets to the title.
                    if (accountRoute == null) {
                        expectedGameplay = null;
                    } else if (accountRoute == AccountRoute.LANDING) {
                        expectedGameplay = coastal;
                    } else {
                        expectedGameplay = founding;
                    }
                    Set gameplayRoutes = CollectionFactory.setOf(new ShellRoute[]{coastal, LandingPlaceholderRoute.INSTANCE, founding, GameplayPlaceholderRoute.INSTANCE});
                    int count = withoutSettings.size();
                    for (int i = 0; i < count; i++) {
                        ShellRoute route = (ShellRoute) withoutSettings.get(i);
                        if (gameplayRoutes.contains(route) && !ObjectUtils.areEqual(route, expectedGameplay)) {
                            resolvedRoutes = CollectionUtils.listOf(title);
                            break resolve;
                        }
                    }
                    // A saved sign-in or setup screen also resets the history to the title.
                    for (int i = 0; i < count; i++) {
                        ShellRoute route = (ShellRoute) withoutSettings.get(i);
                        if (ObjectUtils.areEqual(route, SignInRoute.INSTANCE) || ObjectUtils.areEqual(route, SetupRoute.INSTANCE)) {
                            resolvedRoutes = CollectionUtils.listOf(title);
                            break resolve;
                        }
                    }
                    // Drop consecutive duplicates
                    MutableSet builder = CollectionUtils.newListBuilder();
                    // Title, coastal, coastal becomes title, coastal; an empty result falls back
                    // to the title.
                    for (int i = 0; i < count; i++) {
                        ShellRoute route = (ShellRoute) withoutSettings.get(i);
                        if (!ObjectUtils.areEqual(CollectionUtils2.lastOrNull(builder), route)) {
                            builder.add(route);
                        }
                    }
                    MutableSet built = CollectionUtils.build(builder);
                    resolvedRoutes = built;
                    if (built.isEmpty()) {
                        resolvedRoutes = CollectionUtils.listOf(title);
                    }
                } else {
                    resolvedRoutes = CollectionUtils.listOf(title);
                }
            } else {
                resolvedRoutes = CollectionUtils.listOf(title);
            }
        }
        history.getClass();
        // The first resolved route becomes current on a cleared back stack, and the rest are
        // pushed in order.
        ShellRoute firstRoute = (ShellRoute) CollectionUtils2.firstOrNull(resolvedRoutes);
        ShellRoute currentRoute = firstRoute == null ? TitleRoute.INSTANCE : firstRoute;
        ((ArrayQueue) history.backStack).clear();
        history.current = currentRoute;
        Iterator iterator = CollectionUtils2.rest(resolvedRoutes).iterator();
        while (iterator.hasNext()) {
            history.push((ShellRoute) iterator.next());
        }
        OutcomeCallbackFactory restoredHistory = routeHistory;
        // Scans the whole history, back stack plus current, for coastal or founding; finding
        // either is the only way onCreate sets routeReady.
        ArrayList fullHistory = CollectionUtils2.plus(CollectionUtils2.toList((ArrayQueue) restoredHistory.backStack), (ShellRoute) restoredHistory.current);
        boolean inGameplay = false;
        int historySize = fullHistory.size();
        for (int i = 0; i < historySize; i++) {
            ShellRoute route = (ShellRoute) fullHistory.get(i);
            if (ObjectUtils.areEqual(route, CoastalRoute.INSTANCE) || ObjectUtils.areEqual(route, FoundingRoute.INSTANCE)) {
                inGameplay = true;
                break;
            }
        }
        routeReady = inGameplay;
        ApplicationConfig config = new ApplicationConfig();
        // With audio disabled, the audio service chosen below is SilentAudio.
        config.audioDisabled = true;
        ShellRoute startRoute = (ShellRoute) routeHistory.current;
        AssetLoader runtimePath = new AssetLoader("ui/runtime");
        SceneSelector sceneSelector = AudioServices.forContext(this).sceneSelector;
        ActivityBinding primaryBinding = new ActivityBinding(this);
        ActivityBinding secondaryBinding = new ActivityBinding(this);
        ThemeColors colors = new ThemeColors();
        // The game starts at the history's current route and shares the audio scene selector and
        // theme colors.
        this.game = new AppController(this, startRoute, runtimePath, primaryBinding, secondaryBinding, colors, sceneSelector);
        Object connectivityService = getSystemService("connectivity");
        connectivityService.getClass();
        connectivityManager = (ConnectivityManager) connectivityService;
        Object lifecycleShared = AccountScopeSync.CONFLICT_REASONS;
        Context lifecycleContext = getApplicationContext();
        lifecycleContext.getClass();
        ContextScope activityScope = this.scope;
        AppController created = this.game;
        if (created == null) {
            ObjectUtils.throwUninitialized("game");
            throw null;
        }
        // Bound method references on the game that the gameplay sync calls to hand over landing,
        // founding, outcome and preview data and to clear snapshots.
        DispatchLambda2 queueLanding = new DispatchLambda2(1, created, AppController.class, "queueLandingSnapshot",
                "queueLandingSnapshot(Lcom/sytarix/bannerandbarter/core/gameplay/CoastalLandingSnapshot;)V",
                0, 18);
        if (created == null) {
            ObjectUtils.throwUninitialized("game");
            throw null;
        }
        DispatchLambda2 queueFounding = new DispatchLambda2(1, created, AppController.class, "queueFoundingSnapshot",
                "queueFoundingSnapshot(Lcom/sytarix/bannerandbarter/core/gameplay/FoundingSnapshot;)V", 0,
                19);
        if (created == null) {
            ObjectUtils.throwUninitialized("game");
            throw null;
        }
        ActivityActionTask clearSnapshots = new ActivityActionTask(0, created, AppController.class, "clearGameplaySnapshots", "clearGameplaySnapshots()V", 0, 18);
        if (created == null) {
            ObjectUtils.throwUninitialized("game");
            throw null;
        }
        DispatchLambda2 queueOutcome = new DispatchLambda2(1, created, AppController.class, "queueGameplayCommandOutcome",
                "queueGameplayCommandOutcome(Lcom/sytarix/bannerandbarter/core/gameplay/GameplayCommandOutcome;)Z",
                0, 20);
        LifecycleCallback lifecycleCallback = new LifecycleCallback(this, 0);
        if (created == null) {
            ObjectUtils.throwUninitialized("game");
            throw null;
        }
        DispatchLambda2 queuePreview = new DispatchLambda2(1, created, AppController.class, "queueLandingPreviewPresentation",
                "queueLandingPreviewPresentation(Lcom/sytarix/bannerandbarter/render/screens/LandingPreviewPresentationState;)V",
                0, 17);
        // Gets the activity scope, so its coroutines are cancelled in onDestroy.
        gameplayLifecycle = new AccountScopeSync(lifecycleContext, activityScope, queueLanding, queueFounding, clearSnapshots, queueOutcome, lifecycleCallback, queuePreview);
        // The coastal screen's Retry asks the gameplay sync for landing candidates again.
        snapshotClient = new SnapshotClient(activityScope, (request, sessionId) -> {
            gameplayLifecycle.requestLandingCandidates();
            return Unit.INSTANCE;
        });
        AppController appListener = this.game;
        if (appListener == null) {
            ObjectUtils.throwUninitialized("game");
            throw null;
        }
        // Loads native libraries at most once per process; the class lock and the loaded flag stop
        // a second activity instance from loading them again.
        synchronized (NativesGuard.class) {
            if (!NativesGuard.loaded) {
                int nativeFlags = NativeLibraries.flags;
                NativeLibraries.load();
                NativesGuard.loaded = true;
            }
        }
        this.logger = new Tag(19);
        ResolutionStrategy strategy = (ResolutionStrategy) config.resolutionStrategy;
        // The renderer creates the GL surface view that input, the accessibility bridge and the
        // content view all use.
        GameSurfaceView surfaceView = (graphicsHost = new AndroidGlRenderer(this, config, strategy)).glView;
        this.inputHandler = new GameInput(this, this, surfaceView, config);
        this.sensorHandler = !config.audioDisabled ? new AndroidAudioPlayer(this, config) : new SilentAudio();
        getFilesDir();
        AssetManager assets = getAssets();
        this.assetHandler = new FileStore(assets, this);
        TimeUnit unit = TimeUnit.SECONDS;
        SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
        ThreadNamingFactory threadFactory = new ThreadNamingFactory(1);
        threadFactory.counter = new AtomicInteger();
        new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory).allowCoreThreadTimeOut(false);
        new ObjectMap();
        new ObjectMap();
        new ObjectMap();
        listener = appListener;
        mainHandler = new Handler();
        this.useImmersiveMode = true;
        ClipboardManager clipboard = (ClipboardManager) getSystemService("clipboard");
        ActivityLifecycleListener lifecycleListener = new ActivityLifecycleListener(this);
        synchronized (this.lifecycleListeners) {
            this.lifecycleListeners.add(lifecycleListener);
        }
        // Publishes this activity's services process-wide; onResume writes the same five again.
        PlatformServices.app = this;
        PlatformServices.input = this.inputHandler;
        PlatformServices.audio = this.sensorHandler;
        PlatformServices.files = this.assetHandler;
        PlatformServices.graphics = graphicsHost;
        // Applies the same system UI visibility value that onWindowFocusChanged applies again on
        // every focus change.
        if (this.useImmersiveMode) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
        if (this.useImmersiveMode) {
            // If the visibility listener cannot be installed, the failure is logged at info level
            // and creation continues.
            try {
                getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new ImmersiveModeListener(this));
            } catch (Throwable e) {
                if (logLevel >= 2) {
                    this.logger.getClass();
                    Log.i("AndroidApplication",
                            "Can't create OnSystemUiVisibilityChangeListener, unable to use immersive mode.", e);
                }
            }
        }
        if (getResources().getConfiguration().keyboard != 1) {
            this.inputHandler.getClass();
        }
        // API 30 and later use the insets-based keyboard helper; older versions use a popup with
        // zero width and full height whose layout listener watches its content.
        if (Build.VERSION.SDK_INT >= 30) {
            windowHelper = new InsetsKeyboardHelper(this);
        } else {
            KeyboardPopup popup = new KeyboardPopup(this);
            popup.owner = this;
            Context inflaterContext = ((LayoutInflater) getSystemService("layout_inflater")).getContext();
            LinearLayout layout = new LinearLayout(inflaterContext);
            layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
            popup.contentLayout = layout;
            popup.setContentView(layout);
            popup.setSoftInputMode(21);
            popup.setInputMethodMode(1);
            popup.setWidth(0);
            popup.setHeight(-1);
            layout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(popup));
            windowHelper = popup;
        }
        GameSurfaceView glView = graphicsHost.glView;
        glView.getClass();
        this.gameView = glView;
        PlatformServices.input.setCatchKey(4);
        Object bridgeShared = AccessibilityBridge.shared;
        GameSurfaceView bridgeView = this.gameView;
        if (bridgeView == null) {
            ObjectUtils.throwUninitialized("gameView");
            throw null;
        }
        BridgeCallback bridgeCallback = new BridgeCallback(this, 1);
        // The bridge becomes the game view's accessibility delegate.
        AccessibilityBridge bridge = this.accessibilityBridge = new AccessibilityBridge(bridgeView, bridgeCallback);
        View delegateHost = this.gameView;
        if (delegateHost == null) {
            ObjectUtils.throwUninitialized("gameView");
            throw null;
        }
        delegateHost.setAccessibilityDelegate(bridge);
        // Attaches the accessibility queue once: pending nodes are bound to the bridge,
        // announcements queued earlier are sent in order, and then the game view becomes the
        // content view. A second attach throws before setContentView.
        AccessibilityQueue accessibility = pendingAccessibility;
        ArrayQueue announcements = (ArrayQueue) accessibility.announcements;
        if (!accessibility.attached) {
            accessibility.attached = true;
            List pendingNodes = (List) accessibility.pendingNodes;
            if (pendingNodes != null) {
                GameSurfaceView nodeView = this.gameView;
                if (nodeView == null) {
                    ObjectUtils.throwUninitialized("gameView");
                    throw null;
                }
                AccessibilityBridge nodeBridge = this.accessibilityBridge;
                if (nodeBridge == null) {
                    ObjectUtils.throwUninitialized("accessibilityBridge");
                    throw null;
                }
                ShellResources.attachAccessibility(nodeView, nodeBridge, pendingNodes);
            }
            accessibility.pendingNodes = null;
            // Deliver announcements queued before the bridge existed
            while (!announcements.isEmpty()) {
                CharSequence announcement = (CharSequence) announcements.removeFirst();
                announcement.getClass();
                try {
                    AccessibilityBridge announcer = this.accessibilityBridge;
                    if (announcer == null) {
                        ObjectUtils.throwUninitialized("accessibilityBridge");
                        throw null;
                    }
                    announcer.announce(announcement);
                } catch (Throwable ignored) {}
            }
            GameSurfaceView contentView = this.gameView;
            if (contentView == null) {
                ObjectUtils.throwUninitialized("gameView");
                throw null;
            }
            setContentView(contentView);
            return;
        }
        Preconditions.throwIllegalState("Accessibility bridge already attached");
    }

    @Override
    public final void onDestroy() {
        // Cancels the coroutine scope first, so sync and snapshot work stops before the window
        // helper closes and the activity is destroyed.
        CoroutineScopeKt.cancel(scope, null);
        closeAndDestroy();
    }

    /**
     * Forces the renderer into render mode 1 for the pause, then runs the pause handshake and
     * tears down the sensors. When the activity is finishing, it also drops this activity's
     * managed GL resources and runs the destroy handshake. Finally it restores the earlier render
     * mode, pauses the GL view and detaches input.
     */
    @Override
    public final void onPause() {
        boolean wasContinuous = this.graphicsHost.flag;
        boolean enforced = AndroidGlRenderer.enforceContinuous;
        int renderMode = 1;
        AndroidGlRenderer.enforceContinuous = true;
        AndroidGlRenderer graphics = this.graphicsHost;
        if (graphics.glView != null) {
            graphics.flag = true;
            graphics.glView.setRenderMode(1);
        }
        AndroidGlRenderer pausing = this.graphicsHost;
        Object pauseLock;
        pauseLock = pausing.frameLock;
        synchronized (pauseLock) {
            // The pause handshake runs only if a previous onResume set runnablesPending; on the
            // first pause after creation it is skipped.
            if (pausing.runnablesPending) {
                pausing.runnablesPending = false;
                pausing.pauseRequested = true;
                pausing.glView.queueEvent(new GraphicsEvent(pausing, 0));
                // Waits in 4-second steps; if the request is still pending after a wait, the error
                // is logged and the process is killed. An interrupt is only logged and the loop
                // waits again.
                while (pausing.pauseRequested) {
                    try {
                        pausing.frameLock.wait(4000L);
                        if (pausing.pauseRequested) {
                            PlatformServices.app.logError("AndroidGraphics",
                                    "waiting for pause synchronization took too long; assuming deadlock and killing");
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    } catch (InterruptedException e) {
                        PlatformServices.app.logInfo("AndroidGraphics", "waiting for pause synchronization failed!");
                    }
                }
            }
        }
        GameInput input = this.inputHandler;
        SensorManager sensorManager = input.sensorManager;
        if (sensorManager != null) {
            SensorListener accelerometer = input.accelerometerListener;
            if (accelerometer != null) {
                sensorManager.unregisterListener(accelerometer);
                input.accelerometerListener = null;
            }
            SensorListener compass = input.compassListener;
            if (compass != null) {
                input.sensorManager.unregisterListener(compass);
                input.compassListener = null;
            }
            input.sensorManager = null;
        }
        PlatformServices.app.logInfo("AndroidInput", "sensor listener tear down");
        // Managed meshes, textures, frame buffers, shaders and buffers are keyed by this activity
        // and removed only when it is finishing.
        if (isFinishing()) {
            MainActivity owner = this.graphicsHost.activity;
            GlMesh.managedMeshes.remove(owner);
            ImageTexture.managedTextures.remove(owner);
            GlTexture.texturesByActivity.remove(owner);
            FrameBufferHandle.managedFrameBuffers.remove(owner);
            ShaderHandle.managedShaders.remove(owner);
            GlBufferObject.managedBuffers.remove(owner);
            AndroidGlRenderer.logManagedStatus();
            AndroidGlRenderer destroying = this.graphicsHost;
            Object destroyLock;
            destroyLock = destroying.frameLock;
            synchronized (destroyLock) {
                destroying.runnablesPending = false;
                destroying.destroyRequested = true;
                destroying.glView.queueEvent(new GraphicsEvent(destroying, 1));
                // The destroy handshake waits without a timeout until the GL event clears
                // destroyRequested.
                while (destroying.destroyRequested) {
                    try {
                        destroying.frameLock.wait();
                    } catch (InterruptedException e) {
                        PlatformServices.app.logInfo("AndroidGraphics", "waiting for destroy synchronization failed!");
                    }
                }
            }
        }
        AndroidGlRenderer.enforceContinuous = enforced;
        AndroidGlRenderer restoring = this.graphicsHost;
        if (restoring.glView != null) {
            // Mode 0 only when neither the global override nor the saved flag was set; for
            // example, enforced false and wasContinuous true gives mode 1 and flag true.
            if (!AndroidGlRenderer.enforceContinuous && !wasContinuous) {
                renderMode = 0;
            }
            restoring.flag = renderMode != 0;
            restoring.glView.setRenderMode(renderMode);
        }
        GLSurfaceView surface = this.graphicsHost.glView;
        if (surface != null) {
            surface.onPause();
        }
        super.onPause();
        // Detaches input from the keyboard helper; onResume attaches it again.
        this.windowHelper.attachInput(null);
    }

    @Override
    public final void onResume() {
        // Publishes this activity's services again so the process-wide handles point at the
        // resumed instance.
        PlatformServices.app = this;
        GameInput input = this.inputHandler;
        PlatformServices.input = input;
        PlatformServices.audio = sensorHandler;
        PlatformServices.files = assetHandler;
        PlatformServices.graphics = this.graphicsHost;
        input.config.getClass();
        Context context = input.context;
        // The listener for the first type 1 sensor is registered only when that list is non-empty,
        // and the register result decides accelerometerAvailable.
        if ((input.sensorManager = (SensorManager) context.getSystemService("sensor")).getSensorList(1).isEmpty()) {
            input.accelerometerAvailable = false;
        } else {
            Sensor sensor = (Sensor) input.sensorManager.getSensorList(1).get(0);
            SensorListener accelerometer = input.accelerometerListener = new SensorListener(input);
            input.accelerometerAvailable = input.sensorManager.registerListener(accelerometer, sensor, 1);
        }
        SensorManager sensorManager = input.sensorManager;
        if (sensorManager == null) {
            sensorManager = (SensorManager) context.getSystemService("sensor");
            input.sensorManager = sensorManager;
        }
        Sensor defaultSensor = sensorManager.getDefaultSensor(2);
        // The type 2 default sensor is registered only when the type 1 sensor registered
        // successfully.
        if (defaultSensor != null && input.accelerometerAvailable) {
            SensorListener compass = input.compassListener = new SensorListener(input);
            input.sensorManager.registerListener(compass, defaultSensor, 1);
        }
        PlatformServices.app.logInfo("AndroidInput", "sensor listener setup");
        AndroidGlRenderer graphics = this.graphicsHost;
        if (graphics != null) {
            GLSurfaceView surface = graphics.glView;
            if (surface != null) {
                surface.onResume();
            }
        }
        // After the first resume, setting runnablesPending is what makes the next onPause wait for
        // the pause handshake.
        if (!firstResume) {
            AndroidGlRenderer resuming = this.graphicsHost;
            synchronized (resuming.frameLock) {
                resuming.runnablesPending = true;
                resuming.resumeRequested = true;
            }
        } else {
            firstResume = false;
        }
        // Audio resumes now only if focus is known or not yet reported; otherwise
        // onWindowFocusChanged resumes it when focus arrives.
        audioResumePending = true;
        int focus = this.focusState;
        if (focus == 1 || focus == -1) {
            sensorHandler.resume();
            audioResumePending = false;
        }
        super.onResume();
        // Attaches input after the platform resume; onPause detaches it.
        windowHelper.attachInput(PlatformServices.input);
        this.graphicsHost.glView.post(new TaskRunner(0, this));
    }

    /**
     * Saves the history, back stack followed by the current route, as names that onCreate maps
     * back. For example, title then coastal is saved as ["title", "coastal"]; a route outside the
     * eight known ones reaches throwNoBranch.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        OutcomeCallbackFactory history = routeHistory;
        ArrayList routes = CollectionUtils2.plus(CollectionUtils2.toList((ArrayQueue) history.backStack), (ShellRoute) history.current);
        ArrayList names = new ArrayList<>(IterableOps.sizeOrDefault(routes, 10));
        int size = routes.size();
        int index = 0;
        while (index < size) {
            Object element = routes.get(index);
            index++;
            ShellRoute route = (ShellRoute) element;
            Map routeTable = ShellResources.stringResources;
            String name;
            if (ObjectUtils.areEqual(route, TitleRoute.INSTANCE)) {
                name = "title";
            } else if (ObjectUtils.areEqual(route, CoastalRoute.INSTANCE)) {
                name = "coastal";
            } else if (ObjectUtils.areEqual(route, FoundingRoute.INSTANCE)) {
                name = "founding";
            } else if (ObjectUtils.areEqual(route, SettingsRoute.INSTANCE)) {
                name = "settings";
            } else if (ObjectUtils.areEqual(route, SignInRoute.INSTANCE)) {
                name = "sign_in";
            } else if (ObjectUtils.areEqual(route, SetupRoute.INSTANCE)) {
                name = "setup";
            } else if (ObjectUtils.areEqual(route, LandingPlaceholderRoute.INSTANCE)) {
                name = "landing_placeholder";
            } else {
                if (!ObjectUtils.areEqual(route, GameplayPlaceholderRoute.INSTANCE)) {
                    ErrorUtil.throwNoBranch();
                    return;
                }
                name = "gameplay_placeholder";
            }
            names.add(name);
        }
        bundle.putStringArrayList("shell.route.history", new ArrayList<>(names));
        super.onSaveInstanceState(bundle);
    }

    /**
     * Binds audio text requests to the game under navigationToken, registers the network callback,
     * and restarts gameplay when a scope, a pending route and routeReady are all present: landing
     * activates the account and sets the snapshot session, otherwise it switches accounts.
     */
    @Override
    public final void onStart() {
        super.onStart();
        AudioSceneManager audio = AudioServices.forContext(this);
        AppController current = this.game;
        AccountScopeLogger requiredScope = null;
        if (current == null) {
            ObjectUtils.throwUninitialized("game");
            throw null;
        }
        DispatchLambda2 queueAudio = new DispatchLambda2(1, current, AppController.class, "queueAudioText",
                "queueAudioText(Lcom/sytarix/bannerandbarter/render/audio/AudioTextRequest;)V", 0, 21);
        Object token = navigationToken;
        token.getClass();
        AudioTextSlot slot = audio.pendingToken;
        slot.getClass();
        slot.current.set(new AudioTextBinding(token, queueAudio));
        ConnectivityManager manager = connectivityManager;
        // connectivityManager is set in onCreate, so onStart must not run before it.
        if (manager == null) {
            ObjectUtils.throwUninitialized("connectivityManager");
            throw null;
        }
        manager.registerDefaultNetworkCallback(networkCallback);
        String scopeId = routeScope;
        int hasScope = scopeId != null ? 1 : 0;
        boolean pending = hasPendingRoute;
        boolean ready = routeReady;
        Map routeTable = ShellResources.stringResources;
        if (hasScope != 0 && pending && ready) {
            boolean landing = landingRoute;
            AccountScopeSync lifecycle = gameplayLifecycle;
            if (landing) {
                if (lifecycle == null) {
                    ObjectUtils.throwUninitialized("gameplayLifecycle");
                    throw null;
                }
                if (scopeId != null) {
                    requiredScope = new AccountScopeLogger(scopeId);
                }
                // The scope was checked as non-null above, so the required-value error is reached
                // only if that check and this one disagree.
                if (requiredScope != null) {
                    lifecycle.activateAccount(requiredScope.value, isNetworkValidated());
                    snapshotClient.sessionId = requiredScope.value;
                    return;
                }
                Preconditions.throwIllegalArgumentText("Required value was null.");
                return;
            }
            if (lifecycle == null) {
                ObjectUtils.throwUninitialized("gameplayLifecycle");
                throw null;
            }
            if (scopeId != null) {
                requiredScope = new AccountScopeLogger(scopeId);
            }
            if (requiredScope != null) {
                lifecycle.switchAccount(requiredScope.value, isNetworkValidated());
                return;
            }
            Preconditions.throwIllegalArgumentText("Required value was null.");
            return;
        }
    }

    /**
     * Reverses onStart: releases the audio text binding, unregisters the network callback and
     * clears the gameplay account.
     */
    @Override
    public final void onStop() {
        AudioServices.forContext(this).release(navigationToken);
        try {
            ConnectivityManager manager = connectivityManager;
            if (manager == null) {
                ObjectUtils.throwUninitialized("connectivityManager");
                throw null;
            }
            // Unregistering throws for a callback that is not registered; the error is ignored so
            // the sync is still cleared.
            manager.unregisterNetworkCallback(networkCallback);
        } catch (Throwable ignored) {}
        AccountScopeSync lifecycle = gameplayLifecycle;
        if (lifecycle == null) {
            ObjectUtils.throwUninitialized("gameplayLifecycle");
            throw null;
        }
        lifecycle.clearAccount();
        super.onStop();
    }

    /**
     * Reapplies the system UI visibility on every focus change and tracks focus; gaining focus
     * also completes an audio resume that onResume deferred.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (useImmersiveMode) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
        if (hasFocus) {
            focusState = 1;
            if (audioResumePending) {
                sensorHandler.resume();
                audioResumePending = false;
            }
            return;
        }
        focusState = 0;
    }
}

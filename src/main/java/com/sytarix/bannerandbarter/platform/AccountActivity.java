/*
 * Runs the account screens (sign-in, settings, password-reset recovery) inside a Compose host view
 * and reports the outcome to the caller as an activity result. onCreate picks the mode from the
 * intent, binds a fresh token to the audio service under `lock`, and builds the content; onStart
 * rebinds a new token. onStop releases that binding, clears the banner, wipes `secrets`, zeroes
 * `secretBuffer` and bumps `stopGeneration`. saveSession evicts the caches of other accounts,
 * removes the new scope from the device-protected lock set, stores the encrypted session and
 * finishes with its route.
 */
package com.sytarix.bannerandbarter.platform;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.bannerandbarter.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.MutableState;
import unnamed.ObjectUtils;
import unnamed.AudioServices;
import kotlin.collections.EmptySet;
import unnamed.ComposeHostActivity;
import unnamed.Preconditions;
import unnamed.LayoutDefaults;
import unnamed.AccountCacheInitializer;
import unnamed.StateConfig;
import unnamed.OutcomeRepository;
import unnamed.Outcome;
import unnamed.AccountAction;
import unnamed.ComposeHostView;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ComposableContent;
import unnamed.ActivityToken;
import unnamed.CollectionUtils;
import unnamed.AccountSession;
import unnamed.ViewTreeLifecycle;
import unnamed.StringUtils;
import unnamed.AccountSettingsScreens;
import unnamed.SecureAccountStore;
import unnamed.Snapshots;
import unnamed.AccountState;
import unnamed.AccountScopeLogger;
import unnamed.SettingsScreenLambda;
import unnamed.AccountResult;
import unnamed.ActivityCallback;
import kotlin.reflect.KClass;
import unnamed.CachedAccount;
import unnamed.AccountRoute;
import unnamed.AudioSceneManager;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import unnamed.AudioTextBinding;
import unnamed.ArrayQueue;
import unnamed.CollectionUtils2;
import unnamed.SecretBuffer;
import unnamed.AudioTextSlot;
import unnamed.ViewTreeSavedStateRegistry;

public final class AccountActivity extends ComposeHostActivity {
    public static final int STABLE;
    public static final int DEFAULT_FLAGS = 0;
    public static final int STABILITY = 0;
    /**
     * Created in onCreate and wiped in onStop; onStop throws if onCreate never set it.
     */
    public OutcomeRepository secrets;
    /**
     * Its characters are overwritten with '\0' in onStop before the reference is dropped.
     */
    public SecretBuffer secretBuffer;
    /**
     * True when the mode is recovery_reset; onStop then cancels the activity unless it is already
     * finishing.
     */
    public boolean recoveryReset;
    public String recoveryLink;
    /**
     * Run once from onStop when set.
     */
    public Function0 pendingTask;
    /**
     * Incremented in onCreate, onStart and onStop, and each audio token takes the new value, so
     * tokens from before a stop carry older numbers: create gives 1, start 2, stop 3, the next
     * start 4.
     */
    public long requestCounter;
    public long lastSeenId;
    /**
     * Built in the constructor for the AccountState type, with ActivityCallback indices 0, 1 and 2
     * as key, value and reset factories.
     */
    public final StateConfig stateConfig;
    /**
     * Starts at 0 and rises by one on each onStop.
     */
    public final MutableState stopGeneration;
    /**
     * Key under which the audio binding is stored in onCreate/onStart and released in onStop.
     */
    public final Object lock;
    public final ArrayQueue pendingDisposables;
    public final MutableState stateHolder;
    /** The StatusBanner shown under the account screens, or null: stateHolder itself, so onStop clears it. */
    public final MutableState contentState;

    static {
        STABLE = 0;
    }

    public AccountActivity() {
        ActivityCallback keyFactory = new ActivityCallback(this, 0);
        KClass type = Reflection.getOrCreateKotlinClass(AccountState.class);
        ActivityCallback valueFactory = new ActivityCallback(this, 1);
        ActivityCallback resetFactory = new ActivityCallback(this, 2);
        StateConfig config = new StateConfig();
        config.type = type;
        config.valueFactory = valueFactory;
        config.keyFactory = keyFactory;
        config.resetFactory = resetFactory;
        stateConfig = config;
        stopGeneration = Snapshots.mutableStateOf(0);
        lock = new Object();
        pendingDisposables = new ArrayQueue();
        stateHolder = Snapshots.mutableStateOf(null);
        contentState = stateHolder;
    }

    /**
     * The new session is written only after other scopes are evicted and its own scope lock is
     * removed; a failed lock commit throws instead of saving.
     */
    public final void saveSession(AccountResult accountResult) {
        String str = accountResult.sessionUuid;
        SecureAccountStore secureAccountStore = (SecureAccountStore) AccountSettingsScreens.INSTANCE.lookup(this);
        CachedAccount session = secureAccountStore.getCurrentSession();
        String accountId;
        if (session != null) {
            accountId = session.accountId;
        } else {
            accountId = null;
        }
        // A stored session for a different account has its cache evicted; no session, or the same
        // id, skips this.
        if (accountId != null && !accountId.equals(str)) {
            Context applicationContext = getApplicationContext();
            AccountScopeLogger.verify(accountId);
            AccountCacheInitializer.evict(applicationContext, accountId);
        }
        Context applicationContext2 = getApplicationContext();
        // Device-protected storage, so the lock set can be read before the user unlocks the
        // device.
        Context gateContext = applicationContext2.createDeviceProtectedStorageContext();
        int index = 0;
        SharedPreferences gatePrefsNow = gateContext.getSharedPreferences("gameplay_redaction_gate", 0);
        Set emptyLocks = EmptySet.INSTANCE;
        Set<String> locks = gatePrefsNow.getStringSet("account_scope_locks", emptyLocks);
        // A missing set is read as empty.
        Iterable lockIterable = (Iterable) (locks == null ? emptyLocks : locks);
        // Duplicate names collapse here, and each name passes verify before it is wrapped.
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        for (String lockName : (Iterable<String>) lockIterable) {
            AccountScopeLogger.verify(lockName);
            linkedHashSet.add(new AccountScopeLogger(lockName));
        }
        ArrayList arrayList = new ArrayList<>();
        Iterator iterator = linkedHashSet.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            // Every locked scope except the one being saved is evicted: locks {a, b} saving b
            // evicts only a.
            if (!ObjectUtils.areEqual(((AccountScopeLogger) entry).value, str)) {
                arrayList.add(entry);
            }
        }
        int size = arrayList.size();
        int position = 0;
        while (position < size) {
            Object entry = arrayList.get(position);
            position++;
            String str2 = ((AccountScopeLogger) entry).value;
            Context applicationContext3 = getApplicationContext();
            AccountCacheInitializer.evict(applicationContext3, str2);
        }
        Context applicationContext4 = getApplicationContext();
        AccountRoute accountRoute = accountResult.route;
        AccountScopeLogger.verify(str);
        SharedPreferences gatePrefsNow2 = applicationContext4.createDeviceProtectedStorageContext()
                .getSharedPreferences("gameplay_redaction_gate", 0);
        Set<String> locks2 = gatePrefsNow2.getStringSet("account_scope_locks", emptyLocks);
        // The set is re-read and copied into a mutable set, since the stored one is not edited in
        // place.
        Set linkedHashSet2 = CollectionUtils2.toMutableSet((Iterable) (locks2 != null ? locks2 : emptyLocks));
        linkedHashSet2.remove(str);
        // commit() is synchronous, so the session is written only once the lock removal has
        // reached storage.
        if (gatePrefsNow2.edit().putStringSet("account_scope_locks", linkedHashSet2).commit()) {
            // Nine fields joined with NUL separators, then encrypted. The producer is invoked
            // separately for slots 6 and 8, so each gets its own reading.
            String[] objArr = new String[9];
            objArr[0] = accountResult.name;
            objArr[1] = accountResult.issuedAt.toString();
            objArr[2] = accountResult.subject;
            objArr[3] = accountResult.expiresAt.toString();
            objArr[4] = accountRoute.name();
            objArr[5] = String.valueOf(accountResult.idleTimeoutMillis);
            Function0 producer = secureAccountStore.installationDao;
            objArr[6] = String.valueOf(((Number) producer.invoke()).longValue());
            objArr[7] = String.valueOf(accountResult.absoluteTimeoutMillis);
            objArr[8] = String.valueOf(((Number) producer.invoke()).longValue());
            String encryptString = secureAccountStore.encryptPreference(
                    CollectionUtils2.joinToString(CollectionUtils.listOf(objArr), "\0", null, null, null, 62));
            SharedPreferences prefs = secureAccountStore.prefs;
            SharedPreferences.Editor edit = prefs.edit();
            // Every key starting with "session." is removed, including the current handle. After
            // the writes below, only this session and its handle remain.
            Iterable<String> keys = (Iterable) prefs.getAll().keySet();
            ArrayList arrayList2 = new ArrayList<>();
            for (String key : keys) {
                if (StringUtils.startsWith(key, "session.", false)) {
                    arrayList2.add(key);
                }
            }
            int removeCount = arrayList2.size();
            while (index < removeCount) {
                Object key = arrayList2.get(index);
                index++;
                edit.remove((String) key);
            }
            SharedPreferences.Editor successor = edit.putString("session.".concat(str), encryptString)
                    .putString("session.current.handle", str);
            SecureAccountStore.commitEditor(successor);
            // -1 is RESULT_OK. The route extra is "landing" only for LANDING; any other route
            // reports "settlement".
            setResult(-1,
                    new Intent().putExtra("account.result.route", accountRoute == AccountRoute.LANDING ? "landing" : "settlement")
                    .putExtra("account.result.scope", str));
            finish();
            return;
        }
        // Reached only when the lock-set commit returns false.
        Preconditions.fail("Check failed.");
    }

    /**
     * Hands out the password-reset link taken from the launching intent, once: later calls get
     * null.
     */
    public final String consumeResetLink() {
        String link = this.recoveryLink;
        this.recoveryLink = null;
        return link;
    }

    /** After signing out: -1 is RESULT_OK, with no route, so the caller returns to its start. */
    public final void finishLoggedOut() {
        setResult(-1);
        finish();
    }

    /**
     * 0 is RESULT_CANCELED; onStop uses this to end an unfinished recovery reset.
     */
    public final void cancelAndFinish() {
        setResult(0);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE: keeps account screens out of screenshots and recents
        getWindow().addFlags(8192);
        // Recreated on every onCreate and wiped in each onStop.
        this.secrets = new OutcomeRepository(26);
        String intentAction = getIntent().getAction();
        String candidateMode = getIntent().getStringExtra("account.mode");
        String callingPackage = getCallingPackage();
        String packageName = getPackageName();
        // A VIEW intent always means recovery_reset, whatever extras it carries.
        if (ObjectUtils.areEqual(intentAction, "android.intent.action.VIEW")) {
            candidateMode = "recovery_reset";
        } else if (!ObjectUtils.areEqual(callingPackage, packageName) || candidateMode == null) {
            // Only this app itself may pick the mode
            candidateMode = "sign_in";
        }
        // The token holds the activity only weakly and carries the new counter value; the binding
        // replaces whatever the slot held.
        long requestIdentifier = requestCounter += 1L;
        WeakReference weakReference = new WeakReference<>(this);
        AudioSceneManager audioHost = AudioServices.forContext(this);
        ActivityToken token = new ActivityToken(weakReference, requestIdentifier, 0);
        Object lockObject = this.lock;
        AudioTextSlot registry = audioHost.pendingToken;
        registry.current.set(new AudioTextBinding(lockObject, token));
        // The audio phase is reset for every mode except settings.
        if (!candidateMode.equals("settings")) {
            AudioServices.forContext(this).resetPhase();
        }
        // For a reset, the link is kept for consumeResetLink and removed from the intent, so later
        // reads of the intent no longer see it.
        if (this.recoveryReset = candidateMode.equals("recovery_reset")) {
            this.recoveryLink = getIntent().getDataString();
            getIntent().setData(null);
        }
        AccountAction accountAction = new AccountAction(this, 0);
        Lazy actionHolder = LazyKt.lazy(accountAction);
        AccountSession accountSession = new AccountSession();
        SettingsScreenLambda accountContent = new SettingsScreenLambda(this, candidateMode, accountSession, actionHolder, 1);
        ComposableContent content = new ComposableContent(accountContent, true, -693568923);
        // An existing ComposeHostView in the content frame is reused; otherwise a new one is built
        // and the decor view gets lifecycle, view-model-store and saved-state owners, only where
        // missing, before setContentView.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView;
        if (childAt instanceof ComposeHostView) {
            existingView = (ComposeHostView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeHostView hostView = new ComposeHostView(this);
        hostView.setParentCompositionContext(null);
        hostView.setContent(content);
        View decorView = getWindow().getDecorView();
        if (ViewTreeLifecycle.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (Outcome.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistry.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(hostView, LayoutDefaults.DEFAULT_LAYOUT_PARAMS);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each start binds a new token, so the registry points at this visit's counter value.
        long requestIdentifier = requestCounter += 1L;
        WeakReference weakReference = new WeakReference<>(this);
        AudioSceneManager audioHost = AudioServices.forContext(this);
        ActivityToken token = new ActivityToken(weakReference, requestIdentifier, 0);
        Object lockObject = this.lock;
        AudioTextSlot registry = audioHost.pendingToken;
        registry.current.set(new AudioTextBinding(lockObject, token));
    }

    @Override
    public final void onStop() {
        // The counter moves first, so tokens handed out before this stop carry an older number
        // than any later one.
        this.requestCounter += 1L;
        AudioServices.forContext(this).release(this.lock);
        this.pendingDisposables.clear();
        this.stateHolder.setValue(null);
        Function0 producer = this.pendingTask;
        if (producer != null) {
            producer.invoke();
        }
        OutcomeRepository repository = this.secrets;
        // Throws if onCreate never ran.
        if (repository == null) {
            ObjectUtils.throwUninitialized("secrets");
            throw null;
        }
        repository.wipe();
        MutableState generation = this.stopGeneration;
        generation.setValue(((Number) generation.getValue()).intValue() + 1);
        SecretBuffer buffer = this.secretBuffer;
        if (buffer != null) {
            char[] chars = buffer.chars;
            Arrays.fill(chars, 0, chars.length, '\0');
        }
        this.secretBuffer = null;
        this.recoveryLink = null;
        // A recovery reset does not outlive being stopped: unless already finishing, it ends as
        // cancelled.
        if (this.recoveryReset && !isFinishing()) {
            cancelAndFinish();
        }
        super.onStop();
    }
}

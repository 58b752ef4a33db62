/*
 * Runs one of two account coroutines on a scope; variant picks which one, and label marks where a
 * run resumes. Variant 0 fetches an installation message and then the current setup. Depending on
 * the outcome it fills the setup form, offers a resume choice, launches a SetupRecoveryTask or
 * shows an error. Variant 1 loads the saved session and, depending on remainingLockout of its
 * credentials, either queries /v1/account-route with the access token or fetches an installation
 * message and refreshes with the refresh token. A failed or cancelled refresh can lock the account
 * id in device-protected preferences and remove the stored session entries.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.time.Instant
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import unnamed.AccountSetup as SetupState
import unnamed.CachedAccount as SavedSession
import unnamed.LockoutState as SessionCredentials
import unnamed.MutableState as StateRef
import unnamed.OutcomeResult as InstallationMessage
import unnamed.SecureAccountStore as PreferencesSessionStore
import unnamed.SecureAccountStore as SessionStore

/** A callback handed one result (the route, or the refreshed session). */
private typealias ResultCallback = (Any?) -> Unit

/**
 * Two coroutine bodies share this class: variant 0 resumes a pending account setup,
 * variant 1 checks or refreshes the saved session. Variant 1 keeps its arguments
 * and suspended locals in the same fields as variant 0.
 */
class SessionRecoveryTask : SuspendLambdaBase, Function2<CoroutineScope, Continuation?, Any?> {
    /**
     * Resume point of the current run; what each value means depends on the variant's body.
     */
    var label: Int = 0
    /**
     * Either 0 or 1, fixed by the constructor used; create and invokeSuspend both branch on it.
     */
    val variant: Int
    val api: AccountSession
    /**
     * The var fields are variant 0 inputs. Variant 1 overwrites them to save its locals across
     * suspensions, so once variant 1 has suspended they no longer hold what their names say.
     */
    var storeState: Any? = null
    var busyState: StateRef? = null
    val errorState: StateRef
    val resumeModeState: StateRef
    var formState: Any? = null
    var recoveringState: Any? = null
    var setupResultState: Any? = null
    var stepState: Any? = null
    var primaryInputState: Any? = null
    var secondaryInputState: Any? = null
    /**
     * The val fields are never overwritten, which is why create can rebuild a variant 1 task from
     * them and api alone.
     */
    val pendingState: Any?
    val completionState: Any?
    val scope: Any?
    val retryState: Any?

    constructor(
        api: AccountSession, storeState: ReadableState, busyState: StateRef?, errorState: StateRef,
        resumeModeState: StateRef, formState: StateRef, recoveringState: StateRef, setupResultState: StateRef,
        stepState: StateRef, primaryInputState: StateRef, secondaryInputState: StateRef, pendingState: StateRef,
        completionState: StateRef, scope: CoroutineScope, retryState: StateRef, completion: Continuation?
    ) : super(2, completion) {
        variant = 0
        this.api = api
        this.storeState = storeState
        this.busyState = busyState
        this.errorState = errorState
        this.resumeModeState = resumeModeState
        this.formState = formState
        this.recoveringState = recoveringState
        this.setupResultState = setupResultState
        this.stepState = stepState
        this.primaryInputState = primaryInputState
        this.secondaryInputState = secondaryInputState
        this.pendingState = pendingState
        this.completionState = completionState
        this.scope = scope
        this.retryState = retryState
    }

    /**
     * Each run happens on a copy made by create, so the receiver's own fields stay as they were
     * constructed.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation?): Any? =
        (create(completion, scope) as SessionRecoveryTask).invokeSuspend(Result.success(Unit))

    /**
     * Copies the constructor arguments for the same variant; the value argument is not used.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation =
        when (variant) {
            0 -> SessionRecoveryTask(
                api, storeState as ReadableState, busyState, errorState, resumeModeState, formState as StateRef,
                recoveringState as StateRef, setupResultState as StateRef, stepState as StateRef,
                primaryInputState as StateRef, secondaryInputState as StateRef, pendingState as StateRef,
                completionState as StateRef, scope as CoroutineScope, retryState as StateRef, completion
            )
            else -> SessionRecoveryTask(
                pendingState as Function0<Any?>, api, completionState as ResultCallback,
                retryState as ResultCallback, scope as Context, errorState, resumeModeState, completion
            )
        }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // The raw result the body reads: the value, or the failure box that throwOnFailure rethrows.
        val result = resumed.exceptionOrNull()?.let { ResultBoxes.failure(it) } ?: resumed.getOrNull()
        // Any call below that returns this marker has suspended. The body passes the marker back
        // unchanged and is entered again later with label already set.
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // These casts hold only for variant 0, whose constructor set each of these fields
                // with the matching type.
                val completionRef = completionState as StateRef
                val secondaryInput = secondaryInputState as StateRef
                val primaryInput = primaryInputState as StateRef
                val form = formState as StateRef
                val store = storeState as ReadableState
                val recovering = recoveringState as StateRef
                val busy = busyState
                val label = this.label
                val error = errorState
                val setupOutcome: Any?
                if (label == 2) {
                    Results.throwOnFailure(result)
                    setupOutcome = result
                } else {
                    val messageOutcome: Any?
                    if (label == 1) {
                        Results.throwOnFailure(result)
                        messageOutcome = result
                    } else if (label == 0) {
                        Results.throwOnFailure(result)
                        // The store is read from its state holder when the run starts, not
                        // captured at construction.
                        val sessionStore = store.value as SessionStore
                        // label is set before each suspending call, so a resumed run skips the
                        // steps that are already done.
                        this.label = 1
                        messageOutcome = AccountSettingsScreens.fetchInstallationMessage(api, sessionStore, this)
                        if (messageOutcome === suspended) {
                            return suspended
                        }
                    } else {
                        Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val messageResponse = messageOutcome as OutcomeResponse
                    // A failed or cancelled message fetch goes to applyAuthResult and ends the
                    // run; the setup fetch happens only on success.
                    if (messageResponse !is OutcomeSuccess) {
                        if (messageResponse is OutcomeFailure) {
                            AccountSettingsScreens.applyAuthResult(busy, error, recovering, messageResponse)
                            return Unit
                        }
                        if (messageResponse is OutcomeCancelled) {
                            AccountSettingsScreens.applyAuthResult(busy, error, recovering, messageResponse)
                            return Unit
                        }
                        ErrorUtil.noWhenBranchMatched()
                        return null
                    }
                    val message = messageResponse.value as InstallationMessage
                    this.label = 2
                    setupOutcome = api.fetchCurrentSetup(message, this)
                    if (setupOutcome === suspended) {
                        return suspended
                    }
                }
                val response = setupOutcome as OutcomeResponse
                // On success busy is cleared and any error removed; then resume mode decides
                // between the choice screen and continuing the setup.
                if (response is OutcomeSuccess) {
                    AccountSettingsScreens.setBusy(busy, false)
                    error.value = null
                    // In resume mode the setup fills the form, is kept in setupResultState, and
                    // the step becomes RESUME_CHOICE; otherwise continueSetup takes the fetched
                    // setup directly.
                    if (resumeModeState.value as Boolean) {
                        val setup = response.value as SetupState
                        AccountSettingsScreens.applySetupState(form, store, recovering, setup)
                        (setupResultState as StateRef).value = setup
                        (stepState as StateRef).value = SetupStep.RESUME_CHOICE
                        return Unit
                    }
                    AccountSettingsScreens.continueSetup(
                        primaryInput, secondaryInput, form, store, recoveringState as StateRef,
                        stepState as StateRef, pendingState as StateRef, completionRef, response.value as SetupState
                    )
                    return Unit
                }
                if (response is OutcomeFailure) {
                    val code = response.code
                    // Only this code with resume mode on switches to recovery; with resume mode
                    // off, the same code falls through to the fixed text below.
                    if (code == "invalid_or_expired_capability") {
                        if (resumeModeState.value as Boolean) {
                            // The pending setup is gone: drop it and start the recovery flow instead.
                            AccountSettingsScreens.setBusy(busy, false)
                            resumeModeState.value = false
                            (store.value as PreferencesSessionStore).clearSetupEntry()
                            val launchScope = scope as CoroutineScope
                            val retry = retryState as StateRef
                            val step = stepState as StateRef
                            val pending = pendingState as StateRef
                            val busyRef = this.busyState
                            AccountSettingsScreens.setRecovering(recovering, true)
                            error.value = null
                            // The recovery task is given the same state holders, store state and
                            // busy state, so its updates land in the same form, step and error
                            // states.
                            Coroutines.launch(
                                launchScope, null, null,
                                SetupRecoveryTask(
                                    this.api, retry, launchScope, recovering, error, store, primaryInput,
                                    secondaryInput, form, step, pending, completionRef, busyRef, null
                                ),
                                3
                            )
                            return Unit
                        }
                    }
                    // Other failure codes are mapped through errorMessageFor; busy and recovering
                    // are both reset afterwards.
                    val text = if (code == "invalid_or_expired_capability")
                        "This setup is no longer pending. Return to Sign In to recover a completed account."
                    else AccountSettingsScreens.errorMessageFor(code)
                    error.value = text
                    AccountSettingsScreens.setBusy(busy, false)
                    AccountSettingsScreens.setRecovering(recovering, false)
                    return Unit
                }
                if (response is OutcomeCancelled) {
                    AccountSettingsScreens.applyAuthResult(busy, error, recovering, response)
                    return Unit
                }
                ErrorUtil.noWhenBranchMatched()
                return null
            }
            else -> {
                // On the first run variant 1 reads its inputs from the val fields: pendingState is
                // the store provider, completionState and retryState are the route and refresh
                // callbacks, scope is the Context, errorState is the checking flag and
                // resumeModeState is the message state.
                var provider = pendingState as Function0<Any?>
                var sessionApi = api
                val label = this.label
                var messageState: StateRef = resumeModeState
                lateinit var session: SavedSession
                lateinit var checkingState: StateRef
                lateinit var context: Context
                lateinit var onRefreshed: ResultCallback
                var refreshOutcome: Any? = null
                // The two labelled runs act as jump targets. Returning from afterMessage continues
                // at the message response handling, and returning from afterRefresh continues at
                // the refresh response handling, so a resumed run goes straight to its step.
                run afterRefresh@{
                    lateinit var credentials: SessionCredentials
                    var messageOutcome: Any? = null
                    run afterMessage@{
                        lateinit var onRoute: ResultCallback
                        val routeOutcome: Any?
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label == 3) {
                                        // Label 3 layout: stepState holds the session, busyState
                                        // the message state, setupResultState the checking state,
                                        // recoveringState the context, formState the refresh
                                        // callback and storeState the provider.
                                        session = stepState as SavedSession
                                        messageState = busyState as StateRef
                                        checkingState = setupResultState as StateRef
                                        context = recoveringState as Context
                                        onRefreshed = formState as ResultCallback
                                        provider = storeState as Function0<Any?>
                                        Results.throwOnFailure(result)
                                        refreshOutcome = result
                                        return@afterRefresh
                                    }
                                    Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                // Label 2 layout: secondaryInputState holds the credentials,
                                // primaryInputState the session, stepState the message state,
                                // busyState the checking state, setupResultState the context,
                                // recoveringState the refresh callback, formState the provider and
                                // storeState the API.
                                credentials = secondaryInputState as SessionCredentials
                                session = primaryInputState as SavedSession
                                messageState = stepState as StateRef
                                checkingState = busyState as StateRef
                                context = setupResultState as Context
                                onRefreshed = recoveringState as ResultCallback
                                provider = formState as Function0<Any?>
                                sessionApi = storeState as AccountSession
                                Results.throwOnFailure(result)
                                messageOutcome = result
                                return@afterMessage
                            }
                            // Label 1 layout: recoveringState holds the message state, formState
                            // the checking state and storeState the route callback.
                            messageState = recoveringState as StateRef
                            checkingState = formState as StateRef
                            onRoute = storeState as ResultCallback
                            Results.throwOnFailure(result)
                            routeOutcome = result
                        } else {
                            Results.throwOnFailure(result)
                            // When there is no saved session the run ends without a message,
                            // before the checking flag is turned on.
                            val saved = (provider.invoke() as PreferencesSessionStore).getCurrentSession()
                            if (saved == null) {
                                return Unit
                            }
                            session = saved
                            onRoute = completionState as ResultCallback
                            onRefreshed = retryState as ResultCallback
                            context = scope as Context
                            credentials = session.credentials
                            checkingState = errorState
                            // The checking flag stays on until one of the branches below reports a
                            // result.
                            AccountSettingsScreens.setChecking(checkingState, true)
                            // A zero or negative remainingLockout takes the refresh path; a
                            // positive value checks the route with the current access token.
                            if (remainingLockout(credentials) <= 0L) {
                                // Expired: fetch a fresh installation message before refreshing.
                                val store = provider.invoke() as SessionStore
                                // Every local is saved in the label 2 layout because all of them
                                // are needed again after resumption.
                                storeState = sessionApi
                                formState = provider
                                recoveringState = onRefreshed
                                setupResultState = context
                                busyState = checkingState
                                stepState = messageState
                                primaryInputState = session
                                secondaryInputState = credentials
                                this.label = 2
                                messageOutcome = AccountSettingsScreens.fetchInstallationMessage(sessionApi, store, this)
                                if (messageOutcome === suspended) {
                                    return suspended
                                }
                                return@afterMessage
                            }
                            // The access token is read before suspending and is not saved; only
                            // the route callback, checking state and message state are needed
                            // after resumption.
                            val accessToken = credentials.primaryValue
                            storeState = onRoute
                            formState = checkingState
                            recoveringState = messageState
                            // The fields that the label 1 run never reads are set to null, so they
                            // hold no references while the task is suspended.
                            setupResultState = null
                            busyState = null
                            this.label = 1
                            routeOutcome = sessionApi.getWithToken(
                                "/v1/account-route", accessToken, ResponseParser(4, sessionApi), this
                            )
                            if (routeOutcome === suspended) {
                                return suspended
                            }
                        }
                        // On success the response value goes to onRoute as it is. A failure shows
                        // errorMessageFor(code), and a cancellation shows a fixed message. All
                        // three cases turn checking off.
                        val routeResponse = routeOutcome as OutcomeResponse
                        if (routeResponse is OutcomeSuccess) {
                            onRoute.invoke(routeResponse.value)
                            AccountSettingsScreens.setChecking(checkingState, false)
                            return Unit
                        }
                        if (routeResponse is OutcomeFailure) {
                            messageState.value = AccountSettingsScreens.errorMessageFor(routeResponse.code)
                            AccountSettingsScreens.setChecking(checkingState, false)
                            return Unit
                        }
                        if (routeResponse is OutcomeCancelled) {
                            messageState.value = "The saved session could not be checked safely."
                            AccountSettingsScreens.setChecking(checkingState, false)
                            return Unit
                        }
                        ErrorUtil.noWhenBranchMatched()
                        return null
                    }
                    // A failed or cancelled message fetch ends the refresh path before
                    // refreshSession is called.
                    val messageResponse = messageOutcome as OutcomeResponse
                    if (messageResponse !is OutcomeSuccess) {
                        if (messageResponse is OutcomeFailure) {
                            messageState.value = AccountSettingsScreens.errorMessageFor(messageResponse.code)
                        } else {
                            if (messageResponse !is OutcomeCancelled) {
                                ErrorUtil.noWhenBranchMatched()
                                return null
                            }
                            messageState.value = "The saved session could not be refreshed safely."
                        }
                        AccountSettingsScreens.setChecking(checkingState, false)
                        return Unit
                    }
                    // The refresh sends the credentials' second value together with the fetched
                    // installation message.
                    val refreshToken = credentials.secondaryValue
                    val message = messageResponse.value as InstallationMessage
                    // Saves the label 3 layout. The credentials and session slots from label 2 are
                    // cleared, since the refresh step does not read them back.
                    storeState = provider
                    formState = onRefreshed
                    recoveringState = context
                    setupResultState = checkingState
                    busyState = messageState
                    stepState = session
                    primaryInputState = null
                    secondaryInputState = null
                    this.label = 3
                    refreshOutcome = sessionApi.refreshSession(refreshToken, message, this)
                    if (refreshOutcome === suspended) {
                        return suspended
                    }
                }
                val refreshResponse = refreshOutcome as OutcomeResponse
                // Success passes the refreshed value to onRefreshed; checking is turned off once,
                // after the whole branch.
                if (refreshResponse is OutcomeSuccess) {
                    onRefreshed.invoke(refreshResponse.value)
                } else {
                    val isFailure = refreshResponse is OutcomeFailure
                    val unknownDelivery =
                        "Session refresh delivery is unknown. Sign in with your password to continue safely."
                    val empty = emptySet<String>()
                    if (isFailure) {
                        // These three codes lock the account; any other failure code only sets a
                        // message.
                        val lockingCodes = setOf("session_delivery_unknown", "invalid_credentials",
                            "authentication_required")
                        val failure = refreshResponse as OutcomeFailure
                        val code = failure.code
                        if (lockingCodes.contains(code)) {
                            // Lock the account scope before asking for a new sign-in.
                            val accountId = session.accountId
                            AccountScopeLogger.verify(accountId)
                            // Locks are kept as a string set of account ids in device-protected
                            // preferences, opened with mode 0 (MODE_PRIVATE).
                            val preferences: SharedPreferences = context.createDeviceProtectedStorageContext()
                                .getSharedPreferences("gameplay_redaction_gate", 0)
                            val stored = preferences.getStringSet("account_scope_locks", empty)
                            // Copied into a new mutable set because the set returned by
                            // getStringSet must not be modified; adding an id that is already
                            // present leaves the set unchanged.
                            val locks = (stored ?: empty).toMutableSet()
                            locks.add(accountId)
                            // commit writes synchronously and returns false on failure, which ends
                            // the run with an illegal-state error before any message is shown.
                            if (!preferences.edit().putStringSet("account_scope_locks", locks).commit()) {
                                Preconditions.throwIllegalState("Check failed.")
                                return null
                            }
                            // session_delivery_unknown locks the account but keeps the stored
                            // session entries; the other two locking codes also delete them.
                            if (code != "session_delivery_unknown") {
                                // Drop every stored session entry.
                                val sessionPreferences = (provider.invoke() as PreferencesSessionStore).prefs
                                val editor: SharedPreferences.Editor =
                                    sessionPreferences.edit().remove("session.current.handle")
                                // Matching keys are collected first and then removed through one
                                // editor, which already removes session.current.handle, so a
                                // single commit applies every removal. Example: keys session.a,
                                // session.b and other.x remove only the first two.
                                val keys: Iterable<String> = sessionPreferences.all.keys
                                val sessionKeys = ArrayList<String>()
                                for (key in keys) {
                                    if (key.startsWith("session.", false)) {
                                        sessionKeys.add(key)
                                    }
                                }
                                val size = sessionKeys.size
                                var i = 0
                                while (i < size) {
                                    val key = sessionKeys[i]
                                    i++
                                    editor.remove(key)
                                }
                                PreferencesSessionStore.commitEditor(editor)
                            }
                            // session_delivery_unknown gets the password sign-in text; the other
                            // locking codes get the expired-session text.
                            val text = if (code != "session_delivery_unknown")
                                "Your session expired. Sign in again to continue." else unknownDelivery
                            messageState.value = text
                        } else {
                            val text: String
                            // rate_limited adds "until" followed by retryAfter when it is present,
                            // for example "Session refresh is rate limited until <instant>. Try
                            // again later."; without retryAfter that part is left out.
                            if (code == "rate_limited") {
                                val retryAt: Instant? = failure.retryAfter
                                text = "Session refresh is rate limited" +
                                    (if (retryAt != null) " until $retryAt" else "") + ". Try again later."
                            } else {
                                text = "The saved session could not be refreshed. Try again later."
                            }
                            messageState.value = text
                        }
                    } else {
                        // Cancellation locks the account in the same way as
                        // session_delivery_unknown, but never deletes session entries.
                        if (refreshResponse !is OutcomeCancelled) {
                            ErrorUtil.noWhenBranchMatched()
                            return null
                        }
                        val accountId = session.accountId
                        AccountScopeLogger.verify(accountId)
                        val preferences: SharedPreferences = context.createDeviceProtectedStorageContext()
                            .getSharedPreferences("gameplay_redaction_gate", 0)
                        val stored = preferences.getStringSet("account_scope_locks", empty)
                        val locks = (stored ?: empty).toMutableSet()
                        locks.add(accountId)
                        if (!preferences.edit().putStringSet("account_scope_locks", locks).commit()) {
                            Preconditions.throwIllegalState("Check failed.")
                            return null
                        }
                        messageState.value =
                            "Session refresh delivery is unknown. Sign in with your password to continue safely."
                    }
                }
                // Reached after success, every failure code and cancellation, as long as no error
                // was thrown, so checking is turned off here once for all of them.
                AccountSettingsScreens.setChecking(checkingState, false)
                return Unit
            }
        }
    }

    /**
     * Variant 1 constructor. Only api and the val fields are set here; the var fields start out
     * null and are later used only as save slots.
     */
    constructor(
        storeProvider: Function0<Any?>, api: AccountSession, onAccountRoute: ResultCallback,
        onRefreshed: ResultCallback, context: Context, checkingState: StateRef, messageState: StateRef,
        completion: Continuation?
    ) : super(2, completion) {
        variant = 1
        pendingState = storeProvider
        this.api = api
        completionState = onAccountRoute
        retryState = onRefreshed
        scope = context
        errorState = checkingState
        resumeModeState = messageState
    }
}

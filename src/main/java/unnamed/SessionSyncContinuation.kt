/*
 * Finishes a settings update for the cached account. It sends the account's token with the time,
 * device info, refresh flag and key through AccountSession.updateSetting, then applies the outcome
 * to the screen's shared state. Two guards run after the call returns: a changed generation
 * counter drops the result, and a change of account in tokenState or the store rebuilds setup
 * state instead. Otherwise a success stores the returned value in accountDetailsState, a failure
 * goes through AccountSettingsScreens.handleAuthError and then a revision-conflict check, and a
 * cancel clears resumeLabel. The success, failure and cancel paths each end by turning syncState
 * off.
 */
package unnamed

import android.content.Context

/**
 * Holds one update request's inputs, the labels shown for each result, and the screen's state
 * holders; run reads the generation, tokenState and the store only after the call so it sees
 * changes made meanwhile.
 */
class SessionSyncContinuation(
    private val sessionApi: AccountSession,
    private val credentials: CachedAccount,
    private val requestTimeMillis: Long,
    private val deviceInfo: DeviceInfo,
    private val forceRefresh: Boolean?,
    private val sessionKey: RequestKey,
    private val expectedVersion: Int,
    private val localSessionId: String,
    private val remoteSessionId: String,
    private val fallbackToken: String,
    private val revokedMessage: String,
    private val generationState: StateField,
    private val currentInputState: StateField,
    private val newInputState: StateField,
    private val confirmInputState: StateField,
    private val inputErrorState: StateField,
    private val inputVisibleState: StateField,
    private val syncState: StateField,
    private val accountStore: AccountStoreHolder,
    private val tokenState: StateField,
    private val profileState: StateField,
    private val planState: StateField,
    private val usageState: StateField,
    private val accountDetailsState: StateField,
    private val devicesState: StateField,
    private val settingsState: StateField,
    private val pendingAccountState: StateField,
    private val backupState: StateField,
    private val sessionsLabel: StateField,
    private val sessionList: SessionListState,
    private val selectedSessionState: StateField,
    private val revokeRequestState: StateField,
    private val revokeState: StateField,
    private val conflictState: StateField,
    private val retryState: StateField,
    private val resumeLabel: StateField,
    private val refreshState: StateField,
    private val appContext: Context,
    private val sessionStoreRef: AudioSceneManager,
    ) {
    suspend fun run(): Unit {
        // The email is taken before the call so later checks compare against the account that sent
        // the request, not whatever the store holds when the reply arrives.
        val email = credentials.name
        val outcome = sessionApi.updateSetting(credentials.auth.token, requestTimeMillis, deviceInfo, forceRefresh, sessionKey)
        val result = outcome
        // The result is dropped when the generation changed while loading.
        val stored = AccountSettingsScreens.getIntValue(generationState)
        // Even when the result is dropped, the password inputs are cleared and syncState is
        // switched off so the sync flag is not left on.
        if (expectedVersion != stored) {
            AccountSettingsScreens.clearFields(currentInputState, newInputState, confirmInputState, inputErrorState, inputVisibleState)
            AccountSettingsScreens.setFlagOn(syncState, false)
            return
        }
        val cached: CachedAccount? = (accountStore.getValue() as SecureAccountStore).getCurrentSession()
        val cachedEmail = cached?.name
        // Example: the request was sent for account A but the store now holds B or nothing;
        // cachedEmail differs from A, so the reply is ignored and state is rebuilt for B.
        val mismatchedContext = tokenState.getValue() as String != email || cachedEmail != email
        if (mismatchedContext) {
            // resetSetupState receives the stored name, which is null when the store holds no
            // account.
            AccountSettingsScreens.resetSetupState(
                generationState,
                tokenState,
                profileState,
                planState,
                usageState,
                accountDetailsState,
                devicesState,
                settingsState,
                pendingAccountState,
                backupState,
                sessionsLabel,
                sessionList,
                selectedSessionState,
                revokeRequestState,
                revokeState,
                currentInputState,
                newInputState,
                confirmInputState,
                inputErrorState,
                inputVisibleState,
                syncState,
                conflictState,
                retryState,
                cachedEmail,
            )
            // localSessionId is put into resumeLabel before any reload, so it is set even when no
            // account remains.
            resumeLabel.setValue(localSessionId)
            // With no account left only the reset and label apply; otherwise the list is reloaded,
            // the password form cleared and dismissed, and the recovery screen redrawn, in that
            // order, each given localSessionId.
            if (cachedEmail != null) {
                AccountSettingsScreens.refreshIfNeeded(
                    sessionApi,
                    sessionList,
                    tokenState,
                    refreshState,
                    generationState,
                    profileState,
                    planState,
                    usageState,
                    accountDetailsState,
                    devicesState,
                    settingsState,
                    pendingAccountState,
                    backupState,
                    sessionsLabel,
                    selectedSessionState,
                    revokeRequestState,
                    revokeState,
                    currentInputState,
                    newInputState,
                    confirmInputState,
                    inputErrorState,
                    inputVisibleState,
                    syncState,
                    conflictState,
                    retryState,
                    resumeLabel,
                    sessionStoreRef,
                    accountStore,
                    appContext,
                    localSessionId,
                )
                AccountSettingsScreens.clearPasswordAndDismiss(
                    sessionApi,
                    sessionList,
                    tokenState,
                    resumeLabel,
                    generationState,
                    conflictState,
                    accountDetailsState,
                    devicesState,
                    profileState,
                    planState,
                    usageState,
                    settingsState,
                    pendingAccountState,
                    backupState,
                    sessionsLabel,
                    selectedSessionState,
                    revokeRequestState,
                    revokeState,
                    currentInputState,
                    newInputState,
                    confirmInputState,
                    inputErrorState,
                    inputVisibleState,
                    syncState,
                    retryState,
                    refreshState,
                    sessionStoreRef,
                    accountStore,
                    appContext,
                    localSessionId,
                )
                AccountSettingsScreens.renderRecoveryScreen(
                    localSessionId,
                    sessionApi,
                    accountStore,
                    tokenState,
                    sessionsLabel,
                    generationState,
                    backupState,
                    settingsState,
                    pendingAccountState,
                    appContext,
                    sessionStoreRef,
                    profileState,
                    planState,
                    usageState,
                    accountDetailsState,
                    devicesState,
                    sessionList,
                    selectedSessionState,
                    revokeRequestState,
                    revokeState,
                    currentInputState,
                    newInputState,
                    confirmInputState,
                    inputErrorState,
                    inputVisibleState,
                    syncState,
                    conflictState,
                    retryState,
                    refreshState,
                    resumeLabel,
                    null,
                )
            }
            return
        }
        when (result) {
            is OutcomeSuccess -> {
                // The returned value replaces accountDetailsState, and resumeLabel then shows
                // remoteSessionId.
                val session = result.value
                accountDetailsState.setValue(session)
                AccountSettingsScreens.clearFields(currentInputState, newInputState, confirmInputState, inputErrorState, inputVisibleState)
                resumeLabel.setValue(remoteSessionId)
                AccountSettingsScreens.setFlagOn(syncState, false)
                return
            }
            is OutcomeFailure -> {
                // The inputs are cleared first, whatever the error code turns out to be.
                AccountSettingsScreens.clearFields(currentInputState, newInputState, confirmInputState, inputErrorState, inputVisibleState)
                val message = result.code
                // handleAuthError gets localSessionId, the error code and the requesting email; a
                // true return means it applied its own state changes, so only syncState is turned
                // off here.
                val handled = AccountSettingsScreens.handleAuthError(
                    localSessionId,
                    appContext,
                    sessionStoreRef,
                    accountStore,
                    generationState,
                    tokenState,
                    profileState,
                    planState,
                    usageState,
                    accountDetailsState,
                    devicesState,
                    settingsState,
                    pendingAccountState,
                    backupState,
                    sessionsLabel,
                    sessionList,
                    selectedSessionState,
                    revokeRequestState,
                    revokeState,
                    currentInputState,
                    newInputState,
                    confirmInputState,
                    inputErrorState,
                    inputVisibleState,
                    syncState,
                    conflictState,
                    retryState,
                    refreshState,
                    resumeLabel,
                    message,
                    email,
                )
                if (handled) {
                    AccountSettingsScreens.setFlagOn(syncState, false)
                    return
                }
                // Any code other than revision_conflict just shows revokedMessage.
                if (result.code != "revision_conflict") {
                    resumeLabel.setValue(revokedMessage)
                    AccountSettingsScreens.setFlagOn(syncState, false)
                    return
                }
                // On a revision conflict clearPasswordAndDismiss runs, and its Boolean picks the
                // label: true shows fallbackToken, false keeps revokedMessage.
                val refreshed = AccountSettingsScreens.clearPasswordAndDismiss(
                    sessionApi,
                    sessionList,
                    tokenState,
                    resumeLabel,
                    generationState,
                    conflictState,
                    accountDetailsState,
                    devicesState,
                    profileState,
                    planState,
                    usageState,
                    settingsState,
                    pendingAccountState,
                    backupState,
                    sessionsLabel,
                    selectedSessionState,
                    revokeRequestState,
                    revokeState,
                    currentInputState,
                    newInputState,
                    confirmInputState,
                    inputErrorState,
                    inputVisibleState,
                    syncState,
                    retryState,
                    refreshState,
                    sessionStoreRef,
                    accountStore,
                    appContext,
                    localSessionId,
                )
                var label = revokedMessage
                if (refreshed) {
                    label = fallbackToken
                }
                resumeLabel.setValue(label)
                AccountSettingsScreens.setFlagOn(syncState, false)
                return
            }
            is OutcomeCancelled -> {
                // A cancel sets resumeLabel to null and does not clear the inputs here.
                resumeLabel.setValue(null)
                AccountSettingsScreens.setFlagOn(syncState, false)
                return
            }
            else -> {
                // Any other result type ends in ErrorUtil.fail without switching syncState off.
                ErrorUtil.fail()
                return
            }
        }
    }
}

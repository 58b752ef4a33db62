/*
 * Finishes a session-revoke request. It checks that the stored account still matches the request,
 * then sends through AccountSession.verifySession either a DELETE for one session id or a POST to
 * the revoke-others path. It then applies the outcome to the shared StateField and
 * SessionListState holders. Before applying anything it re-checks versionSource and the generation
 * counter, so a reply that arrives after the screen moved on only resets or rebuilds state. The
 * two private helpers pass the same state set to AccountSettingsScreens to reload the sessions
 * list and redraw the recovery screen, and the success and revision-conflict paths call them in
 * that order.
 */
package unnamed

import android.content.Context
import java.util.UUID

/**
 * Carries every input of one revoke attempt plus the screen's state holders; run does all the work
 * and reads the store and these holders again after the suspending request, instead of trusting
 * values read before it.
 */
class SessionRevokeContinuation(
    private val sessionRequest: SessionRequest,
    private val retryPolicy: () -> Long,
    private val sessionToken: String,
    private val sessionApi: AccountSession,
    private val expectedVersion: Int,
    private val versionSource: () -> Int,
    private val currentVersion: Int,
    private val deletedMessage: String,
    private val signedOutMessage: String,
    private val conflictMessage: String,
    private val sessionList: SessionListState,
    private val fallbackMessage: String,
    private val accountStore: AccountStoreHolder,
    private val tokenState: StateField,
    private val pendingAccountState: StateField,
    private val selectedSessionState: StateField,
    private val revokeRequestState: StateField,
    private val revokeState: StateField,
    private val sessionsLabel: StateField,
    private val generationState: StateField,
    private val backupState: StateField,
    private val settingsState: StateField,
    private val appContext: Context,
    private val sessionStoreRef: AudioSceneManager,
    private val profileState: StateField,
    private val planState: StateField,
    private val usageState: StateField,
    private val accountDetailsState: StateField,
    private val devicesState: StateField,
    private val currentInputState: StateField,
    private val newInputState: StateField,
    private val confirmInputState: StateField,
    private val inputErrorState: StateField,
    private val inputVisibleState: StateField,
    private val syncState: StateField,
    private val conflictState: StateField,
    private val retryState: StateField,
    private val refreshState: StateField,
    private val resumeLabel: StateField,
    ) {
    suspend fun run() {
        // The session is read before the request so its token can authorise the call and its name
        // can be compared with the store once the reply arrives.
        val session = (accountStore.getValue() as SecureAccountStore).getCurrentSession()
        if (session != null) {
            val active = session.auth.token
            val name = session.name
            // All four conditions must hold; for example, with the request account and both state
            // fields equal to the session name and request version 5, retryPolicy returning 4
            // passes, while retryPolicy returning 5 sends control to the reset at the end of run.
            val sessionValid = name == sessionRequest.accountName && name == tokenState.getValue() as String &&
                pendingAccountState.getValue() as String == name && sessionRequest.version > retryPolicy()
            if (sessionValid) {
                // The request kind picks the endpoint and method; both branches pass the token
                // plus the time, client id, options and key from sessionRequest.
                val response: OutcomeResponse = when (val subject = sessionRequest.kind) {
                    is RemoteSessionKind -> {
                        val rawId = subject.id
                        // Session ids must be UUIDs.
                        val parsed = runCatching { UUID.fromString(rawId) }
                        // A non-UUID id goes to Preconditions.throwIllegalArgumentText and run
                        // ends without any request being sent.
                        if (parsed.isFailure) {
                            Preconditions.throwIllegalArgumentText("Failed requirement.")
                            return
                        }
                        sessionApi.verifySession(
                            "/v1/sessions/$rawId",
                            "DELETE",
                            active,
                            sessionRequest.requestTimeMillis,
                            sessionRequest.clientId,
                            sessionRequest.requestOptions,
                            sessionRequest.requestKey,
                        )
                    }
                    // The revoke-others call uses a fixed path with POST, so no id is parsed for
                    // it.
                    LocalSessionKind -> {
                        sessionApi.verifySession(
                            "/v1/sessions/revoke-others",
                            "POST",
                            active,
                            sessionRequest.requestTimeMillis,
                            sessionRequest.clientId,
                            sessionRequest.requestOptions,
                            sessionRequest.requestKey,
                        )
                    }
                    else -> {
                        // Any other kind ends in ErrorUtil.fail with no request sent.
                        ErrorUtil.fail()
                        return
                    }
                }
                // Checked after the network call: if versionSource changed while the request was
                // in flight, the reply is discarded and only the selection, list and revoke flags
                // are reset.
                if (expectedVersion != versionSource()) {
                    AccountSettingsScreens.resetFlowState(sessionList, selectedSessionState, revokeRequestState, revokeState)
                    return
                }
                // The generation counter and stored account are read again because either can
                // change during the suspension; if they no longer match, outcome handling is
                // skipped and control falls to resetSetupState below.
                if (currentVersion == AccountSettingsScreens.getIntValue(generationState)) {
                    val current = (accountStore.getValue() as SecureAccountStore).getCurrentSession()
                    // The store and tokenState must both still name the account that made the
                    // request.
                    if (current?.name == session.name && tokenState.getValue() as String == session.name) {
                        when (response) {
                            is OutcomeSuccess -> {
                                AccountSettingsScreens.resetFlowState(sessionList, selectedSessionState, revokeRequestState, revokeState)
                                // The list is reloaded before the recovery screen is redrawn, and
                                // the label is set last.
                                refreshSessions()
                                renderRecovery()
                                sessionsLabel.setValue(deletedMessage)
                                return
                            }
                            is OutcomeFailure -> {
                                AccountSettingsScreens.resetFlowState(sessionList, selectedSessionState, revokeRequestState, revokeState)
                                val message = response.code
                                // handleAuthError gets the error code and account name along with
                                // all the state; a true return means nothing else is changed here.
                                val handled = AccountSettingsScreens.handleAuthError(
                                    sessionToken,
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
                                    session.name,
                                )
                                if (handled) {
                                    return
                                }
                                // A revision_conflict code reloads and redraws like a success but
                                // shows signedOutMessage; any other unhandled code shows only
                                // conflictMessage.
                                if (response.code == "revision_conflict") {
                                    refreshSessions()
                                    renderRecovery()
                                    sessionsLabel.setValue(signedOutMessage)
                                    return
                                }
                                sessionsLabel.setValue(conflictMessage)
                                return
                            }
                            is OutcomeCancelled -> {
                                // A cancelled call clears the selection and list but keeps
                                // sessionRequest in revokeRequestState and turns revokeState off.
                                selectedSessionState.setValue(null)
                                sessionList.reset()
                                revokeRequestState.setValue(sessionRequest)
                                revokeState.setValue(false)
                                sessionsLabel.setValue(fallbackMessage)
                                return
                            }
                            else -> {
                                ErrorUtil.fail()
                                return
                            }
                        }
                    }
                }
                // Reached when the generation or account changed: setup state is rebuilt around
                // whatever account the store now holds, which may be null.
                val current = (accountStore.getValue() as SecureAccountStore).getCurrentSession()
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
                    current?.name,
                )
                sessionsLabel.setValue(sessionToken)
                return
            }
        }
        AccountSettingsScreens.resetFlowState(sessionList, selectedSessionState, revokeRequestState, revokeState)
        sessionsLabel.setValue(sessionToken)
        // With no stored session the names cannot match, so the recovery screen is redrawn only
        // when tokenState still names the stored account.
        if (session?.name == tokenState.getValue() as String) {
            renderRecovery()
        }
    }

    // Delegates to AccountSettingsScreens.refreshIfNeeded with the sessions API, the list and
    // every state field, passing sessionToken last.
    private suspend fun refreshSessions() {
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
            sessionToken,
        )
    }

    // Delegates to AccountSettingsScreens.renderRecoveryScreen with sessionToken first and null as
    // the final argument.
    private suspend fun renderRecovery() {
        AccountSettingsScreens.renderRecoveryScreen(
            sessionToken,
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
}

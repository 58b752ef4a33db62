package unnamed;

import android.content.Context;
import com.sytarix.bannerandbarter.R;
import java.util.UUID;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The account section's state cells (the cells SessionSyncContinuation and SessionRevokeContinuation
 * read and write) and the section's actions: load, save a setting, revoke sessions after the
 * password is confirmed, sign out.
 */
public final class AccountSettingsCells {
    final AccountSession api;
    final ReadableState store;
    final Context context;
    final AudioSceneManager audio;
    final CoroutineScope scope;
    /** Moves on whenever the screen starts over for another (or no) account. */
    final MutableState generation = Snapshots.mutableStateOf(0);
    /** The account shown ("" when signed out) and the account the loads are for. */
    final MutableState token = Snapshots.mutableStateOf("");
    final MutableState pendingAccount = Snapshots.mutableStateOf("");
    final MutableState profile = Snapshots.mutableStateOf(null);
    final MutableState plan = Snapshots.mutableStateOf(null);
    final MutableState usage = Snapshots.mutableStateOf(null);
    /** The account's settings (AccessibilityPreferences) as last loaded or saved. */
    final MutableState accountDetails = Snapshots.mutableStateOf(null);
    final MutableState devices = Snapshots.mutableStateOf(null);
    /** The account revision of the last receipt. */
    final MutableState settings = Snapshots.mutableStateOf(null);
    final MutableState backup = Snapshots.mutableStateOf(null);
    /** The sessions part's message, and the settings part's. */
    final MutableState sessionsLabel = Snapshots.mutableStateOf(null);
    final MutableState resumeLabel = Snapshots.mutableStateOf(null);
    final SessionListState sessionList = new SessionListState();
    /** The session a revoke is for (null: every other session). */
    final MutableState selected = Snapshots.mutableStateOf(null);
    /** A revoke that may not have reached the server, kept to be retried as the same request. */
    final MutableState revokeRequest = Snapshots.mutableStateOf(null);
    final MutableState revoking = Snapshots.mutableStateOf(Boolean.FALSE);
    /** The re-authentication form: the password, the server's error, whether it is shown. */
    final MutableState currentInput = Snapshots.mutableStateOf("");
    final MutableState newInput = Snapshots.mutableStateOf("");
    final MutableState confirmInput = Snapshots.mutableStateOf("");
    final MutableState inputError = Snapshots.mutableStateOf(null);
    final MutableState inputVisible = Snapshots.mutableStateOf(Boolean.FALSE);
    /** A settings save is running. */
    final MutableState sync = Snapshots.mutableStateOf(Boolean.FALSE);
    final MutableState conflict = Snapshots.mutableStateOf(null);
    final MutableState retry = Snapshots.mutableStateOf(null);
    /** A settings load is running. */
    final MutableState refresh = Snapshots.mutableStateOf(Boolean.FALSE);
    private long lastVersion;

    AccountSettingsCells(AccountSession api, SecureAccountStore store, Context context, CoroutineScope scope) {
        this.api = api;
        this.store = Snapshots.mutableStateOf(store);
        this.context = context;
        this.audio = AudioServices.forContext(context);
        this.scope = scope;
    }

    private String text(int id) {
        return context.getString(id);
    }

    private SecureAccountStore accountStore() {
        return (SecureAccountStore) store.getValue();
    }

    /** Starts over for the stored account: its settings and its first page of sessions. */
    void load() {
        CachedAccount account = accountStore().getCurrentSession();
        AccountSettingsScreens.resetSetupState(generation, token, profile, plan, usage, accountDetails, devices, settings, pendingAccount, backup,
                sessionsLabel, sessionList, selected, revokeRequest, revoking, currentInput, newInput, confirmInput, inputError, inputVisible, sync,
                conflict, retry, account == null ? null : account.accountId);
        if (account != null) {
            AccountSettingsScreens.refreshIfNeeded(api, sessionList, token, refresh, generation, profile, plan, usage, accountDetails, devices, settings,
                    pendingAccount, backup, sessionsLabel, selected, revokeRequest, revoking, currentInput, newInput, confirmInput, inputError,
                    inputVisible, sync, conflict, retry, resumeLabel, audio, store, context, text(R.string.account_changed));
            loadSessions(null);
        }
    }

    /** Loads the page of sessions after cursor (the first page when null). */
    void loadSessions(String cursor) {
        AccountSettingsScreens.renderRecoveryScreen(text(R.string.account_changed), api, store, token, sessionsLabel, generation, backup, settings,
                pendingAccount, context, audio, profile, plan, usage, accountDetails, devices, sessionList, selected, revokeRequest, revoking,
                currentInput, newInput, confirmInput, inputError, inputVisible, sync, conflict, retry, refresh, resumeLabel, cursor);
    }

    private void launch(kotlin.jvm.functions.Function2 block) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Saves one account setting (PATCH /v1/account/settings) against the settings revision shown. */
    void save(AccountSetting setting, Boolean value) {
        CachedAccount account = accountStore().getCurrentSession();
        AccessibilityPreferences shown = (AccessibilityPreferences) accountDetails.getValue();
        if (account == null || shown == null || AccountSettingsScreens.flag(sync)) {
            return;
        }
        sync.setValue(true);
        resumeLabel.setValue(null);
        SessionSyncContinuation save = new SessionSyncContinuation(api, account, shown.revision, setting, value,
                new RequestKeys(UUID.randomUUID().toString(), UUID.randomUUID().toString()), AccountSettingsScreens.getIntValue(generation),
                text(R.string.account_changed), text(R.string.account_settings_saved), text(R.string.account_settings_reloaded),
                text(R.string.account_settings_not_saved), generation, currentInput, newInput, confirmInput, inputError, inputVisible, sync, store, token,
                profile, plan, usage, accountDetails, devices, settings, pendingAccount, backup, sessionsLabel, sessionList, selected, revokeRequest,
                revoking, conflict, retry, resumeLabel, refresh, context, audio);
        launch((coroutineScope, continuation) -> save.run((Continuation) continuation));
    }

    /** Opens the password form for revoking session (null: every other session). */
    void startRevoke(SessionInfo session) {
        selected.setValue(session);
        inputError.setValue(null);
        inputVisible.setValue(true);
    }

    /** Confirms the password, then sends the revoke with the capability it gives. */
    void confirmRevoke() {
        CachedAccount account = accountStore().getCurrentSession();
        if (account == null || AccountSettingsScreens.flag(revoking)) {
            return;
        }
        char[] password = ((String) currentInput.getValue()).toCharArray();
        SessionInfo target = (SessionInfo) selected.getValue();
        long revision = accountRevision();
        int started = AccountSettingsScreens.getIntValue(generation);
        revoking.setValue(true);
        inputError.setValue(null);
        AccountSettingsScreens.runInBackground(() -> AccountFlows.reauthenticate(api, accountStore(), account.credentials.primaryValue, revision, password),
                result -> {
                    if (AccountSettingsScreens.getIntValue(generation) != started) {
                        return Unit.INSTANCE;
                    }
                    if (!(result instanceof Pair)) {
                        revoking.setValue(false);
                        inputError.setValue(AccountFlows.describe(result));
                        return Unit.INSTANCE;
                    }
                    Pair confirmed = (Pair) result;
                    SessionKind kind = target == null ? LocalSessionKind.INSTANCE : new RemoteSessionKind(target.id);
                    AccountSettingsScreens.clearFields(currentInput, newInput, confirmInput, inputError, inputVisible);
                    send(new SessionRequest(account.accountId, ++lastVersion, kind, revision, ((Capability) confirmed.getSecond()).value,
                            (OutcomeResult) confirmed.getFirst(), new RequestKeys(UUID.randomUUID().toString(), UUID.randomUUID().toString())));
                    return Unit.INSTANCE;
                });
    }

    /** Sends the revoke that may not have reached the server again, as the same request. */
    void retryRevoke() {
        SessionRequest request = (SessionRequest) revokeRequest.getValue();
        if (request != null && !AccountSettingsScreens.flag(revoking)) {
            send(request);
        }
    }

    private void send(SessionRequest request) {
        long sentBefore = request.version - 1;
        revoking.setValue(true);
        int version = AccountSettingsScreens.getIntValue(generation);
        SessionRevokeContinuation revoke = new SessionRevokeContinuation(request, () -> sentBefore, text(R.string.account_changed), api, version,
                () -> AccountSettingsScreens.getIntValue(generation), version, text(R.string.sessions_signed_out), text(R.string.sessions_reloaded),
                text(R.string.sessions_request_failed), sessionList, text(R.string.sessions_retry_needed), store, token, pendingAccount, selected,
                revokeRequest, revoking, sessionsLabel, generation, backup, settings, context, audio, profile, plan, usage, accountDetails, devices,
                currentInput, newInput, confirmInput, inputError, inputVisible, sync, conflict, retry, refresh, resumeLabel);
        launch((coroutineScope, continuation) -> revoke.run((Continuation) continuation));
    }

    private long accountRevision() {
        Object revision = settings.getValue();
        return revision instanceof Long ? (Long) revision : 0L;
    }

    /** Signs this session out (DELETE /v1/sessions); once the server confirms, the stored session goes and onLoggedOut runs. */
    void signOut(kotlin.jvm.functions.Function0 onLoggedOut) {
        CachedAccount account = accountStore().getCurrentSession();
        if (account == null || AccountSettingsScreens.flag(revoking)) {
            return;
        }
        long revision = accountRevision();
        revoking.setValue(true);
        AccountSettingsScreens.runInBackground(() -> AccountFlows.signOut(api, accountStore(), account.credentials.primaryValue, revision), result -> {
            revoking.setValue(false);
            if (result instanceof MutationReceipt) {
                accountStore().clearSessionEntries();
                onLoggedOut.invoke();
            } else {
                sessionsLabel.setValue(AccountFlows.describe(result));
            }
            return Unit.INSTANCE;
        });
    }
}

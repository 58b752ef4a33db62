package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the account setup over once its pending setup is gone (SessionRecoveryTask variant 0 in
 * resume mode): a fresh installation binding, the setup the server now has for this installation,
 * and the setup screen moved on to its step; a failure shows its text. The screen's retry flag and
 * scope come along with its states; the recovery itself reads neither.
 */
class SetupRecoveryTask(
    private val api: AccountSession, retry: MutableState, scope: CoroutineScope, private val recovering: MutableState,
    private val error: MutableState, private val store: ReadableState, private val primaryInput: MutableState,
    private val secondaryInput: MutableState, private val form: MutableState, private val step: MutableState,
    private val pending: MutableState, private val completion: MutableState, private val busy: MutableState?,
    continuation: Continuation<Any?>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Unit = { recover() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun recover() {
        val message = AccountFlows.installationMessage(api, store.value as SecureAccountStore)
        val response = if (message is OutcomeSuccess) api.fetchCurrentSetup(message.value as OutcomeResult) else message
        if (response !is OutcomeSuccess) {
            AccountSettingsScreens.applyAuthResult(busy, error, recovering, response)
            return
        }
        AccountSettingsScreens.setBusy(busy, false)
        error.value = null
        AccountSettingsScreens.continueSetup(
            primaryInput, secondaryInput, form, store, recovering, step, pending, completion, response.value as AccountSetup,
        )
    }
}

/*
 * Runs one of two account requests as a resumable coroutine body: case 0 fetches a session
 * outcome, then resets the password with two character buffers and the reset request's id, and
 * case 1 fetches the same outcome, then posts the setup consent choices. Both cases begin with
 * fetchInstallationMessage on the store held in sessionState. The state label moves to 1 before
 * that call and to 2 before the second request, so a resume lands at the step that suspended. The
 * final outcome is written into the shared mutable states, and the slots input, secondInput and
 * extraState hold different types depending on caseId.
 */
package unnamed

import java.util.Arrays
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.AccountSession as AccountApi
import unnamed.ConsentBody as ConsentRequest
import unnamed.MutableState as MutableValue
import unnamed.OutcomeCancelled as OutcomeUnknown
import unnamed.OutcomeResponse as SafePoint
import unnamed.OutcomeResult as SessionToken
import unnamed.ReadableState as ReadableValue
import unnamed.SecureAccountStore as LocalSessionStore
import unnamed.SecureAccountStore as SessionStore
import unnamed.SetupConfig as ConsentChoices
import unnamed.SuspendLambdaBase as CoroutineLambda

/** The compiled form's continuation parameter. */
private typealias TaskContinuation = kotlin.coroutines.Continuation<Any?>

/** Suspend lambda for the password-reset (case 0) and account-setup consent (case 1) requests. */
class PasswordResetFlow : CoroutineLambda, Lambda2 {

    // Resume label: 0 on first entry, 1 while the session fetch is pending, 2 while the reset or
    // consent request is pending. Any other value makes invokeSuspend throw.
    @JvmField
    var state: Int = 0

    // 0 when built by the reset constructor, 1 when built by the consent constructor. create and
    // invokeSuspend both branch on it and cast the shared slots to match.
    @JvmField
    val caseId: Int

    // Passed to the session fetch in both cases. Case 0 calls its resetPassword, and case 1 passes
    // it to sendRequest.
    @JvmField
    val api: AccountApi

    // Case 0 holds the first password buffer, which goes to resetPassword before the id and is
    // zeroed on a failed fetch. Case 1 holds the nullable consent choices.
    @JvmField
    val input: Any?

    @JvmField
    val sessionState: ReadableValue

    // Case 0 writes the final message string here. Case 1 reads an AccountSetup from it and passes
    // it to applySession.
    @JvmField
    val messageState: MutableValue

    // Case 0 sets it to true at the end. Case 1 hands it to applySession or showFailure.
    @JvmField
    val completedState: MutableValue

    // Case 0 sets it to false once a result is mapped. Case 1 sets it to SetupStep.IDENTITY after
    // success, so the value type it holds depends on the case.
    @JvmField
    val busyState: MutableValue

    // Case 0 holds the second password buffer, which is sent after the id. Case 1 holds errorState
    // for showFailure.
    @JvmField
    val secondInput: Any?

    @JvmField
    val extraState: Any?

    constructor(
        api: AccountApi,
        c: CharArray,
        resetRequest: ResetRequest,
        c1: CharArray,
        sessionState: ReadableValue,
        messageState: MutableValue,
        completedState: MutableValue,
        busyState: MutableValue,
        e: TaskContinuation?
    ) : super(2, e) {
        // The reset request goes into extraState and the second buffer into secondInput; create
        // reads them back from those same slots.
        this.caseId = 0
        this.api = api
        this.input = c
        this.extraState = resetRequest
        this.secondInput = c1
        this.sessionState = sessionState
        this.messageState = messageState
        this.completedState = completedState
        this.busyState = busyState
    }

    // errorState and errorDetailState reuse secondInput and extraState, the slots case 0 uses for
    // its second buffer and reset request.
    constructor(
        api: AccountApi,
        choices: ConsentChoices?,
        sessionState: ReadableValue,
        messageState: MutableValue,
        completedState: MutableValue,
        busyState: MutableValue,
        errorState: MutableValue,
        errorDetailState: MutableValue,
        e: TaskContinuation?
    ) : super(2, e) {
        this.caseId = 1
        this.api = api
        this.input = choices
        this.sessionState = sessionState
        this.messageState = messageState
        this.completedState = completedState
        this.busyState = busyState
        this.secondInput = errorState
        this.extraState = errorDetailState
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 is the continuation and p1 the receiver. The body runs on a fresh copy from create,
        // so every invocation starts at state 0 with a Unit result.
        return (create(p2 as TaskContinuation?, p1) as PasswordResetFlow).invokeSuspend(Result.success(Unit))
    }

    // value is ignored. The label is not copied, so the new instance always starts from state 0
    // with the same captured states.
    override fun create(e: TaskContinuation?, value: Any?): TaskContinuation {
        when (caseId) {
            0 -> {
                val c = input as CharArray
                val resetRequest = extraState as ResetRequest
                val c1 = secondInput as CharArray
                return PasswordResetFlow(api, c, resetRequest, c1, sessionState, messageState, completedState, busyState, e)
            }
            else -> {
                val choices = input as ConsentChoices?
                val errorState = secondInput as MutableValue
                val errorDetailState = extraState as MutableValue
                return PasswordResetFlow(api, choices, sessionState, messageState, completedState, busyState, errorState, errorDetailState, e)
            }
        }
    }

    // Both branches follow the same shape: fetch a session outcome, send the second request only
    // on OutcomeSuccess, then map success, failure or unknown onto the states. A resume at label 1
    // or 2 takes the call's result from o instead of repeating the call.
    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // The raw result the body reads: the value, or the failure box that throwOnFailure rethrows.
        val o = resumed.exceptionOrNull()?.let { ResultBoxes.failure(it) } ?: resumed.getOrNull()
        val unitValue = Unit
        val suspended = COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                // cs is the second buffer and cs1 the first; resetPassword receives cs1, then the
                // id, then cs.
                val cs = secondInput as CharArray
                val cs1 = input as CharArray
                val k = this.state
                val outcome: SafePoint
                // A resume at label 2 carries the reset outcome in o, so both requests are skipped
                // and control goes straight to message mapping.
                if (k == 2) {
                    ResultUnwrapper.throwOnFailure(o)
                    outcome = o as SafePoint
                } else {
                    val o4: Any?
                    if (k != 0) {
                        if (k != 1) {
                            // Labels other than 0, 1 and 2 throw here before any state is changed.
                            Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUnwrapper.throwOnFailure(o)
                        o4 = o
                    } else {
                        ResultUnwrapper.throwOnFailure(o)
                        val value = sessionState.getValue() as SessionStore
                        // The label is set before the call, so a suspended fetch resumes into the
                        // k == 1 branch with the fetched outcome in o.
                        this.state = 1
                        o4 = AccountSettingsScreens.fetchInstallationMessage(this.api, value, this)
                        if (o4 === suspended) {
                            return suspended
                        }
                    }
                    val first = o4 as SafePoint
                    // Any outcome other than OutcomeSuccess is carried forward unchanged as the
                    // final outcome, and no reset is sent.
                    if (first !is OutcomeSuccess) {
                        // Wipe the password buffers when no session could be obtained.
                        Arrays.fill(cs1, 0, cs1.size, '\u0000')
                        Arrays.fill(cs, 0, cs.size, '\u0000')
                        outcome = first
                    } else {
                        // The id comes from the ResetRequest captured at construction, and the
                        // session token is taken from the successful outcome's value.
                        val id = (extraState as ResetRequest).id
                        val token = first.value as SessionToken
                        // Label 2 is recorded before resetPassword, so a suspended reset resumes
                        // directly into the mapping step.
                        this.state = 2
                        val o3 = this.api.resetPassword(cs1, id, cs, token, this)
                        if (o3 === suspended) {
                            return suspended
                        }
                        outcome = o3 as SafePoint
                    }
                }
                val message: String
                // Success and OutcomeUnknown both clear the local session entries, while
                // OutcomeFailure leaves them in place. Only the message text differs between the
                // three outcomes.
                if (outcome is OutcomeSuccess) {
                    (sessionState.getValue() as LocalSessionStore).clearSessionEntries()
                    message = "Password reset complete. All prior sessions were cleared; return to Sign In."
                } else if (outcome is OutcomeFailure) {
                    message = "This password-reset link is invalid or expired. Request a new link."
                } else {
                    if (outcome !is OutcomeUnknown) {
                        // An outcome of any other type ends here with null, and none of the three
                        // states is written.
                        ProvenanceErrors.noWhenBranchMatched()
                        return null
                    }
                    (sessionState.getValue() as LocalSessionStore).clearSessionEntries()
                    message = "The reset result is unknown. Local sessions were cleared; request a new link or sign in with your password."
                }
                // These writes happen only after an outcome is mapped. Busy is cleared last, after
                // the message and the completed flag.
                messageState.setValue(message)
                completedState.setValue(true)
                busyState.setValue(false)
                return unitValue
            }
            else -> {
                // These are the same slots case 0 uses, cast to the consent case's types.
                val errorDetailState = extraState as MutableValue
                val errorState = secondInput as MutableValue
                val choices = input as ConsentChoices?
                val k = this.state
                val l = this.api
                val outcome: SafePoint
                if (k == 2) {
                    ResultUnwrapper.throwOnFailure(o)
                    outcome = o as SafePoint
                } else {
                    val o4: Any?
                    if (k != 0) {
                        if (k != 1) {
                            Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUnwrapper.throwOnFailure(o)
                        o4 = o
                    } else {
                        ResultUnwrapper.throwOnFailure(o)
                        val value = sessionState.getValue() as SessionStore
                        this.state = 1
                        o4 = AccountSettingsScreens.fetchInstallationMessage(l, value, this)
                        if (o4 === suspended) {
                            return suspended
                        }
                    }
                    val first = o4 as SafePoint
                    // The consent request is sent only when a session was obtained and choices is
                    // non-null. Otherwise a failed session outcome is used, and a session obtained
                    // without choices ends here.
                    if (first !is OutcomeSuccess || choices == null) {
                        // reportBindingFailure receives the fetched outcome on both paths,
                        // including a success that arrived with null choices.
                        reportBindingFailure(first)
                        if (first is OutcomeSuccess) {
                            return unitValue
                        }
                        outcome = first
                    } else {
                        // Two credentials go into the request: the access token read through
                        // sessionState and the session token from the fetched outcome.
                        val accessToken = AccountFlows.currentToken(sessionState)
                        // The setup's revision is read from messageState, which holds an
                        // AccountSetup in this case.
                        val setup = messageState.getValue() as AccountSetup
                        val setupId = setup.revision
                        val token = first.value as SessionToken
                        this.state = 2
                        val json = l.json
                        // Field order is the setup revision, the eligibility policy version, and
                        // the terms and privacy document values. The body is encoded with the
                        // ConsentRequest serializer through the api's json.
                        val request = ConsentRequest(setupId, choices.eligibilityPolicyVersion, choices.termsDocument.value, choices.privacyDocument.value)
                        // The encoded body, access token and session token are posted to the
                        // consents path. The remaining arguments are passed as they stand.
                        val o3 = AccountApi.sendRequest(
                            l, "/v1/account-setups/consents", json.encodeToString(ConsentRequest.Companion.serializer(), request), accessToken, null,
                            null, token, null, null, null, ApiLambda(l, 3), this, 472
                        )
                        if (o3 === suspended) {
                            return suspended
                        }
                        // Like case 0, a suspended send resumes at label 2 with this outcome in o.
                        outcome = o3 as SafePoint
                    }
                }
                // On success, the returned AccountSetup is applied and busyState advances to
                // SetupStep.IDENTITY. Failure and unknown both go to showFailure with the outcome
                // itself.
                if (outcome is OutcomeSuccess) {
                    applySession(messageState, sessionState, completedState, outcome.value as AccountSetup)
                    busyState.setValue(SetupStep.IDENTITY)
                } else if (outcome is OutcomeFailure) {
                    showFailure(errorState, errorDetailState, completedState, outcome)
                } else {
                    if (outcome !is OutcomeUnknown) {
                        // Any other outcome type returns null without writing any state.
                        ProvenanceErrors.noWhenBranchMatched()
                        return null
                    }
                    showFailure(errorState, errorDetailState, completedState, outcome)
                }
                return unitValue
            }
        }
    }
}

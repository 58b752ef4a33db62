/*
 * Runs one signup step against AccountRepository and writes the outcome into Compose state holders
 * that are passed in by position. Both variants first obtain an installation binding. If that
 * fails, the secret is zeroed and the failure is shown. Variant 0 starts or restarts the signup
 * and moves the step to verification. Any other variant confirms the signup and moves the step to
 * finalizing, reading some constructor slots with different meanings.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import unnamed.AccountSetup as SignupSession
import unnamed.SetupConfig as InstallationInfo
import unnamed.SetupStep as SignupStep

/**
 * Variant 0 starts (or restarts) the signup and moves to verification;
 * any other variant confirms the secret and moves to finalizing.
 */
class CodeVerifier(
    private val repository: AccountRepository,
    private val secret: CharArray,
    private val installation: State<InstallationInfo>,
    private val restarting: MutableState<Any?>,
    private val session: MutableState<Any?>,
    private val accountInput: MutableState<Any?>,
    private val notice: MutableState<Any?>,
    private val step: MutableState<Any?>,
    private val errorCode: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // The binding is needed by every repository call below, and its success value is
                // cast to InstallationBinding before it is passed on.
                var result: OutcomeResponse = obtainInstallationBinding(repository, installation.value)
                // When the binding fails, result stays that failure, so the when below still
                // routes it to showFailure with the current notice.
                if (result !is OutcomeSuccess) {
                    reportBindingFailure(result)
                    secret.fill('\u0000')
                } else if (!(restarting.value as Boolean)) {
                    result = repository.startSignup(
                        installationId(installation)!!,
                        (session.value as SignupSession?)!!.id,
                        (accountInput.value as String).trim(),
                        secret,
                        result.value as InstallationBinding,
                    )
                } else {
                    result = repository.restartSignup(
                        installationId(installation)!!,
                        (session.value as SignupSession?)!!.id,
                        (accountInput.value as String).trim(),
                        secret,
                        result.value as InstallationBinding,
                    )
                }
                when (result) {
                    is OutcomeSuccess -> {
                        // Clearing the flag makes the next submission call startSignup again
                        // instead of restartSignup.
                        restarting.value = false
                        applySession(session, installation, notice, result.value as SignupSession)
                        step.value = SignupStep.VERIFICATION
                    }
                    is OutcomeFailure -> showFailure(errorCode, errorMessage, notice, result)
                    is OutcomeCancelled -> showFailure(errorCode, errorMessage, notice, result)
                }
            }
            else -> {
                // In this variant the slots are reused: restarting holds the session, session the
                // notice, accountInput the session id, notice the step and step a finished flag.
                val verifiedSession = restarting
                val verificationNotice = session
                val sessionId = accountInput
                val verificationStep = notice
                val finished = step
                var result: OutcomeResponse = obtainInstallationBinding(repository, installation.value)
                if (result !is OutcomeSuccess) {
                    reportBindingFailure(result)
                    secret.fill('\u0000')
                } else {
                    result = repository.confirmSignup(
                        installationId(installation)!!,
                        (verifiedSession.value as SignupSession?)!!.id,
                        secret,
                        result.value as InstallationBinding,
                    )
                }
                when (result) {
                    is OutcomeSuccess -> {
                        // The confirmed session is applied, its id is stored and the flow is
                        // marked as finalizing and finished, in that order.
                        val confirmed = result.value as SignupSession
                        applySession(verifiedSession, installation, verificationNotice, confirmed)
                        sessionId.value = confirmed.id
                        verificationStep.value = SignupStep.FINALIZING
                        finished.value = true
                    }
                    is OutcomeFailure -> showFailure(errorCode, errorMessage, verificationNotice, result)
                    is OutcomeCancelled -> showFailure(errorCode, errorMessage, verificationNotice, result)
                }
            }
        }
    }
}

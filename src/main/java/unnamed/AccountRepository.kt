package unnamed

import android.util.Log

/**
 * The signup requests of the account setup a screen works on (CodeVerifier's repository): the
 * account server's setup endpoints for the setup that [setup] holds, named by its id and sent at
 * its revision, with the installation binding signed by [store]'s installation key.
 */
open class AccountRepository(
    @JvmField val session: AccountSession,
    @JvmField val store: SecureAccountStore,
    @JvmField val setup: ReadableState,
) {
    /** Adds the email and password to the setup; the server mails the 4-digit code. */
    suspend fun startSignup(installationId: String, id: String?, email: String, secret: CharArray, binding: InstallationBinding): OutcomeResponse =
        session.addEmailIdentity(capability(id), revision(), email, secret, bound(installationId, binding))

    /** Replaces the setup's email (change email); the server mails a code to the new one. */
    suspend fun restartSignup(installationId: String, id: String?, email: String, secret: CharArray, binding: InstallationBinding): OutcomeResponse =
        session.changeEmailIdentity(capability(id), revision(), email, secret, bound(installationId, binding))

    /** Completes the email verification with the 4-digit code. */
    suspend fun confirmSignup(installationId: String, id: String?, secret: CharArray, binding: InstallationBinding): OutcomeResponse =
        session.completeVerification(capability(id), revision(), secret, bound(installationId, binding))

    private fun capability(id: String?): String = requireNotNull(id) { "setup_capability_missing" }

    private fun revision(): Long = (setup.value as AccountSetup).revision

    private fun bound(installationId: String, binding: InstallationBinding) = OutcomeResult(installationId, binding, store::signMessage)
}

/** A fresh installation-binding challenge from the bootstrap, OutcomeSuccess(InstallationBinding), or the bootstrap's failure. */
suspend fun obtainInstallationBinding(repository: AccountRepository, installation: Any?): OutcomeResponse {
    val binding = AccountFlows.binding(repository.session, repository.store)
    return if (binding is OutcomeResult) OutcomeSuccess(binding.challenge) else binding as OutcomeResponse
}

/** The installation's id (the public key the setup settings' binding carries), or null before they are loaded. */
fun installationId(installation: ReadableState): String? = ((installation.value as SetupConfig?)?.binding as OutcomeResult?)?.publicKey

fun reportBindingFailure(result: OutcomeResponse) {
    Log.w("AccountSetup", "installation binding failed: " + AccountFlows.describe(result))
}

/** Shows setup as the setup the screen works on, with no notice left from an earlier attempt. */
fun applySession(session: MutableState, installation: ReadableState, notice: MutableState, setup: AccountSetup) {
    session.value = setup
    notice.value = null
}

/** A failed request: its code in errorCode, and its text (the server's code) as the message and the notice. */
fun showFailure(errorCode: MutableState, errorMessage: MutableState, notice: MutableState, result: OutcomeResponse) {
    errorCode.value = (result as? OutcomeFailure)?.code
    errorMessage.value = AccountFlows.describe(result)
    notice.value = errorMessage.value
}

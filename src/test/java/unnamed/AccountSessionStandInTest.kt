package unnamed

import com.sytarix.bannerandbarter.standin.StandInServer
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** AccountSession against the stand-in account server, with a software installation key. */
class AccountSessionStandInTest {
    private val server = StandInServer()
    private val api = AccountSession()
    private val seed = ByteArray(32).also { SecureRandom().nextBytes(it) }

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.shutdown()

    /** GET /v1/bootstrap gives the challenge; the proof is signed with the installation key. */
    private suspend fun binding(): OutcomeResult {
        val bootstrap = (api.fetchBootstrap() as OutcomeSuccess).value as JsonObject
        val policy = bootstrap["policy"]!!.jsonObject["installationBinding"]!!.jsonObject
        fun field(name: String) = policy[name]!!.jsonPrimitive.content
        val challenge = InstallationBinding(field("challenge"), Instant.parse(field("challengeExpiresAt")),
            field("messageVersion"), field("mutationMessageVersion"), field("queryMessageVersion"))
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return OutcomeResult(encoder.encodeToString(InstallationKeyPair.fromSeed(seed).publicKey()), challenge) {
            encoder.encodeToString(InstallationSigner(seed).sign(it.toByteArray()))
        }
    }

    private fun keys() = RequestKeys(UUID.randomUUID().toString(), UUID.randomUUID().toString())

    @Test
    fun signInRefreshAndRoute() = runBlocking {
        val scope = server.createAccount(StandInServer.DEMO_EMAIL, StandInServer.DEMO_PASSWORD)
        val wrong = api.signInWithPassword(StandInServer.DEMO_EMAIL, "not-the-password".toCharArray(), "Test device", binding())
        assertEquals("invalid_credentials", (wrong as OutcomeFailure).code)

        val signedIn = api.signInWithPassword(StandInServer.DEMO_EMAIL, StandInServer.DEMO_PASSWORD.toCharArray(), "Test device", binding())
        val session = (signedIn as OutcomeSuccess).value as AccountResult
        assertEquals(scope, session.sessionUuid)
        assertEquals(AccountRoute.LANDING, session.route)
        assertEquals(scope, server.accountScopeForAccessToken(session.name))

        val refreshed = (api.refreshSession(session.subject, binding()) as OutcomeSuccess).value as AccountResult
        assertNotEquals(session.name, refreshed.name)
        val route = api.getWithToken("/v1/account-route", refreshed.name) { it.getString("route") }
        assertEquals("landing", (route as OutcomeSuccess).value)
        val stale = api.getWithToken("/v1/account-route", session.name) { it.getString("route") }
        assertEquals("authentication_required", (stale as OutcomeFailure).code)

        val preferences = (api.fetchSettings(refreshed.name) as OutcomeSuccess).value as AccessibilityPreferences
        val updated = api.updateSetting(refreshed.name, preferences.revision, AccountSetting.SYNC_ENABLED, true, null)
        assertTrue(((updated as OutcomeSuccess).value as AccessibilityPreferences).syncEnabled)

        val capability = (api.reauthenticate(refreshed.name, 1, StandInServer.DEMO_PASSWORD.toCharArray(), binding()) as OutcomeSuccess).value as Capability
        val revoked = api.verifySession("/v1/sessions/revoke-others", "POST", refreshed.name, 1, capability.value, binding(), keys())
        assertEquals("completed", ((revoked as OutcomeSuccess).value as MutationReceipt).status)
        val signedOut = api.deleteSession(refreshed.name, 1, binding(), keys())
        assertTrue(signedOut is OutcomeSuccess)
        assertEquals(null, server.accountScopeForAccessToken(refreshed.name))
    }
}

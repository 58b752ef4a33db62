package com.sytarix.bannerandbarter

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.sytarix.bannerandbarter.platform.MainActivity
import com.sytarix.bannerandbarter.standin.AndroidKeyStoreProvider
import com.sytarix.bannerandbarter.standin.StandInServer
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import unnamed.AccountFlows
import unnamed.AccountResult
import unnamed.AccountSession
import unnamed.CommandEnvelopes
import unnamed.FoundingSnapshot
import unnamed.GameplayApi
import unnamed.LandingPreviewResponse
import unnamed.MutationResponse
import unnamed.Localization
import unnamed.OutcomeKind
import unnamed.OutcomeResult
import unnamed.OutcomeSuccess
import unnamed.PublicClaimSnapshot
import unnamed.SecureAccountStore
import unnamed.SettlementFoundingScreen
import unnamed.createResolutionState

/** Gameplay players need a settlement first, and the founding screen from a sign-in on a validated network. */
object Players {
    /** Signs in as a device would that stores nothing, and returns the access token. */
    fun token(email: String, password: String): String =
        (AccountFlows.signIn(AccountSession(), store(), email, password.toCharArray()) as AccountResult).name

    private fun store() = SecureAccountStore(RuntimeEnvironment.getApplication())

    private suspend fun binding() = AccountFlows.binding(AccountSession(), store()) as OutcomeResult

    /** Asks for landing candidates and confirms the one at [index] with the app's gameplay client; returns the settlement id. */
    fun land(token: String, index: Int): String = runBlocking {
        val api = GameplayApi()
        val create = createResolutionState(OutcomeKind.CREATE_LANDING_CANDIDATES, "{}", 0, 0, UUID.randomUUID().toString(),
            UUID.randomUUID().toString(), "1", "founding-2026.08.14", "founding-lumber-v1")
        val batch = (api.createLandingCandidates(token, create, binding()) as OutcomeSuccess).value as LandingPreviewResponse
        val candidate = Json.parseToJsonElement(batch.raw).jsonObject["candidates"]!!.jsonArray[index].jsonObject
        val body = JsonObject(mapOf("capability" to candidate["capability"]!!, "previewId" to candidate["previewId"]!!,
            "expectedRegionRevision" to candidate["regionRevision"]!!)).toString()
        val confirm = CommandEnvelopes.create(OutcomeKind.CONFIRM_LANDING, body, 0, candidate["regionRevision"]!!.jsonPrimitive.content.toLong(),
            UUID.randomUUID().toString(), UUID.randomUUID().toString(), null, null, null)
        val confirmed = (api.submitAction(token, confirm, binding()) as OutcomeSuccess).value as MutationResponse
        confirmed.body.jsonObject["payload"]!!.jsonObject["settlementId"]!!.jsonPrimitive.content
    }

    /**
     * Signs in through AccountActivity (a saved session is only checked with the server) and hands its
     * result to MainActivity, on a validated network or none.
     */
    fun signedIn(online: Boolean): MainActivity {
        val saved = store().currentSession != null
        val account = AccountHost.start("sign_in")
        if (!saved) {
            account.type("Email", StandInServer.DEMO_EMAIL)
            account.type("Password", StandInServer.DEMO_PASSWORD)
            account.click("Continue with email")
        }
        account.settleUntil(account.activity::isFinishing)
        val activity = GlHost.title()
        setNetwork(activity, online)
        // The network callback runs before the account result, as when the activity starts.
        GlHost.frame(activity)
        activity.onActivityResult(4101, -1, shadowOf(account.activity).resultIntent)
        return activity
    }

    fun setNetwork(activity: MainActivity, online: Boolean) {
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Draws frames, moving the clock on 100 ms each, until done holds (at most 30 s). */
    fun framesUntil(activity: MainActivity, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100))
            GlHost.frame(activity)
            Thread.sleep(10)
        }
        return done()
    }

    fun founding(activity: MainActivity): FoundingSnapshot? =
        ((activity.game.currentScreen as? SettlementFoundingScreen)?.currentState) as? FoundingSnapshot
}

/** J14: the founding screen follows the region socket, and a socket that drops reconnects. */
@RunWith(RobolectricTestRunner::class)
class LiveUpdatesTest {
    private val server = StandInServer()

    @Before
    fun startServer() {
        AndroidKeyStoreProvider.install()
        server.start()
        server.createAccount(StandInServer.DEMO_EMAIL, StandInServer.DEMO_PASSWORD)
        server.createAccount("neighbour@bannerandbarter.test", "quiet-harbor-7")
    }

    @After
    fun stopServer() = server.shutdown()

    private fun claims(activity: MainActivity) = Players.founding(activity)?.publicClaims?.map { (it as PublicClaimSnapshot).settlementId }

    @Test
    fun anotherAccountsLandingArrivesLiveAndADroppedSocketReconnects() {
        val own = Players.land(Players.token(StandInServer.DEMO_EMAIL, StandInServer.DEMO_PASSWORD), 0)
        val activity = Players.signedIn(true)
        assertTrue(Players.framesUntil(activity) { claims(activity) == listOf(own) })

        val neighbour = Players.land(Players.token("neighbour@bannerandbarter.test", "quiet-harbor-7"), 1)
        assertTrue(Players.framesUntil(activity) { claims(activity) == listOf(own, neighbour) })

        server.shutdown()
        val header = { (activity.game.currentScreen as SettlementFoundingScreen).settlementHeader.statusLabel.text.toString() }
        assertTrue(Players.framesUntil(activity) { header() == Localization.text("hud.sync.STALE") })
        server.restart()
        assertTrue(Players.framesUntil(activity) { header() == Localization.text("hud.sync.CURRENT") })
        // LIVE is published before the socket opens, so the reconnect's request may come a frame later.
        val urls = mutableListOf<okhttp3.HttpUrl>()
        assertTrue(Players.framesUntil(activity) {
            generateSequence { server.takeRequest(0) }.mapTo(urls) { it.requestUrl!! }.any { it.encodedPath.endsWith("/live") }
        })
        assertEquals("3", urls.last { it.encodedPath.endsWith("/live") }.queryParameter("afterRevision"))
    }
}

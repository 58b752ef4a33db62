package com.sytarix.bannerandbarter

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import com.sytarix.bannerandbarter.platform.gameplay.GameplayUnknownOutcomeWorker
import com.sytarix.bannerandbarter.platform.MainActivity
import com.sytarix.bannerandbarter.standin.AndroidKeyStoreProvider
import com.sytarix.bannerandbarter.standin.StandInServer
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CommandAccepted
import unnamed.CommandEnvelopes
import unnamed.LandingScreen
import unnamed.LandingState
import unnamed.Localization
import unnamed.OutcomeKind
import unnamed.SecureAccountStore
import unnamed.SettlementFoundingScreen
import unnamed.TreeEntry

/**
 * J15: the stored settlement (or landing candidates) is what the founding (or coastal) screen shows when
 * the app starts offline;
 * a command sent leaves GameplayUnknownOutcomeWorker stored in WorkManager's database, and it runs.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineCacheTest {
    private val server = StandInServer()

    @Before
    fun startServer() {
        AndroidKeyStoreProvider.install()
        server.start()
        server.createAccount(StandInServer.DEMO_EMAIL, StandInServer.DEMO_PASSWORD)
    }

    @After
    fun stopServer() = server.shutdown()

    /** MainActivity started again with that saved history, with no network. */
    private fun restart(history: ArrayList<String>): MainActivity {
        val saved = Bundle()
        saved.putStringArrayList("shell.route.history", history)
        val controller = Robolectric.buildActivity(MainActivity::class.java).create(saved)
        Players.setNetwork(controller.get(), false)
        val activity = controller.start().restoreInstanceState(saved).postCreate(saved).resume().visible().get()
        activity.graphicsHost.onSurfaceCreated(GlHost.GL, null)
        activity.graphicsHost.onSurfaceChanged(GlHost.GL, 1280, 720)
        return activity
    }

    private fun header(activity: MainActivity) =
        (activity.game.currentScreen as? SettlementFoundingScreen)?.settlementHeader?.statusLabel?.text?.toString()

    @Test
    fun offlineStartShowsTheStoredSettlementAsStale() {
        // Signed in before the landing (route "landing"); the landing is confirmed on another device.
        Players.signedIn(false)
        val store = SecureAccountStore(RuntimeEnvironment.getApplication())
        val own = Players.land(store.currentSession!!.credentials.primaryValue, 0)
        // Sign-in again finds the saved session, whose route the server now gives as "settlement".
        val online = Players.signedIn(true)
        assertTrue(Players.framesUntil(online) { header(online) == Localization.text("hud.sync.CURRENT") })

        val offline = restart(arrayListOf("title", "founding"))
        assertTrue(Players.framesUntil(offline) { header(offline) == Localization.text("hud.sync.STALE") })
        assertEquals(own, Players.founding(offline)!!.settlementId)
    }

    @Test
    fun offlineStartShowsTheStoredLandingCandidates() {
        val online = Players.signedIn(true)
        val coastal = { activity: MainActivity -> ((activity.game.currentScreen as? LandingScreen)?.currentState as? LandingState)?.siteKey }
        assertTrue(Players.framesUntil(online) { coastal(online) != null })

        val offline = restart(arrayListOf("title", "coastal"))
        assertTrue(Players.framesUntil(offline) { coastal(offline) != null })
        assertEquals(coastal(online), coastal(offline))
    }

    @Test
    fun aSentCommandLeavesOutcomeWorkThatRunsWhenDue() {
        Players.land(Players.token(StandInServer.DEMO_EMAIL, StandInServer.DEMO_PASSWORD), 0)
        val activity = Players.signedIn(true)
        assertTrue(Players.framesUntil(activity) { header(activity) == Localization.text("hud.sync.CURRENT") })
        val snapshot = Players.founding(activity)!!
        val payload = JsonObject(mapOf("founderId" to JsonPrimitive((snapshot.founders[0] as TreeEntry).id),
            "expectedSettlementRevision" to JsonPrimitive(snapshot.metadata.revision),
            "expectedRegionRevision" to JsonPrimitive(snapshot.metadata.regionRevision))).toString()
        val command = CommandEnvelopes.create(OutcomeKind.ASSIGN_WOODCUTTER, payload, snapshot.metadata.revision,
            snapshot.metadata.regionRevision, UUID.randomUUID().toString(), UUID.randomUUID().toString(), null, null, null)
        assertTrue(runBlocking { activity.gameplayLifecycle.input.submit(command) } is CommandAccepted<*>)

        val workDb = activity.getDatabasePath("androidx.work.workdb")
        val end = System.currentTimeMillis() + 30_000
        while (!workDb.exists() && System.currentTimeMillis() < end) Thread.sleep(10) // enqueued off the main thread
        SQLiteDatabase.openDatabase(workDb.path, null, SQLiteDatabase.OPEN_READONLY).use { work ->
            val state = {
                work.rawQuery("SELECT state FROM workspec WHERE worker_class_name=? AND state != 5",
                    arrayOf(GameplayUnknownOutcomeWorker::class.java.name)).use { if (it.moveToNext()) it.getInt(0) else null }
            }
            while (state() == null && System.currentTimeMillis() < end) Thread.sleep(10)
            assertEquals(0, state())
            assertTrue(Players.framesUntil(activity) { state() == 2 })
        }
    }
}

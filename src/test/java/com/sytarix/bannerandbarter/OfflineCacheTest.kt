package com.sytarix.bannerandbarter

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Handler
import androidx.work.WorkManager
import com.sytarix.bannerandbarter.platform.gameplay.GameplayUnknownOutcomeWorker
import com.sytarix.bannerandbarter.platform.MainActivity
import com.sytarix.bannerandbarter.platform.gameplay.GameplayDatabase
import com.sytarix.bannerandbarter.standin.AndroidKeyStoreProvider
import com.sytarix.bannerandbarter.standin.StandInServer
import java.time.Duration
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
import org.robolectric.shadows.ShadowSystemClock
import unnamed.CommandAccepted
import unnamed.CommandEnvelopes
import unnamed.CommandRejected
import unnamed.CommandUnresolved
import unnamed.FoundingSnapshot
import unnamed.GameplaySnapshotRepository
import unnamed.LandingScreen
import unnamed.LandingState
import unnamed.Localization
import unnamed.OutcomeKind
import unnamed.ResolutionState
import unnamed.SecureAccountStore
import unnamed.SettlementFoundingScreen
import unnamed.TreeEntry

/**
 * J15: the stored settlement (or landing candidates) is what the founding (or coastal) screen shows when
 * the app starts offline;
 * a command whose outcome is unknown leaves GameplayUnknownOutcomeWorker stored in WorkManager's database,
 * and it runs when due, also after a restart.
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

    /** A woodcutter assignment of the settlement's first founder, at the settlement's revisions. */
    private fun assignFirstFounder(snapshot: FoundingSnapshot): ResolutionState {
        val payload = JsonObject(mapOf("founderId" to JsonPrimitive((snapshot.founders[0] as TreeEntry).id),
            "expectedSettlementRevision" to JsonPrimitive(snapshot.metadata.revision),
            "expectedRegionRevision" to JsonPrimitive(snapshot.metadata.regionRevision))).toString()
        return CommandEnvelopes.create(OutcomeKind.ASSIGN_WOODCUTTER, payload, snapshot.metadata.revision,
            snapshot.metadata.regionRevision, UUID.randomUUID().toString(), UUID.randomUUID().toString(), null, null, null)
    }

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
    fun anUnknownOutcomeIsResolvedByItsStoredWorkAfterARestart() {
        Players.land(Players.token(StandInServer.DEMO_EMAIL, StandInServer.DEMO_PASSWORD), 0)
        val activity = Players.signedIn(true)
        assertTrue(Players.framesUntil(activity) { header(activity) == Localization.text("hud.sync.CURRENT") })
        val command = assignFirstFounder(Players.founding(activity)!!)
        // The server applies the command, but the connection drops before its answer: the outcome is unknown.
        server.mutationAnswersLost = true
        assertTrue(runBlocking { activity.gameplayLifecycle.input.submit(command) } is CommandUnresolved)

        val workDb = activity.getDatabasePath("androidx.work.workdb")
        var waits = 0 // at most 30 s (the test's clock stands still here)
        while (!workDb.exists() && waits++ < 3000) Thread.sleep(10) // enqueued off the main thread
        SQLiteDatabase.openDatabase(workDb.path, null, SQLiteDatabase.OPEN_READONLY).use { work ->
            val state = {
                work.rawQuery("SELECT state FROM workspec WHERE worker_class_name=? AND state != 5",
                    arrayOf(GameplayUnknownOutcomeWorker::class.java.name)).use { if (it.moveToNext()) it.getInt(0) else null }
            }
            while (state() == null && waits++ < 3000) Thread.sleep(10)
            assertEquals(0, state())

            // The device restarts, off until after the work was due: the process and the work it had scheduled
            // are gone, and the link is back. WorkManager comes up again from the boot broadcast.
            val gone = WorkManager.getInstance(activity)
            (WorkManager::class.java.getDeclaredField("timer").apply { isAccessible = true }.get(gone) as Handler).removeCallbacksAndMessages(null)
            WorkManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            server.mutationAnswersLost = false
            ShadowSystemClock.advanceBy(Duration.ofMillis(GameplaySnapshotRepository.TRANSMIT_LEASE_MILLIS))
            RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
            assertTrue(Players.framesUntil(activity) { state() == 2 })
        }
        // The worker sent the command again and got the applied answer: nothing is left pending.
        val repository = GameplaySnapshotRepository(GameplayDatabase.getInstance(activity).gameplayDao())
        assertTrue(runBlocking { repository.listPending(SecureAccountStore(activity).currentSession!!.accountId) }.isEmpty())
    }

    @Test
    fun aCommandTheServerRejectsIsNotLeftPending() {
        Players.land(Players.token(StandInServer.DEMO_EMAIL, StandInServer.DEMO_PASSWORD), 0)
        val activity = Players.signedIn(true)
        assertTrue(Players.framesUntil(activity) { header(activity) == Localization.text("hud.sync.CURRENT") })
        val snapshot = Players.founding(activity)!!
        // Two assignments from the same snapshot: the first moves the revision on, so the second is stale.
        assertTrue(runBlocking { activity.gameplayLifecycle.input.submit(assignFirstFounder(snapshot)) } is CommandAccepted<*>)
        assertTrue(runBlocking { activity.gameplayLifecycle.input.submit(assignFirstFounder(snapshot)) } is CommandRejected)
        val repository = GameplaySnapshotRepository(GameplayDatabase.getInstance(activity).gameplayDao())
        assertTrue(runBlocking { repository.listPending(SecureAccountStore(activity).currentSession!!.accountId) }.isEmpty())
    }
}

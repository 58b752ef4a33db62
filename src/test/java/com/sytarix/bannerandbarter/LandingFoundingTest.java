package com.sytarix.bannerandbarter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.sytarix.bannerandbarter.platform.MainActivity;
import com.sytarix.bannerandbarter.standin.AndroidKeyStoreProvider;
import com.sytarix.bannerandbarter.standin.StandInServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.FloatPoint;
import unnamed.FoundingSnapshot;
import unnamed.LandingScreen;
import unnamed.RouteKey;
import unnamed.SettlementFoundingScreen;
import unnamed.TitleRoute;
import unnamed.TreeSnapshot;
import unnamed.WorldPoint;
import unnamed.WorldPosition;
import unnamed.WorldScreen;

/**
 * J12 and J13 from a sign-in whose route is landing: the coastal screen asks the stand-in server for
 * candidates, browses and confirms one, and the founding screen of the new settlement follows.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingFoundingTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void startServer() throws Exception {
        AndroidKeyStoreProvider.install();
        server.start();
        server.createAccount(StandInServer.DEMO_EMAIL, StandInServer.DEMO_PASSWORD);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Puts the device on a validated internet network. */
    private static NetworkCapabilities online(MainActivity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        return capabilities;
    }

    /** The title, signed in from its Sign In entry (on a validated network when online). */
    private static MainActivity signedIn(boolean online) throws Exception {
        MainActivity activity = GlHost.title();
        if (online) {
            online(activity);
        }
        GlHost.click(activity, "Sign In");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        AccountHost account = AccountHost.start(started.intent.getStringExtra("account.mode"));
        account.type("Email", StandInServer.DEMO_EMAIL);
        account.type("Password", StandInServer.DEMO_PASSWORD);
        account.click("Continue with email");
        account.settleUntil(account.activity::isFinishing);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(account.activity).getResultIntent());
        return activity;
    }

    /** Draws frames until done holds, for at most 30 s. */
    private static void framesUntil(MainActivity activity, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            GlHost.frame(activity);
            Thread.sleep(5);
        }
        assertTrue(GlHost.texts(activity).toString(), done.getAsBoolean());
    }

    /** Clicks the entry with that text and draws the frame that acts on it. */
    private static void click(MainActivity activity, String text) {
        assertTrue(text + " in " + GlHost.texts(activity), GlHost.click(activity, text));
        GlHost.frame(activity);
    }

    private List<String> requests() throws InterruptedException {
        List<String> requests = new ArrayList<>();
        for (RecordedRequest request = server.takeRequest(0); request != null; request = server.takeRequest(0)) {
            requests.add(request.getMethod() + " " + request.getRequestUrl().encodedPath());
        }
        return requests;
    }

    /** Taps the world where the tile at that position is drawn, through the GL view's touch input. */
    private static void tap(MainActivity activity, WorldScreen screen, WorldPosition position) {
        WorldPoint world = screen.positionMapper.project(position);
        FloatPoint point = screen.viewport.toScreen(new FloatPoint(world.x, world.y));
        float y = screen.viewport.screenHeight - 1 - point.y;
        long now = SystemClock.uptimeMillis();
        activity.gameView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, y, 0));
        GlHost.frame(activity);
        activity.gameView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, y, 0));
        GlHost.frame(activity);
    }

    @Test
    public void foundingTapSelectsATreeThenDesignatesAndAssigns() throws Exception {
        MainActivity activity = signedIn(true);
        framesUntil(activity, () -> GlHost.texts(activity).contains("Land here"));
        click(activity, "Land here");
        click(activity, "Land here");
        framesUntil(activity, () -> GlHost.texts(activity).contains("Harvest"));
        click(activity, "Harvest");
        SettlementFoundingScreen founding = (SettlementFoundingScreen) activity.game.currentScreen;
        TreeSnapshot tree = null;
        for (Object item : ((FoundingSnapshot) founding.currentState).trees) {
            if (tree == null && founding.currentView.selectableTrees.contains(new RouteKey(((TreeSnapshot) item).id))) {
                tree = (TreeSnapshot) item;
            }
        }
        String treeEntry = "Tree at " + tree.position.x + ", " + tree.position.y;
        assertTrue(GlHost.texts(activity).contains(treeEntry));
        tap(activity, founding, tree.position);
        assertTrue(founding.selectedTrees.contains(new RouteKey(tree.id)));

        requests();
        click(activity, "Designate trees");
        assertTrue(founding.pendingTick != null);
        // The server's answer ends the pending command: the founders can be assigned again.
        framesUntil(activity, () -> founding.pendingTick == null && GlHost.texts(activity).contains("Assign Ada to woodcutting"));
        click(activity, "Assign Ada to woodcutting");
        // With a woodcutter the server starts work on the designated tree, which is no longer offered.
        framesUntil(activity, () -> !GlHost.texts(activity).contains("Assign Ada to woodcutting")
                && !GlHost.texts(activity).contains(treeEntry) && GlHost.texts(activity).contains("Assign Bram to woodcutting"));
        List<String> sent = requests();
        assertTrue(sent.toString(), sent.contains("POST /v1/gameplay/tree-designations") && sent.contains("POST /v1/gameplay/woodcutter-assignments"));
    }

    @Test
    public void landingFromSignInBrowsesConfirmsAndFounds() throws Exception {
        MainActivity activity = signedIn(true);
        framesUntil(activity, () -> GlHost.texts(activity).contains("Land here"));
        List<String> sent = requests();
        assertTrue(sent.toString(), sent.contains("POST /v1/gameplay/landing-candidate-requests")
                && sent.stream().filter(r -> r.startsWith("GET /v1/gameplay/landing-candidate-requests/")).count() == 3);
        LandingScreen landing = (LandingScreen) activity.game.currentScreen;
        String first = landing.selectedId;
        click(activity, "Next site");
        assertNotEquals(first, landing.selectedId);
        click(activity, "Previous site");
        assertEquals(first, landing.selectedId);
        for (int i = 0; i < 5; i++) {
            GlHost.frame(activity);
        }

        click(activity, "Land here");
        assertEquals(Arrays.asList("Cancel", "Land here"), GlHost.texts(activity));
        click(activity, "Land here");
        framesUntil(activity, () -> GlHost.texts(activity).contains("Harvest"));
        assertTrue(requests().contains("POST /v1/gameplay/landing-confirmations"));
        assertEquals("founding", String.valueOf(activity.game.currentMode));
    }

    @Test
    public void landingRetryAfterAFailureAsksAgainAndBackReturnsToTitle() throws Exception {
        MainActivity activity = signedIn(false);
        framesUntil(activity, () -> GlHost.texts(activity).contains("Retry"));
        assertTrue(GlHost.texts(activity).contains("The landing sites could not be loaded."));
        assertTrue(requests().stream().noneMatch(r -> r.contains("landing-candidate")));

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).getNetworkCallbacks().iterator().next().onCapabilitiesChanged(manager.getActiveNetwork(), online(activity));
        framesUntil(activity, () -> activity.gameplayLifecycle.getAccountJob() != null && activity.gameplayLifecycle.getAccountJob().isCompleted());
        click(activity, "Retry");
        framesUntil(activity, () -> GlHost.texts(activity).contains("Land here"));
        assertTrue(requests().contains("POST /v1/gameplay/landing-candidate-requests"));

        ShadowSystemClock.advanceBy(Duration.ofMillis(120));
        click(activity, "Back");
        framesUntil(activity, () -> GlHost.texts(activity).contains("Sign In"));
        assertEquals(TitleRoute.INSTANCE, activity.game.currentMode);
    }
}

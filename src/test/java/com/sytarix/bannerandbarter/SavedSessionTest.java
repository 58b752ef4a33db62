package com.sytarix.bannerandbarter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sytarix.bannerandbarter.standin.AndroidKeyStoreProvider;
import com.sytarix.bannerandbarter.standin.StandInServer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J10: reopening sign-in with a saved session checks it with the server and returns without typing. */
@RunWith(RobolectricTestRunner.class)
public class SavedSessionTest {
    private final StandInServer server = new StandInServer();
    private String scope;

    @Before
    public void startServer() throws Exception {
        AndroidKeyStoreProvider.install();
        server.start();
        scope = server.createAccount(StandInServer.DEMO_EMAIL, StandInServer.DEMO_PASSWORD);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void savedSessionIsCheckedAndReturnsRouteAndScope() throws Exception {
        AccountHost first = AccountHost.start("sign_in");
        first.type("Email", StandInServer.DEMO_EMAIL);
        first.type("Password", StandInServer.DEMO_PASSWORD);
        first.click("Continue with email");
        first.settleUntil(first.activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(first.activity).getResultCode());
        server.setAccountRoute(scope, "settlement");

        AccountHost again = AccountHost.start("sign_in");
        again.settleUntil(again.activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(again.activity).getResultCode());
        Intent result = shadowOf(again.activity).getResultIntent();
        assertEquals("settlement", result.getStringExtra("account.result.route"));
        assertEquals(scope, result.getStringExtra("account.result.scope"));
        List<String> requests = new ArrayList<>();
        for (RecordedRequest request = server.takeRequest(0); request != null; request = server.takeRequest(0)) {
            requests.add(request.getMethod() + " " + request.getRequestUrl().encodedPath());
        }
        assertTrue(requests.toString(), requests.contains("GET /v1/account-route"));
    }
}

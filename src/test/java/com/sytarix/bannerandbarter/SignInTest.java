package com.sytarix.bannerandbarter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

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

/**
 * J6: sign in against the stand-in server; the session is stored encrypted and routes the shell.
 * J10: reopening sign-in with a saved session checks it with the server and returns without typing.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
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

    /** Opens sign-in and continues with the demo email and that password. */
    private AccountHost signIn(String password) {
        AccountHost account = AccountHost.start("sign_in");
        account.type("Email", StandInServer.DEMO_EMAIL);
        account.type("Password", password);
        account.click("Continue with email");
        return account;
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        AccountHost account = signIn("not-the-password");
        account.settleUntil(() -> account.texts().contains("invalid_credentials"));
        assertTrue(account.texts().contains("invalid_credentials"));
        assertFalse(account.activity.isFinishing());
    }

    @Test
    public void signInStoresTheSessionAndReturnsRouteAndScope() throws Exception {
        AccountHost account = signIn(StandInServer.DEMO_PASSWORD);
        account.settleUntil(account.activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(account.activity).getResultCode());
        Intent result = shadowOf(account.activity).getResultIntent();
        assertEquals("landing", result.getStringExtra("account.result.route"));
        assertEquals(scope, result.getStringExtra("account.result.scope"));
        SharedPreferences material = account.activity.getSharedPreferences("protected_account_material", Context.MODE_PRIVATE);
        assertEquals(scope, material.getString("session.current.handle", null));
        String record = material.getString("session." + scope, "");
        assertFalse(record.isEmpty() || record.contains(StandInServer.DEMO_EMAIL) || record.contains("\0"));
    }

    @Test
    public void savedSessionIsCheckedAndReturnsRouteAndScope() throws Exception {
        AccountHost first = signIn(StandInServer.DEMO_PASSWORD);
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

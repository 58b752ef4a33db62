package com.sytarix.bannerandbarter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.sytarix.bannerandbarter.standin.AndroidKeyStoreProvider;
import com.sytarix.bannerandbarter.standin.StandInServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J9: account settings and sessions from the title's Settings (AccountActivity in settings mode) with a signed-in account. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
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

    private static void signIn() {
        AccountHost account = AccountHost.start("sign_in");
        account.type("Email", StandInServer.DEMO_EMAIL);
        account.type("Password", StandInServer.DEMO_PASSWORD);
        account.click("Continue with email");
        account.settleUntil(account.activity::isFinishing);
    }

    private List<String> requests() throws InterruptedException {
        List<String> requests = new ArrayList<>();
        for (RecordedRequest request = server.takeRequest(0); request != null; request = server.takeRequest(0)) {
            requests.add(request.getMethod() + " " + request.getRequestUrl().encodedPath());
        }
        return requests;
    }

    private static int otherSessions(AccountHost account) {
        return Collections.frequency(account.texts(), "Sign out android");
    }

    @Test
    public void settingsSaveAndSessionsSignOutAfterThePasswordIsConfirmed() throws Exception {
        signIn();
        signIn();
        signIn();
        AccountHost account = AccountHost.start("settings");
        account.click("Sessions");
        account.settleUntil(() -> otherSessions(account) == 2);

        account.click("Sync accessibility settings");
        account.settleUntil(() -> account.texts().contains("Saved.") && otherSessions(account) == 2);
        assertTrue(account.texts().contains("Saved."));

        account.click("Sign out android");
        account.type("Password", "not-the-password");
        account.click("Confirm password and sign out");
        account.settleUntil(() -> account.texts().contains("invalid_credentials"));
        assertTrue(account.texts().contains("invalid_credentials"));
        account.type("Password", StandInServer.DEMO_PASSWORD);
        account.click("Confirm password and sign out");
        account.settleUntil(() -> otherSessions(account) == 1 && account.texts().contains("Signed out."));
        assertEquals(account.texts().toString(), 1, otherSessions(account));

        account.click("Sign out other sessions");
        account.type("Password", StandInServer.DEMO_PASSWORD);
        account.click("Confirm password and sign out");
        account.settleUntil(() -> otherSessions(account) == 0 && account.texts().contains("Signed out."));
        assertEquals(account.texts().toString(), 0, otherSessions(account));
        List<String> requests = requests();
        assertTrue(requests.toString(), requests.contains("GET /v1/account/settings") && requests.contains("PATCH /v1/account/settings")
                && requests.contains("GET /v1/sessions") && requests.contains("POST /v1/sessions/revoke-others"));
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.matches("DELETE /v1/sessions/[0-9a-f-]{36}")));
    }

    @Test
    public void signOutClearsTheStoredSessionAndReturnsSignedOut() throws Exception {
        signIn();
        AccountHost account = AccountHost.start("settings");
        account.click("Sessions");
        account.settleUntil(() -> account.texts().contains("Sign out"));
        account.click("Sign out");
        account.settleUntil(account.activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(account.activity).getResultCode());
        assertNull(shadowOf(account.activity).getResultIntent());
        assertNull(account.activity.getSharedPreferences("protected_account_material", Context.MODE_PRIVATE)
                .getString("session.current.handle", null));
        assertTrue(requests().contains("DELETE /v1/sessions"));
    }
}

package com.sytarix.bannerandbarter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.sytarix.bannerandbarter.platform.MainActivity;
import com.sytarix.bannerandbarter.standin.AndroidKeyStoreProvider;
import com.sytarix.bannerandbarter.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CoastalRoute;

/** J6: sign in against the stand-in server; the session is stored encrypted and routes the shell. */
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

    @Test
    public void wrongPasswordShowsTheServersError() {
        AccountHost account = AccountHost.start("sign_in");
        account.type("Email", StandInServer.DEMO_EMAIL);
        account.type("Password", "not-the-password");
        account.click("Continue with email");
        account.settleUntil(() -> account.texts().contains("invalid_credentials"));
        assertTrue(account.texts().contains("invalid_credentials"));
        assertFalse(account.activity.isFinishing());
    }

    @Test
    public void signInStoresTheSessionAndReturnsRouteAndScope() throws Exception {
        AccountHost account = AccountHost.start("sign_in");
        account.type("Email", StandInServer.DEMO_EMAIL);
        account.type("Password", StandInServer.DEMO_PASSWORD);
        account.click("Continue with email");
        account.settleUntil(account.activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(account.activity).getResultCode());
        Intent result = shadowOf(account.activity).getResultIntent();
        assertEquals("landing", result.getStringExtra("account.result.route"));
        assertEquals(scope, result.getStringExtra("account.result.scope"));
        SharedPreferences material = account.activity.getSharedPreferences("protected_account_material", Context.MODE_PRIVATE);
        assertEquals(scope, material.getString("session.current.handle", null));
        String record = material.getString("session." + scope, "");
        assertFalse(record.isEmpty() || record.contains(StandInServer.DEMO_EMAIL) || record.contains("\0"));

        MainActivity shell = GlHost.start();
        GlHost.framesUntil(shell, "Sign In", 30);
        shell.onActivityResult(4101, Activity.RESULT_OK, result);
        assertEquals(CoastalRoute.INSTANCE, shell.routeHistory.current);
    }
}

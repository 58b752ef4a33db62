package com.sytarix.bannerandbarter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import com.sytarix.bannerandbarter.platform.AccountActivity;
import com.sytarix.bannerandbarter.standin.AndroidKeyStoreProvider;
import com.sytarix.bannerandbarter.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J8: a password-reset link as the server mails it opens AccountActivity and sets the new password; back to sign in. */
@RunWith(RobolectricTestRunner.class)
public class ResetLinkTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void startServer() throws Exception {
        AndroidKeyStoreProvider.install();
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void resetLinkOpensTheAccountScreenAndSetsTheNewPassword() {
        String scope = server.createAccount(StandInServer.DEMO_EMAIL, StandInServer.DEMO_PASSWORD);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(server.createPasswordReset(StandInServer.DEMO_EMAIL)))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ActivityInfo opens = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo;
        assertEquals(AccountActivity.class.getName(), opens.name);

        AccountHost account = AccountHost.open(link.setClassName(opens.packageName, opens.name));
        account.type("New password", "new-harbor-lights-42");
        account.type("Confirm new password", "new-harbor-lights-42");
        // The link is checked against the server's config (its bootstrap) before it can be used.
        account.settleUntil(() -> account.clickEnabled("Reset password"));
        account.click("Reset password");
        account.settleUntil(() -> account.textStarting("Password reset complete") != null);

        account.click("Return to sign in");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(account.activity).getResultCode());

        AccountHost signIn = AccountHost.start("sign_in");
        signIn.type("Email", StandInServer.DEMO_EMAIL);
        signIn.type("Password", "new-harbor-lights-42");
        signIn.click("Continue with email");
        signIn.settleUntil(signIn.activity::isFinishing);
        assertEquals(scope, shadowOf(signIn.activity).getResultIntent().getStringExtra("account.result.scope"));
    }

    @Test
    public void aLinkOffTheServersOriginIsInvalid() {
        server.createAccount(StandInServer.DEMO_EMAIL, StandInServer.DEMO_PASSWORD);
        String mailed = server.createPasswordReset(StandInServer.DEMO_EMAIL);
        String elsewhere = mailed.replace(StandInServer.RECOVERY_LINK_ORIGIN, "https://elsewhere.test");
        AccountHost account = AccountHost.open(new Intent(Intent.ACTION_VIEW, Uri.parse(elsewhere)).setClass(RuntimeEnvironment.getApplication(), AccountActivity.class));
        account.settleUntil(() -> account.textStarting("This password-reset link is invalid") != null);
        assertEquals("This password-reset link is invalid or expired. Request a new link.", account.textStarting("This password-reset link is invalid"));
    }
}

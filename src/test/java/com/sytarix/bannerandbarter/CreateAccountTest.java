package com.sytarix.bannerandbarter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sytarix.bannerandbarter.platform.MainActivity;
import com.sytarix.bannerandbarter.standin.AndroidKeyStoreProvider;
import com.sytarix.bannerandbarter.standin.StandInServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J7: create account from the title's Begin New Settlement against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CreateAccountTest {
    private static final String PASSWORD = "salt-and-timber-7";
    private final StandInServer server = new StandInServer();

    @Before
    public void startServer() throws Exception {
        AndroidKeyStoreProvider.install();
        server.resendCooldown = Duration.ofSeconds(1);
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Gives both consents, then email and password, up to the code step. */
    private static void consentAndIdentify(AccountHost account, String email) {
        account.settleUntil(() -> account.textStarting("I accept the Privacy") != null);
        account.click(account.textStarting("I accept the Terms"));
        account.click(account.textStarting("I accept the Privacy"));
        account.click("Continue");
        account.settleUntil(() -> account.texts().contains("Confirm password"));
        identify(account, email);
    }

    private static void identify(AccountHost account, String email) {
        account.type("Email", email);
        account.type("Password", PASSWORD);
        account.type("Confirm password", PASSWORD);
        account.click("Continue");
        account.settleUntil(() -> account.texts().contains("Verification code"));
    }

    @Test
    public void createAccountSignsInAndOpensTheLandingScreen() throws Exception {
        MainActivity main = GlHost.title();
        assertTrue(GlHost.click(main, "Begin New Settlement"));
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        AccountHost account = AccountHost.open(started);
        consentAndIdentify(account, "first@bannerandbarter.test");

        account.click("Change email");
        account.settleUntil(() -> account.texts().contains("Confirm password"));
        String email = "settler@bannerandbarter.test";
        identify(account, email);
        String code = server.verificationCodeFor(email);

        account.type("Verification code", code.equals("0000") ? "1111" : "0000");
        account.click("Verify");
        account.settleUntil(() -> account.texts().contains("invalid_verification_code"));

        // Resend waits for the cooldown (the field's edits recompose the step), then a new code comes.
        String resendAt = account.textStarting("You can resend the code at");
        assertFalse(account.enabled("Resend code"));
        int[] edits = {0};
        account.settleUntil(() -> {
            account.type("Verification code", edits[0]++ % 2 == 0 ? "1" : "");
            return account.enabled("Resend code");
        });
        account.click("Resend code");
        account.settleUntil(() -> !resendAt.equals(account.textStarting("You can resend the code at")));
        assertNotEquals(account.texts().toString(), resendAt, account.textStarting("You can resend the code at"));

        // The right code verifies the email, and the finishing step completes the setup by itself.
        account.type("Verification code", server.verificationCodeFor(email));
        account.click("Verify");
        account.settleUntil(account.activity::isFinishing);

        assertEquals(account.texts().toString(), Activity.RESULT_OK, shadowOf(account.activity).getResultCode());
        Intent result = shadowOf(account.activity).getResultIntent();
        assertEquals("landing", result.getStringExtra("account.result.route"));
        assertNotNull(result.getStringExtra("account.result.scope"));
        // The account exists: the server mails it a reset link.
        assertNotNull(server.createPasswordReset(email));
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, result);
        GlHost.frame(main);
        GlHost.frame(main);
        assertEquals("coastal", String.valueOf(main.game.currentMode));
    }

    @Test
    public void aSetupUnderWayIsOfferedForResumeAtItsStep() {
        AccountHost first = AccountHost.start("setup");
        consentAndIdentify(first, "settler@bannerandbarter.test");

        AccountHost again = AccountHost.start("setup");
        again.settleUntil(() -> again.texts().contains("Resume account setup?"));
        again.click("Yes, resume setup");
        assertTrue(again.texts().toString(), again.texts().contains("Verification code"));
    }
}

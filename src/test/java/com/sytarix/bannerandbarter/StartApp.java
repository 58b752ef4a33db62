package com.sytarix.bannerandbarter;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start (README): runs the app under Robolectric as the host, with the stand-in server, and
 * prints what its screens expose. Robolectric leaves a non-daemon thread behind, hence the exit.
 */
public final class StartApp {
    private StartApp() {
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartSession.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

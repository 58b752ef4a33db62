// PLACEHOLDER (ACCT) so StandInServer compiles in the h-acct branch; helper GAME writes the real
// game-server routes in this file. Drop this version at merge.
package com.sytarix.bannerandbarter.standin;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class GameplayRoutes {
    public GameplayRoutes(StandInServer server) {
    }

    public MockResponse dispatch(RecordedRequest request) {
        return new MockResponse().setResponseCode(404).setBody("{\"code\":\"not_found\"}");
    }
}

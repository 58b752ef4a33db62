// Stand-in for the Banner & Barter account and game servers: one okhttp MockWebServer on loopback
// (the port of the build's API_BASE_URL, pom.xml's standin.port). It answers the account endpoints
// the app calls from the requests it gets, with accounts, sessions, setups, settings and
// installation-binding challenges kept for the run, and hands /v1/gameplay/ paths to GameplayRoutes.
package com.sytarix.bannerandbarter.standin;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.mockwebserver.RecordedRequest;

public final class StandInServer {
    public static final int PORT = java.net.URI.create(com.sytarix.bannerandbarter.BuildConfig.API_BASE_URL).getPort();
    /** The account the start signs in with. */
    public static final String DEMO_EMAIL = "pioneer@bannerandbarter.test";
    public static final String DEMO_PASSWORD = "harbor-lights-42";
    /** The origin of the links in reset mails: the build's recovery.link.host, as the manifest's filter names it. */
    public static final String RECOVERY_LINK_ORIGIN = com.sytarix.bannerandbarter.BuildConfig.RECOVERY_LINK_ORIGIN;

    private static final String CONTENT_VERSION = "shell-assets.v1";
    private static final String RULES_VERSION = "account-shell.v1";
    private static final String BEGIN_PURPOSE = "banbart.installation-binding.begin.v1";
    static final String MUTATION_PURPOSE = "banbart.installation-binding.mutation.v1";
    private static final String QUERY_PURPOSE = "banbart.installation-binding.query.v1";
    private static final String ELIGIBILITY_POLICY = "eligibility.2026-01";
    private static final String TERMS_VERSION = "terms.2026-01";
    private static final String PRIVACY_VERSION = "privacy.2026-01";
    private static final byte[] ED25519_X509_PREFIX = {0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x03, 0x21, 0x00};
    private static final Duration ACCESS_LIFETIME = Duration.ofMinutes(15);
    private static final Duration REFRESH_LIFETIME = Duration.ofDays(30);
    private static final Duration CAPABILITY_LIFETIME = Duration.ofMinutes(5);

    private MockWebServer server = new MockWebServer();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accountsByEmail = new HashMap<>();
    private final Map<String, Account> accountsByScope = new HashMap<>();
    private final Map<String, Session> sessionsByAccess = new HashMap<>();
    private final Map<String, Session> sessionsByRefresh = new HashMap<>();
    private final Map<String, Instant> challenges = new HashMap<>();
    private final Map<String, Setup> setupsByKey = new HashMap<>();
    private final Map<String, Setup> setupsByCapability = new HashMap<>();
    private final Map<String, Capability> capabilities = new HashMap<>();
    private final Map<String, Reset> resets = new HashMap<>();
    private final Map<String, MockResponse> replies = new HashMap<>();
    private final Map<String, String> outbox = new HashMap<>();
    private GameplayRoutes gameplayRoutes;
    /** The least time between two verification codes of a setup. */
    public Duration resendCooldown = Duration.ofSeconds(30);
    /** While set, the link to the game server drops after each mutation reaches it, before its answer comes back. */
    public volatile boolean mutationAnswersLost;

    private static final class Account {
        String scope;
        String email;
        byte[] salt;
        byte[] passwordHash;
        long revision = 1;
        String route = "landing";
        long settingsRevision = 1;
        final Map<String, JsonElement> settings = new LinkedHashMap<>();
    }

    private static final class Session {
        String id;
        Account account;
        String accessToken;
        String refreshToken;
        Instant accessExpiresAt;
        Instant refreshExpiresAt;
        String deviceLabel;
        Instant createdAt;
        Instant lastUsedAt;
        String publicKey;
        boolean revoked;
    }

    private static final class Setup {
        String capability;
        long revision = 0;
        String step = "consent";
        String status = "pending";
        Instant expiresAt;
        String email;
        String password;
        String code;
        Instant codeExpiresAt;
        Instant retryAt;
    }

    private static final class Capability {
        Account account;
        Instant expiresAt;
    }

    private static final class Reset {
        Account account;
        long revision = 1;
        Instant expiresAt;
    }

    /** A request answered with an error status and code. */
    private static final class Refusal extends RuntimeException {
        final int status;
        final String code;
        final Instant retryAfter;

        Refusal(int status, String code) {
            this(status, code, null);
        }

        Refusal(int status, String code, Instant retryAfter) {
            super(code, null, false, false);
            this.status = status;
            this.code = code;
            this.retryAfter = retryAfter;
        }
    }

    public void start() throws IOException {
        gameplayRoutes = new GameplayRoutes(this);
        listen();
    }

    /** After shutdown, listens again on the same port with the accounts and the world kept: the server back from an outage. */
    public void restart() throws IOException {
        server = new MockWebServer();
        listen();
    }

    private void listen() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl() == null ? "" : request.getRequestUrl().encodedPath();
                if (path.startsWith("/v1/gameplay/")) {
                    MockResponse response = gameplayRoutes.dispatch(request);
                    // A lost answer: the mutation is applied, then the connection drops before the reply.
                    return mutationAnswersLost && "POST".equals(request.getMethod())
                            ? response.clone().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST) : response;
                }
                return answer(request, path);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), PORT);
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The next request the server got, in arrival order, or null when none came within millis. */
    public RecordedRequest takeRequest(long millis) throws InterruptedException {
        return server.takeRequest(millis, TimeUnit.MILLISECONDS);
    }

    /** Creates a signed-up account (as a completed setup does) and returns its account scope. */
    public synchronized String createAccount(String email, String password) {
        Account account = new Account();
        account.scope = UUID.randomUUID().toString();
        account.email = email.trim().toLowerCase();
        account.salt = randomBytes(16);
        account.passwordHash = hash(account.salt, password);
        account.settings.put("account.accessibility.sync_enabled", JsonElementKt.JsonPrimitive(false));
        account.settings.put("account.accessibility.captions_default", JsonNull.INSTANCE);
        account.settings.put("account.accessibility.sound_event_text_default", JsonNull.INSTANCE);
        account.settings.put("account.accessibility.mono_audio_default", JsonNull.INSTANCE);
        account.settings.put("account.accessibility.reduced_motion_default", JsonNull.INSTANCE);
        accountsByEmail.put(account.email, account);
        accountsByScope.put(account.scope, account);
        return account.scope;
    }

    /** The account scope an unexpired access token belongs to, or null. */
    public synchronized String accountScopeForAccessToken(String token) {
        Session session = liveSession(token);
        return session == null ? null : session.account.scope;
    }

    /** Moves an account on to "landing" or "settlement" (the game routes call this once a landing is confirmed). */
    public synchronized void setAccountRoute(String accountScope, String route) {
        Account account = accountsByScope.get(accountScope);
        if (account != null) {
            account.route = route;
        }
    }

    /** The last verification code "mailed" to email during a setup, as a user would read it. */
    public synchronized String verificationCodeFor(String email) {
        return outbox.get(email.trim().toLowerCase());
    }

    /** Starts a password reset for email and returns the link the reset mail carries. */
    public synchronized String createPasswordReset(String email) {
        Account account = accountsByEmail.get(email.trim().toLowerCase());
        if (account == null) {
            return null;
        }
        Reset reset = new Reset();
        reset.account = account;
        reset.expiresAt = now().plus(Duration.ofHours(1));
        String token = token();
        resets.put(token, reset);
        return RECOVERY_LINK_ORIGIN + "/password-reset#token=" + token + "&revision=" + reset.revision;
    }

    private synchronized MockResponse answer(RecordedRequest request, String path) {
        String method = request.getMethod();
        String body = request.getBodySize() > 0 ? request.getBody().readUtf8() : "";
        String replyKey = request.getHeader("Idempotency-Key") == null ? null : method + " " + path + " " + request.getHeader("Idempotency-Key");
        if (replyKey != null && replies.containsKey(replyKey)) {
            return replies.get(replyKey);
        }
        MockResponse response;
        try {
            if (!"1".equals(request.getHeader("X-Protocol-Version"))) {
                throw new Refusal(400, "unsupported_protocol_version");
            }
            JsonObject json = body.isEmpty() ? null : JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(body));
            if (json != null && !requestHash(method, path, CONTENT_VERSION, RULES_VERSION, json).equals(request.getHeader("X-Request-Hash"))) {
                throw new Refusal(400, "request_hash_mismatch");
            }
            response = reply(200, route(request, method, path, json));
        } catch (Refusal refusal) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("serverTime", now());
            error.put("protocolVersion", "1");
            error.put("code", refusal.code);
            if (refusal.retryAfter != null) {
                error.put("retryAfter", refusal.retryAfter);
            }
            response = reply(refusal.status, object(error));
        } catch (RuntimeException malformed) {
            response = reply(400, obj("serverTime", now(), "protocolVersion", "1", "code", "invalid_request"));
        }
        if (replyKey != null && response.getStatus().contains(" 2")) {
            replies.put(replyKey, response);
        }
        return response;
    }

    private JsonObject route(RecordedRequest request, String method, String path, JsonObject json) {
        switch (method + " " + path) {
            case "GET /v1/bootstrap":
                return bootstrap();
            case "POST /v1/sessions/password":
                return signIn(json, requireProof(request, method, path));
            case "POST /v1/sessions/refresh":
                return refresh(json, requireProof(request, method, path));
            case "GET /v1/account-route": {
                Session session = bearer(request);
                return obj("serverTime", now(), "protocolVersion", "1", "route", session.account.route, "accountScope", session.account.scope);
            }
            case "DELETE /v1/sessions": {
                Session session = bearer(request);
                requireProof(request, method, path);
                session.revoked = true;
                return mutationOutcome("signed_out", session.account);
            }
            case "GET /v1/sessions":
                return sessionList(bearer(request));
            case "POST /v1/sessions/revoke-others": {
                Session session = bearer(request);
                requireProof(request, method, path);
                requireCapability(request, session.account);
                for (Session other : sessionsByAccess.values()) {
                    if (other.account == session.account && other != session) {
                        other.revoked = true;
                    }
                }
                session.account.revision++;
                return mutationOutcome("sessions_revoked", session.account);
            }
            case "POST /v1/reauthentication/password": {
                Session session = bearer(request);
                requireProof(request, method, path);
                return reauthenticate(session.account, json);
            }
            case "GET /v1/account/settings":
                return settings(bearer(request).account);
            case "PATCH /v1/account/settings":
                return patchSettings(bearer(request).account, json);
            case "GET /v1/account-setups/current":
                return setupData(currentSetup(request));
            case "POST /v1/account-setups/consents":
                return recordConsents(request, json, requireProof(request, method, path));
            case "POST /v1/account-setups/identities/email":
                requireProof(request, method, path);
                return addEmail(request, json);
            case "POST /v1/account-setups/identity/change-email":
                requireProof(request, method, path);
                return changeEmail(request, json);
            case "POST /v1/account-setups/verification/complete":
                requireProof(request, method, path);
                return completeVerification(request, json);
            case "POST /v1/account-setups/verification/resend":
                requireProof(request, method, path);
                return resendCode(request, json);
            case "POST /v1/account-setups/finalize":
                return finalizeSetup(request, json, requireProof(request, method, path));
            case "POST /v1/password-recovery/resets":
                return resetPassword(json, requireProof(request, method, path));
            default:
                if ("DELETE".equals(method) && path.startsWith("/v1/sessions/")) {
                    Session session = bearer(request);
                    requireProof(request, method, path);
                    requireCapability(request, session.account);
                    return revokeSession(session, path);
                }
                throw new Refusal(404, "not_found");
        }
    }

    private JsonObject bootstrap() {
        String challenge = token();
        Instant expiresAt = now().plus(Duration.ofMinutes(10));
        challenges.put(challenge, expiresAt);
        return obj("protocolVersion", "1",
                "supported", obj("contentVersions", List.of(CONTENT_VERSION), "rulesVersions", List.of(RULES_VERSION), "minimumClientVersion", "0.1.0"),
                "policy", obj("region", "eu-west", "eligibilityPolicyVersion", ELIGIBILITY_POLICY,
                        "terms", obj("version", TERMS_VERSION, "url", RECOVERY_LINK_ORIGIN + "/legal/terms"),
                        "privacy", obj("version", PRIVACY_VERSION, "url", RECOVERY_LINK_ORIGIN + "/legal/privacy"),
                        "emailEnabled", true, "googleEnabled", false, "recoveryLinkOrigin", RECOVERY_LINK_ORIGIN,
                        "installationBinding", obj("algorithm", "Ed25519", "challenge", challenge, "challengeExpiresAt", expiresAt,
                                "messageVersion", BEGIN_PURPOSE, "mutationMessageVersion", MUTATION_PURPOSE, "queryMessageVersion", QUERY_PURPOSE)));
    }

    private JsonObject signIn(JsonObject json, String publicKey) {
        Account account = accountsByEmail.get(text(json, "identifier").trim().toLowerCase());
        if (account == null || !Arrays.equals(account.passwordHash, hash(account.salt, text(json, "password")))) {
            throw new Refusal(401, "invalid_credentials");
        }
        return issue(newSession(account, text(json, "deviceLabel"), publicKey));
    }

    private JsonObject refresh(JsonObject json, String publicKey) {
        Session session = sessionsByRefresh.remove(text(json, "refreshToken"));
        if (session == null || session.revoked || !session.refreshExpiresAt.isAfter(now()) || !session.publicKey.equals(publicKey)) {
            throw new Refusal(401, "invalid_credentials");
        }
        sessionsByAccess.remove(session.accessToken);
        return issue(renew(session));
    }

    private Session newSession(Account account, String deviceLabel, String publicKey) {
        Session session = new Session();
        session.id = UUID.randomUUID().toString();
        session.account = account;
        session.deviceLabel = deviceLabel;
        session.createdAt = now();
        session.publicKey = publicKey;
        return renew(session);
    }

    private Session renew(Session session) {
        session.accessToken = token();
        session.refreshToken = token();
        session.lastUsedAt = now();
        session.accessExpiresAt = session.lastUsedAt.plus(ACCESS_LIFETIME);
        session.refreshExpiresAt = session.lastUsedAt.plus(REFRESH_LIFETIME);
        sessionsByAccess.put(session.accessToken, session);
        sessionsByRefresh.put(session.refreshToken, session);
        return session;
    }

    private JsonObject issue(Session session) {
        return obj("serverTime", session.lastUsedAt, "protocolVersion", "1",
                "data", obj("delivery", "credentials_in_response",
                        "credentials", obj("accessToken", session.accessToken, "accessExpiresAt", session.accessExpiresAt,
                                "refreshToken", session.refreshToken, "refreshExpiresAt", session.refreshExpiresAt),
                        "route", session.account.route, "accountScope", session.account.scope));
    }

    private JsonObject sessionList(Session current) {
        List<Object> sessions = new ArrayList<>();
        for (Session session : sessionsByAccess.values()) {
            if (session.account == current.account && !session.revoked && session.refreshExpiresAt.isAfter(now())) {
                sessions.add(obj("id", session.id, "current", session == current, "deviceLabel", session.deviceLabel,
                        "createdAt", session.createdAt, "lastUsedAt", session.lastUsedAt, "expiresAt", session.refreshExpiresAt));
            }
        }
        return obj("serverTime", now(), "protocolVersion", "1", "sessions", sessions);
    }

    private JsonObject revokeSession(Session current, String path) {
        String id = path.substring("/v1/sessions/".length());
        for (Session session : sessionsByAccess.values()) {
            if (session.id.equals(id) && session.account == current.account && !session.revoked) {
                session.revoked = true;
                current.account.revision++;
                return mutationOutcome("session_revoked", current.account);
            }
        }
        throw new Refusal(404, "session_not_found");
    }

    private JsonObject reauthenticate(Account account, JsonObject json) {
        if (!Arrays.equals(account.passwordHash, hash(account.salt, text(json, "password")))) {
            throw new Refusal(401, "invalid_credentials");
        }
        Capability capability = new Capability();
        capability.account = account;
        Instant serverTime = now();
        capability.expiresAt = serverTime.plus(CAPABILITY_LIFETIME);
        String value = token();
        capabilities.put(value, capability);
        return obj("serverTime", serverTime, "protocolVersion", "1", "outcome", obj("code", "reauthenticated", "status", "completed"),
                "revisions", obj(), "data", obj("delivery", "capability_in_response", "expiresAt", capability.expiresAt, "capability", value));
    }

    private JsonObject mutationOutcome(String code, Account account) {
        return obj("serverTime", now(), "protocolVersion", "1", "outcome", obj("code", code, "status", "completed"),
                "revisions", obj("account", account.revision));
    }

    private JsonObject settings(Account account) {
        return obj("serverTime", now(), "protocolVersion", "1", "revision", account.settingsRevision, "settings", new JsonObject(account.settings));
    }

    private JsonObject patchSettings(Account account, JsonObject json) {
        if (number(json, "expectedSettingsRevision") != account.settingsRevision) {
            throw new Refusal(409, "revision_conflict");
        }
        if (number(json, "settingsSchemaVersion") != 1) {
            throw new Refusal(422, "unsupported_settings_schema");
        }
        JsonObject changes = JsonElementKt.getJsonObject(json.get("changes"));
        for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
            boolean known = account.settings.containsKey(change.getKey());
            boolean valid = change.getValue() instanceof JsonNull
                    || JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(change.getValue())) != null;
            if (!known || !valid || ("account.accessibility.sync_enabled".equals(change.getKey()) && change.getValue() instanceof JsonNull)) {
                throw new Refusal(422, "invalid_setting");
            }
        }
        account.settings.putAll(changes);
        account.settingsRevision++;
        return settings(account);
    }

    private Setup currentSetup(RecordedRequest request) {
        String publicKey = verifyProof(request, List.of(QUERY_PURPOSE, header(request, "X-Installation-Binding-Challenge"), "GET",
                "/v1/account-setups/current", "1", CONTENT_VERSION, RULES_VERSION, header(request, "X-Installation-Binding-Public-Key")));
        Setup setup = setupsByKey.get(publicKey);
        if (setup == null || !setup.expiresAt.isAfter(now()) || "completed".equals(setup.status)) {
            // An installation without a setup under way gets a new one, waiting for its consents.
            setup = new Setup();
            setup.capability = token();
            setup.expiresAt = now().plus(Duration.ofHours(24));
            Setup previous = setupsByKey.put(publicKey, setup);
            if (previous != null) {
                setupsByCapability.remove(previous.capability);
            }
            setupsByCapability.put(setup.capability, setup);
        }
        return setup;
    }

    /**
     * Consents on the setup the capability names, or without one the setup of the installation
     * (GET current gave it), move it on to its identity; given again before verification ends, they
     * start the setup afresh from there.
     */
    private JsonObject recordConsents(RecordedRequest request, JsonObject json, String publicKey) {
        Setup setup = request.getHeader("X-Setup-Capability") != null ? setup(request, json) : setup(setupsByKey.get(publicKey), json);
        if (!List.of("consent", "identity", "verification").contains(setup.step)) {
            throw new Refusal(409, "setup_step_conflict");
        }
        if (!"true".equals(text(json, "eligible")) || !"true".equals(text(json, "termsAccepted")) || !"true".equals(text(json, "privacyAccepted"))
                || !ELIGIBILITY_POLICY.equals(text(json, "eligibilityPolicyVersion")) || !TERMS_VERSION.equals(text(json, "termsVersion"))
                || !PRIVACY_VERSION.equals(text(json, "privacyVersion"))) {
            throw new Refusal(422, "consent_required");
        }
        setup.email = null;
        setup.password = null;
        setup.code = null;
        setup.retryAt = null;
        setup.step = "identity";
        setup.revision++;
        return setupData(setup);
    }

    private JsonObject addEmail(RecordedRequest request, JsonObject json) {
        Setup setup = setup(request, json);
        if (!"identity".equals(setup.step)) {
            throw new Refusal(409, "setup_step_conflict");
        }
        if (setup.retryAt != null && setup.retryAt.isAfter(now())) {
            throw new Refusal(429, "rate_limited", setup.retryAt);
        }
        identify(setup, text(json, "email"), text(json, "password"));
        return setupData(setup);
    }

    private JsonObject changeEmail(RecordedRequest request, JsonObject json) {
        Setup setup = setup(request, json);
        if (!"verification".equals(setup.step) || !text(json, "password").equals(setup.password)) {
            throw new Refusal(401, "invalid_credentials");
        }
        identify(setup, text(json, "newEmail"), setup.password);
        return setupData(setup);
    }

    private void identify(Setup setup, String email, String password) {
        String normalized = email.trim().toLowerCase();
        if (!normalized.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$") || normalized.length() > 254) {
            throw new Refusal(422, "invalid_email");
        }
        if (password.length() < 8 || password.length() > 128) {
            throw new Refusal(422, "weak_password");
        }
        if (accountsByEmail.containsKey(normalized)) {
            throw new Refusal(409, "email_unavailable");
        }
        setup.email = normalized;
        setup.password = password;
        sendCode(setup);
        setup.step = "verification";
        setup.revision++;
    }

    /** "Mails" a new 4-digit code to the setup's email; the next one may be sent after the cooldown. */
    private void sendCode(Setup setup) {
        setup.code = String.format("%04d", random.nextInt(10000));
        outbox.put(setup.email, setup.code);
        setup.codeExpiresAt = now().plus(Duration.ofMinutes(15));
        setup.retryAt = now().plus(resendCooldown);
    }

    private JsonObject completeVerification(RecordedRequest request, JsonObject json) {
        Setup setup = setup(request, json);
        if (!"verification".equals(setup.step)) {
            throw new Refusal(409, "setup_step_conflict");
        }
        if (!setup.codeExpiresAt.isAfter(now()) || !setup.code.equals(text(json, "code"))) {
            throw new Refusal(422, "invalid_verification_code");
        }
        setup.code = null;
        setup.step = "finalizing";
        setup.revision++;
        return setupData(setup);
    }

    /** A new code once the cooldown since the last one has passed; the cooldown starts again. */
    private JsonObject resendCode(RecordedRequest request, JsonObject json) {
        Setup setup = setup(request, json);
        if (!"verification".equals(setup.step)) {
            throw new Refusal(409, "setup_step_conflict");
        }
        if (setup.retryAt != null && setup.retryAt.isAfter(now())) {
            throw new Refusal(429, "rate_limited", setup.retryAt);
        }
        sendCode(setup);
        setup.revision++;
        return setupData(setup);
    }

    /** Completion creates the account of the verified email and signs this installation in to it. */
    private JsonObject finalizeSetup(RecordedRequest request, JsonObject json, String publicKey) {
        Setup setup = setup(request, json);
        if (!"finalizing".equals(setup.step)) {
            throw new Refusal(409, "setup_step_conflict");
        }
        if (accountsByEmail.containsKey(setup.email)) {
            throw new Refusal(409, "email_unavailable");
        }
        createAccount(setup.email, setup.password);
        setup.password = null;
        setup.step = "complete";
        setup.status = "completed";
        setup.revision++;
        return issue(newSession(accountsByEmail.get(setup.email), "Account setup", publicKey));
    }

    private Setup setup(RecordedRequest request, JsonObject json) {
        return setup(setupsByCapability.get(request.getHeader("X-Setup-Capability")), json);
    }

    private Setup setup(Setup setup, JsonObject json) {
        if (setup == null || !setup.expiresAt.isAfter(now()) || "completed".equals(setup.status)) {
            throw new Refusal(401, "invalid_or_expired_capability");
        }
        if (number(json, "expectedSetupRevision") != setup.revision) {
            throw new Refusal(409, "revision_conflict");
        }
        return setup;
    }

    private JsonObject setupData(Setup setup) {
        List<String> allowed = new ArrayList<>();
        if ("consent".equals(setup.step)) {
            allowed.add("record_consents");
        } else if ("identity".equals(setup.step)) {
            allowed.addAll(List.of("record_consents", "email"));
        } else if ("verification".equals(setup.step)) {
            allowed.addAll(List.of("record_consents", "verify", "resend", "change_email"));
        } else if ("finalizing".equals(setup.step)) {
            allowed.add("finalize");
        }
        boolean verifying = "verification".equals(setup.step);
        String masked = setup.email == null ? null : setup.email.charAt(0) + "***" + setup.email.substring(setup.email.indexOf('@'));
        return obj("serverTime", now(), "protocolVersion", "1",
                "data", obj("setupCapability", "completed".equals(setup.status) ? null : setup.capability, "status", setup.status,
                        "step", setup.step, "revision", setup.revision, "expiresAt", setup.expiresAt, "maskedDestination", masked,
                        "retryAt", verifying ? setup.retryAt : null, "allowedActions", allowed,
                        "verificationExpiresAt", verifying ? setup.codeExpiresAt : null, "verificationFormat", verifying ? "numeric_4" : null));
    }

    private JsonObject resetPassword(JsonObject json, String publicKey) {
        Reset reset = resets.get(text(json, "resetToken"));
        if (reset == null || !reset.expiresAt.isAfter(now()) || number(json, "expectedResetRevision") != reset.revision) {
            throw new Refusal(401, "invalid_or_expired_reset");
        }
        String password = text(json, "newPassword");
        if (password.length() < 8 || password.length() > 128) {
            throw new Refusal(422, "weak_password");
        }
        resets.remove(text(json, "resetToken"));
        Account account = reset.account;
        account.salt = randomBytes(16);
        account.passwordHash = hash(account.salt, password);
        for (Session session : sessionsByAccess.values()) {
            if (session.account == account) {
                session.revoked = true;
            }
        }
        account.revision++;
        return issue(newSession(account, "Password reset", publicKey));
    }

    private Session bearer(RecordedRequest request) {
        String authorization = request.getHeader("Authorization");
        Session session = authorization != null && authorization.startsWith("Bearer ") ? liveSession(authorization.substring(7)) : null;
        if (session == null) {
            throw new Refusal(401, "authentication_required");
        }
        session.lastUsedAt = now();
        return session;
    }

    /** The unrevoked session an unexpired access token belongs to, or null. */
    private Session liveSession(String token) {
        Session session = token == null ? null : sessionsByAccess.get(token);
        return session == null || session.revoked || !session.accessExpiresAt.isAfter(now()) ? null : session;
    }

    private void requireCapability(RecordedRequest request, Account account) {
        Capability capability = capabilities.remove(String.valueOf(request.getHeader("X-Reauthentication-Capability")));
        if (capability == null || capability.account != account || !capability.expiresAt.isAfter(now())) {
            throw new Refusal(403, "reauthentication_required");
        }
    }

    /** Checks the installation-binding proof of a mutation and returns the installation's public key. */
    private String requireProof(RecordedRequest request, String method, String path) {
        return verifyProof(request, List.of(MUTATION_PURPOSE, header(request, "X-Installation-Binding-Challenge"), method, path, "1",
                CONTENT_VERSION, RULES_VERSION, header(request, "X-Client-Request-Id"), header(request, "Idempotency-Key"),
                header(request, "X-Request-Hash"), header(request, "X-Installation-Binding-Public-Key")));
    }

    private String verifyProof(RecordedRequest request, List<String> fields) {
        String challenge = header(request, "X-Installation-Binding-Challenge");
        String publicKey = header(request, "X-Installation-Binding-Public-Key");
        Instant expiresAt = challenges.get(challenge);
        try {
            if (Base64.getUrlDecoder().decode(publicKey).length == 32 && expiresAt != null && expiresAt.isAfter(now())
                    && signatureValid(publicKey, header(request, "X-Installation-Binding-Proof"), String.join("\n", fields))) {
                return publicKey;
            }
        } catch (Exception invalid) {
            // falls through to the refusal
        }
        throw new Refusal(401, "installation_binding_invalid");
    }

    /** Whether proof (base64url) is the Ed25519 signature of message by publicKey (base64url, raw 32 bytes). */
    static boolean signatureValid(String publicKey, String proof, String message) throws GeneralSecurityException {
        byte[] raw = Base64.getUrlDecoder().decode(publicKey);
        byte[] encoded = Arrays.copyOf(ED25519_X509_PREFIX, ED25519_X509_PREFIX.length + raw.length);
        System.arraycopy(raw, 0, encoded, ED25519_X509_PREFIX.length, raw.length);
        PublicKey key = KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(encoded));
        Signature signature = Signature.getInstance("Ed25519");
        signature.initVerify(key);
        signature.update(message.getBytes(StandardCharsets.UTF_8));
        return signature.verify(Base64.getUrlDecoder().decode(proof));
    }

    private static String header(RecordedRequest request, String name) {
        String value = request.getHeader(name);
        if (value == null) {
            throw new Refusal(401, "installation_binding_invalid");
        }
        return value;
    }

    /** The client's X-Request-Hash: SHA-256 over method, path, versions and the body with sorted keys. */
    static String requestHash(String method, String path, String contentVersion, String rulesVersion, JsonElement body) {
        String canonical = method + "\n" + path + "\n1\n" + contentVersion + "\n" + rulesVersion + "\n" + canonical(body);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(canonical.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonElement canonical(JsonElement element) {
        if (element instanceof JsonObject) {
            Map<String, JsonElement> sorted = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : new TreeMap<>((JsonObject) element).entrySet()) {
                sorted.put(entry.getKey(), canonical(entry.getValue()));
            }
            return new JsonObject(sorted);
        }
        if (element instanceof JsonArray) {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                items.add(canonical(item));
            }
            return new JsonArray(items);
        }
        return element;
    }

    private static String text(JsonObject json, String key) {
        JsonElement value = json == null ? null : json.get(key);
        if (!(value instanceof JsonPrimitive) || value instanceof JsonNull) {
            throw new Refusal(400, "invalid_request");
        }
        return ((JsonPrimitive) value).getContent();
    }

    private static long number(JsonObject json, String key) {
        try {
            return Long.parseLong(text(json, key));
        } catch (NumberFormatException e) {
            throw new Refusal(400, "invalid_request");
        }
    }

    private MockResponse reply(int status, JsonObject body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    static JsonObject obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return object(map);
    }

    private static JsonObject object(Map<String, Object> values) {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            map.put(entry.getKey(), element(entry.getValue()));
        }
        return new JsonObject(map);
    }

    private static JsonElement element(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        } else if (value instanceof JsonElement) {
            return (JsonElement) value;
        } else if (value instanceof String) {
            return JsonElementKt.JsonPrimitive((String) value);
        } else if (value instanceof Number) {
            return JsonElementKt.JsonPrimitive((Number) value);
        } else if (value instanceof Boolean) {
            return JsonElementKt.JsonPrimitive((Boolean) value);
        } else if (value instanceof Instant) {
            return JsonElementKt.JsonPrimitive(value.toString());
        }
        List<JsonElement> items = new ArrayList<>();
        for (Object item : (Collection<?>) value) {
            items.add(element(item));
        }
        return new JsonArray(items);
    }

    private static Instant now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS);
    }

    String token() {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(randomBytes(32));
    }

    private byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        random.nextBytes(bytes);
        return bytes;
    }

    private static byte[] hash(byte[] salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return digest.digest(password.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

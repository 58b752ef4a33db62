/*
 * Client for the account service's versioned JSON API, covering password sign-in, session refresh,
 * multi-step account setup, reauthentication, settings and session deletion. Each public call
 * builds a JSON body. Mutating calls go through request(), which hashes a canonical form of the
 * body, attaches request keys and, when given a binding, a signed installation proof, and then
 * hands off to execute(). execute() runs the call on the IO dispatcher and folds every result into
 * OutcomeSuccess, OutcomeFailure or OutcomeCancelled; the last keeps the request id and
 * idempotency key so a caller can resend the same mutation. The companion's parsers validate
 * response payloads and throw on any mismatch, which execute() reports as "invalid_response".
 * Password and code arrays are zeroed in finally blocks whether the call returns or throws.
 */
package unnamed

import java.io.IOException
import java.security.MessageDigest
import java.time.Duration
import java.time.Instant
import java.util.LinkedHashSet
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * An instance holds one OkHttp client, one Json configuration and one base URL, all fixed at
 * construction.
 */
class AccountSession {
    /**
     * OkHttp's automatic retry on connection failure is off, so a failed connection surfaces as an
     * IOException in execute(); the whole call, including reading the response body, must finish
     * within 20 seconds.
     */
    private val client = OkHttpClient.Builder()
        .callTimeout(Duration.ofSeconds(20L))
        .connectTimeout(Duration.ofSeconds(8L))
        .retryOnConnectionFailure(false)
        .build()
    /**
     * With encodeDefaults, properties left at their default values are still written, so the body
     * that is hashed and sent carries every field of the request class.
     */
    internal val json = Json { encodeDefaults = true }
    /**
     * Construction throws IllegalArgumentException unless the configured URL is https, or plain
     * http to a loopback or emulator host; a trailing slash is dropped because every path below
     * starts with "/".
     */
    private val baseUrl = com.sytarix.bannerandbarter.BuildConfig.ACCOUNT_BASE_URL.trimEnd('/').also {
        require(
            it.startsWith("https://") ||
                    it.startsWith("http://127.0.0.1") ||
                    it.startsWith("http://localhost") ||
                    it.startsWith("http://10.0.2.2")
        )
    }

    /**
     * Sends identifier, password and token to the password session endpoint and parses a 2xx
     * answer into an AccountResult.
     */
    suspend fun signInWithPassword(
        identifier: String,
        password: CharArray,
        token: String,
        binding: OutcomeResult,
    ): OutcomeResponse {
        return try {
            // An exception from this check escapes the method rather than becoming an outcome, but
            // the finally block still clears the password.
            requireSafeText(token)
            val body = json.encodeToString(
                PasswordSignInRequest.serializer(),
                PasswordSignInRequest(identifier, String(password), token),
            )
            request(
                path = "/v1/sessions/password",
                body = body,
                binding = binding,
                handler = { payload, _ -> parseSessionResult(payload) },
            )
        } finally {
            password.fill('\u0000')
        }
    }

    /**
     * The refresh token arrives as a String, so there is nothing to wipe; the answer is parsed
     * exactly like a sign-in.
     */
    suspend fun refreshSession(
        refreshToken: String,
        binding: OutcomeResult,
    ): OutcomeResponse {
        val body = json.encodeToString(RefreshSessionRequest.serializer(), RefreshSessionRequest(refreshToken))
        return request(
            path = "/v1/sessions/refresh",
            body = body,
            binding = binding,
            handler = { payload, _ -> parseSessionResult(payload) },
        )
    }

    suspend fun fetchBootstrap(): OutcomeResponse {
        val request = Request.Builder().apply {
            url("$baseUrl/v1/bootstrap")
            get()
            header("X-Protocol-Version", "1")
            header("X-Content-Version", "shell-assets.v1")
            header("X-Rules-Version", "account-shell.v1")
        }.build()
        // Empty request keys are passed because retryable is false, so execute() never builds
        // OutcomeCancelled and the empty strings never reach a caller; the handler returns the raw
        // payload object.
        return execute(request, false, "", "") { payload, _ -> payload }
    }

    /**
     * Reads the current setup with a bodiless GET, so its proof omits the request keys and body
     * hash that request() signs.
     */
    suspend fun fetchCurrentSetup(binding: OutcomeResult): OutcomeResponse {
        val challenge = binding.challenge
        // Proof input for reading the current setup, signed with the installation key.
        val canonical = listOf(
            challenge.setupReadPurpose, challenge.value, "GET", "/v1/account-setups/current", "1", "shell-assets.v1",
            "account-shell.v1", binding.publicKey,
        ).joinToString("\n")
        val request = Request.Builder().apply {
            url("$baseUrl/v1/account-setups/current")
            get()
            header("X-Protocol-Version", "1")
            header("X-Content-Version", "shell-assets.v1")
            header("X-Rules-Version", "account-shell.v1")
            header("X-Installation-Binding-Challenge", binding.challenge.value)
            header("X-Installation-Binding-Public-Key", binding.publicKey)
            // The challenge value and public key in the two headers above must stay identical to
            // the corresponding canonical lines, since the proof signs those lines.
            header("X-Installation-Binding-Proof", binding.signer(canonical))
        }.build()
        return execute(request, false, "", "") { payload, _ -> parseSetup(payload) }
    }

    /**
     * The capability travels in X-Setup-Capability and a 2xx answer is the updated setup, parsed
     * by parseSetup; the revision is whatever the caller last read.
     */
    suspend fun addEmailIdentity(setupCapability: String, revision: Long, newEmail: String, password: CharArray, binding: OutcomeResult): OutcomeResponse {
        return try {
            val body = json.encodeToString(AddEmailIdentityRequest.serializer(), AddEmailIdentityRequest(revision, newEmail, String(password)))
            request("/v1/account-setups/identities/email", body, setupCapability = setupCapability, binding = binding, handler = { payload, _ -> parseSetup(payload) })
        } finally {
            password.fill('\u0000')
        }
    }

    suspend fun completeVerification(setupCapability: String, revision: Long, code: CharArray, binding: OutcomeResult): OutcomeResponse {
        return try {
            // Exactly four ASCII digits pass, e.g. "0427"; "427" or "12a4" throw
            // IllegalArgumentException to the caller, and the finally block still zeroes the
            // array.
            require(code.size == 4 && code.all { it in '0'..'9' })
            val body = json.encodeToString(VerificationCodeRequest.serializer(), VerificationCodeRequest(revision, String(code)))
            request("/v1/account-setups/verification/complete", body, setupCapability = setupCapability, binding = binding, handler = { payload, _ -> parseSetup(payload) })
        } finally {
            code.fill('\u0000')
        }
    }

    /**
     * Same shape as addEmailIdentity but on the change-email path; the password array is cleared
     * however the call ends.
     */
    suspend fun changeEmailIdentity(setupCapability: String, revision: Long, newEmail: String, password: CharArray, binding: OutcomeResult): OutcomeResponse {
        return try {
            val body = json.encodeToString(ChangeEmailRequest.serializer(), ChangeEmailRequest(revision, newEmail, String(password)))
            request("/v1/account-setups/identity/change-email", body, setupCapability = setupCapability, binding = binding, handler = { payload, _ -> parseSetup(payload) })
        } finally {
            password.fill('\u0000')
        }
    }

    /** Asks for a new verification code; the server refuses it while its cooldown runs. */
    suspend fun resendVerification(setupCapability: String, revision: Long, binding: OutcomeResult): OutcomeResponse {
        val body = json.encodeToString(SetupRevisionRequest.serializer(), SetupRevisionRequest(revision))
        return request("/v1/account-setups/verification/resend", body, setupCapability = setupCapability, binding = binding, handler = { payload, _ -> parseSetup(payload) })
    }

    /** Completes a verified setup: the server creates the account and issues its session. */
    suspend fun finalizeSetup(setupCapability: String, revision: Long, binding: OutcomeResult): OutcomeResponse {
        val body = json.encodeToString(SetupRevisionRequest.serializer(), SetupRevisionRequest(revision))
        return request("/v1/account-setups/finalize", body, setupCapability = setupCapability, binding = binding, handler = { payload, _ -> parseSessionResult(payload) })
    }

    /**
     * Exchanges the password for a short-lived capability, sending the bearer token and the
     * binding proof; parseCapability validates the answer.
     */
    suspend fun reauthenticate(accessToken: String, revision: Long, password: CharArray, binding: OutcomeResult): OutcomeResponse {
        require(revision >= 0)
        return try {
            val body = json.encodeToString(ReauthenticationRequest.serializer(), ReauthenticationRequest(revision, String(password)))
            request(
                "/v1/reauthentication/password", body, accessToken = accessToken,
                binding = binding, handler = { payload, _ -> parseCapability(payload) },
            )
        } finally {
            password.fill('\u0000')
        }
    }

    /**
     * Returns AccessibilityPreferences rather than the raw map: a payload that passes
     * parseSettings but fails toPreferences, such as sync_enabled set to JSON null, is reported as
     * "invalid_response".
     */
    suspend fun fetchSettings(accessToken: String): OutcomeResponse =
        when (val outcome = getWithToken("/v1/account/settings", accessToken, ::parseSettings)) {
            is OutcomeSuccess -> runCatching { toPreferences(outcome.value as AccountSettings) }
                .fold(
                    onSuccess = { OutcomeSuccess(it) },
                    onFailure = { OutcomeFailure("invalid_response") },
                )
            is OutcomeFailure, is OutcomeCancelled -> outcome
        }

    /**
     * Patches one setting. Passing the receipt from an earlier OutcomeCancelled resends with the
     * same request id and idempotency key; a null receipt draws two fresh UUIDs.
     */
    suspend fun updateSetting(accessToken: String, revision: Long, setting: AccountSetting, enabled: Boolean?, receipt: RequestKeys?): OutcomeResponse {
        // SYNC_ENABLED must carry true or false; any other setting may be sent as JSON null.
        require(setting != AccountSetting.SYNC_ENABLED || enabled != null)
        val settings = mapOf(setting.key to (enabled?.let { JsonPrimitive(it) } ?: JsonNull))
        val patch = JsonObject(settings)
        val effective = receipt ?: RequestKeys(UUID.randomUUID().toString(), UUID.randomUUID().toString())
        require(revision >= 0 && settings.size <= 64)
        val body = json.encodeToString(AccountSettingsPatchBody.Companion.serializer(), AccountSettingsPatchBody(revision, 1, patch))
        // A 2xx whose settings then fail toPreferences is reported as cancelled with the keys, not
        // as a success or failure.
        return when (val outcome = request("/v1/account/settings", body, accessToken = accessToken, method = "PATCH", requestId = effective.requestId, idempotencyKey = effective.idempotencyKey, handler = { responseBody, _ -> parseSettings(responseBody) })) {
            is OutcomeSuccess -> runCatching { toPreferences(outcome.value as AccountSettings) }
                .fold(
                    onSuccess = { OutcomeSuccess(it) },
                    onFailure = { OutcomeCancelled(effective.requestId, effective.idempotencyKey) },
                )
            is OutcomeFailure -> {
                // "invalid_response" can come from a 2xx whose body failed validation, so the
                // patch may already be applied; returning OutcomeCancelled hands back the keys for
                // a resend.
                if (outcome.code == "invalid_response") OutcomeCancelled(effective.requestId, effective.idempotencyKey)
                else outcome
            }

            is OutcomeCancelled -> outcome
        }
    }

    /**
     * Sends a revision-guarded mutation to a caller-chosen path and method with bearer token,
     * reauthentication capability, binding proof and the caller's fixed request keys, so a resend
     * after OutcomeCancelled reuses them.
     */
    suspend fun verifySession(path: String, method: String, accessToken: String, revision: Long, reauthCapability: String, binding: OutcomeResult, receipt: RequestKeys): OutcomeResponse {
        // The revision must be non-negative and the capability must match tokenPattern; either
        // check throws IllegalArgumentException before any request is built.
        require(revision >= 0 && tokenPattern.matches(reauthCapability))
        val body = json.encodeToString(RevisionRequest.serializer(), RevisionRequest(revision))
        return when (val outcome = request(path, body, accessToken = accessToken, method = method, binding = binding, reauthCapability = reauthCapability, requestId = receipt.requestId, idempotencyKey = receipt.idempotencyKey, handler = { payload, _ -> parseRevisionOutcome(payload) })) {
            is OutcomeFailure -> if (outcome.code == "invalid_response") OutcomeCancelled(receipt.requestId, receipt.idempotencyKey) else outcome
            else -> outcome
        }
    }

    /**
     * Ends the session with a DELETE that still carries a JSON body, which is covered by the
     * request hash and the signed proof; an unreadable answer becomes OutcomeCancelled, as in
     * verifySession.
     */
    suspend fun deleteSession(accessToken: String, revision: Long, binding: OutcomeResult, receipt: RequestKeys): OutcomeResponse {
        require(revision >= 0)
        val body = json.encodeToString(RevisionRequest.serializer(), RevisionRequest(revision))
        return when (val outcome = request("/v1/sessions", body, accessToken = accessToken, method = "DELETE", binding = binding, requestId = receipt.requestId, idempotencyKey = receipt.idempotencyKey, handler = { payload, _ -> parseRevisionOutcome(payload) })) {
            is OutcomeFailure -> if (outcome.code == "invalid_response") OutcomeCancelled(receipt.requestId, receipt.idempotencyKey) else outcome
            else -> outcome
        }
    }

    /**
     * Sends the recovery code, revision and new password with only a binding proof, with no bearer
     * token or capability; a 2xx yields a new session, and both arrays are zeroed in finally.
     */
    suspend fun resetPassword(code: CharArray, revision: Long, password: CharArray, binding: OutcomeResult): OutcomeResponse {
        return try {
            val body = json.encodeToString(PasswordResetBody.Companion.serializer(), PasswordResetBody(String(code), revision, String(password)))
            request("/v1/password-recovery/resets", body, binding = binding, handler = { payload, _ -> parseSessionResult(payload) })
        } finally {
            code.fill('\u0000')
            password.fill('\u0000')
        }
    }

    /**
     * Builds every mutating call. The key parameters default to fresh UUIDs, so a call that omits
     * them gets new keys each time; reusing keys needs them passed explicitly.
     */
    private suspend fun request(
        path: String,
        body: String,
        setupCapability: String? = null,
        accessToken: String? = null,
        method: String = "POST",
        binding: OutcomeResult? = null,
        reauthCapability: String? = null,
        requestId: String = UUID.randomUUID().toString(),
        idempotencyKey: String = UUID.randomUUID().toString(),
        handler: (JsonObject, Int) -> Any,
    ): OutcomeResponse {
        // The request hash covers the method, path, protocol versions and the canonical JSON body.
        val canonicalBody = canonicalJson(Json.parseToJsonElement(body)).toString()
        // Six newline-separated lines: method, path, protocol version, content version, rules
        // version and canonical body, e.g. "PATCH\n/v1/account/settings\n1\n...".
        val canonical = "$method\n$path\n1\nshell-assets.v1\naccount-shell.v1\n$canonicalBody"
        // Each of the 32 digest bytes becomes two lowercase hex digits, 64 characters in all; a
        // negative byte such as -1 prints as "ff" because Formatter applies %x to a Byte as an
        // unsigned 8-bit value.
        val requestHash = MessageDigest.getInstance("SHA-256").digest(canonical.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
        val request = Request.Builder().apply {
            url("$baseUrl$path")
            // The body string is sent as given, while the hash above uses its canonical
            // re-encoding.
            this.method(method, body.toRequestBody(JSON_MEDIA_TYPE))
            header("X-Protocol-Version", "1")
            header("X-Content-Version", "shell-assets.v1")
            header("X-Rules-Version", "account-shell.v1")
            header("X-Client-Request-Id", requestId)
            header("Idempotency-Key", idempotencyKey)
            header("X-Request-Hash", requestHash)
            setupCapability?.let { header("X-Setup-Capability", it) }
            reauthCapability?.let { header("X-Reauthentication-Capability", it) }
            accessToken?.let { header("Authorization", "Bearer $it") }
            binding?.let {
                val publicKey = it.publicKey
                val challenge = it.challenge
                // Eleven lines in this order tie the proof to this exact call: purpose, challenge,
                // method, path, the three versions, both request keys, the body hash and the
                // public key.
                val canonical = listOf(
                    challenge.requestPurpose, challenge.value, method, path, "1", "shell-assets.v1", "account-shell.v1",
                    requestId, idempotencyKey, requestHash, publicKey,
                ).joinToString("\n")
                header("X-Installation-Binding-Challenge", challenge.value)
                header("X-Installation-Binding-Public-Key", publicKey)
                header("X-Installation-Binding-Proof", it.signer(canonical))
            }
        }.build()
        // Always retryable, so a network error or a 5xx yields OutcomeCancelled carrying these
        // keys.
        return execute(request, true, requestId, idempotencyKey, handler)
    }

    suspend fun getWithToken(path: String, accessToken: String, parser: (JsonObject) -> Any): OutcomeResponse {
        val request = Request.Builder().apply {
            url(if (!path.startsWith("http://") && !path.startsWith("https://")) baseUrl + path else path)
            get()
            header("Authorization", "Bearer $accessToken")
            header("X-Protocol-Version", "1")
            header("X-Content-Version", "shell-assets.v1")
            header("X-Rules-Version", "account-shell.v1")
        }.build()
        // Not retryable: a network error becomes "network_error" and a 5xx returns the server's
        // own code.
        return execute(request, false, "", "") { payload, _ -> parser(payload) }
    }

    /**
     * The blocking OkHttp execute runs on Dispatchers.IO, so callers can suspend on it from any
     * dispatcher.
     */
    private suspend fun execute(
        request: Request,
        retryable: Boolean,
        requestId: String,
        idempotencyKey: String,
        handler: (JsonObject, Int) -> Any,
    ): OutcomeResponse = withContext(Dispatchers.IO) {
        try {
            // A 2xx body reaches the handler. Any other status gives the server's "code" (and
            // "retryAfter"), except a 5xx to a retryable mutation, whose delivery is unknown. An
            // empty or non-object body throws and becomes "invalid_response".
            client.newCall(request).execute().use { response ->
                val payload = json.parseToJsonElement(response.body?.string().orEmpty()).jsonObject
                // The body is parsed before the status is checked, so a 5xx with an empty or
                // non-object body lands in the RuntimeException catch as "invalid_response", which
                // updateSetting, verifySession and deleteSession turn into OutcomeCancelled. An
                // error body without "code" also ends there.
                if (response.isSuccessful) OutcomeSuccess(handler(payload, response.code))
                else if (retryable && response.code >= 500) OutcomeCancelled(requestId, idempotencyKey)
                else OutcomeFailure(payload.getString("code"), payload["retryAfter"]?.let { Instant.parse(it.jsonPrimitive.content) })
            }
        } catch (e: IOException) {
            // A mutation keeps its request keys so it can be retried unchanged.
            if (retryable) OutcomeCancelled(requestId, idempotencyKey) else OutcomeFailure("network_error")
        } catch (e: RuntimeException) {
            // This also catches parser failures thrown by the handler (require, error, !!) and an
            // unparseable retryAfter from Instant.parse.
            OutcomeFailure("invalid_response")
        }
    }

    companion object {
        /**
         * Content type sent with every request body built in request().
         */
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

        /**
         * request() in its compiled form with defaults, as PasswordResetFlow calls it: bit i of mask
         * leaves parameter i (path 0 ... handler 9) at its default; the continuation gets the outcome.
         */
        @JvmStatic
        fun sendRequest(
            session: AccountSession, path: String, body: String, setupCapability: String?, accessToken: String?, method: String?,
            binding: OutcomeResult?, reauthCapability: String?, requestId: String?, idempotencyKey: String?,
            handler: (JsonObject, Int) -> Any, continuation: Continuation<Any?>, mask: Int,
        ): Any? {
            // Bits 4, 8, 32 and 64 null setupCapability, accessToken, binding and
            // reauthCapability; bit 16 forces "POST"; bits 128 and 256 draw new UUIDs. Path, body
            // and handler are always used as given; mask 12 (4 plus 8) sends with neither
            // capability nor token. Where bit 16, 128 or 256 is clear, the matching argument must
            // be non-null or !! throws.
            val block: suspend () -> Any? = {
                session.request(
                    path, body, if (mask and 4 != 0) null else setupCapability, if (mask and 8 != 0) null else accessToken,
                    if (mask and 16 != 0) "POST" else method!!, if (mask and 32 != 0) null else binding,
                    if (mask and 64 != 0) null else reauthCapability,
                    if (mask and 128 != 0) UUID.randomUUID().toString() else requestId!!,
                    if (mask and 256 != 0) UUID.randomUUID().toString() else idempotencyKey!!, handler,
                )
            }
            // Starts the block on the caller's thread and returns the outcome directly if
            // request() finishes without suspending; otherwise it returns COROUTINE_SUSPENDED and
            // the continuation is resumed with the outcome later.
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }
        /**
         * Keys must be "account." followed by lowercase letters, digits, underscores or dots:
         * "account.accessibility.captions" matches, while "account." and "Account.x" do not.
         */
        private val ACCOUNT_KEY = Regex("^account\\.[a-z0-9_.]+$")
        private fun readSetting(settings: AccountSettings, setting: AccountSetting): Boolean? {
            val value = settings.values[setting.key]
            // Absent or JSON null means unset; any other value must read as a boolean, or
            // requireNotNull throws and the settings read becomes "invalid_response".
            return if (value == null || value is JsonNull) null else requireNotNull(value.jsonPrimitive.booleanOrNull)
        }
        @JvmStatic @JvmName("parseResult") fun parseSetup(payload: JsonObject): AccountSetup {
            // An absent data object makes !! throw, which execute() reports as "invalid_response".
            val data = payload["data"]!!.jsonObject
            // Optional fields accept absence and JSON null alike, since JsonNull is a
            // JsonPrimitive that takeUnless filters out. allowedActions keeps server order in a
            // LinkedHashSet with duplicates collapsed, and a non-array throws ClassCastException.
            return AccountSetup(
                setupCapability = data["setupCapability"]?.let { it.jsonPrimitive.takeUnless { value -> value is JsonNull } }?.content?.also { requireValidToken(it) },
                status = data.getString("status"),
                step = data.getString("step"),
                revision = data.getRevision(),
                expiresAt = Instant.parse(data.getString("expiresAt")),
                maskedDestination = data["maskedDestination"]?.let { it.jsonPrimitive.takeUnless { value -> value is JsonNull } }?.content,
                retryAt = data["retryAt"]?.let { it.jsonPrimitive.takeUnless { value -> value is JsonNull } }?.content?.let(Instant::parse),
                allowedActions = data["allowedActions"]?.let { (it as JsonArray).mapTo(LinkedHashSet()) { item -> item.jsonPrimitive.content } }.orEmpty(),
                verificationExpiresAt = data["verificationExpiresAt"]?.let { it.jsonPrimitive.takeUnless { value -> value is JsonNull } }?.content?.let(Instant::parse),
                verificationFormat = data["verificationFormat"]?.let { it.jsonPrimitive.takeUnless { value -> value is JsonNull } }?.content,
            )
        }

        /**
         * Takes the first entry of revisions whatever its key, so {"account": 7} gives 7; an
         * absent revisions object or a non-numeric value gives 0, and receiptId is always null.
         */
        @JvmStatic @JvmName("parseAccount") fun parseRevisionOutcome(payload: JsonObject): MutationReceipt {
            val outcome = payload["outcome"]!!.jsonObject
            val revisions = payload["revisions"]
            val account = revisions?.jsonObject?.values?.firstOrNull()
                ?.jsonPrimitive?.longOrNull ?: 0L
            return MutationReceipt(
                account,
                outcome.getString("status"),
                null,
            )
        }

        @JvmStatic @JvmName("parseSession") fun parseSessionResult(payload: JsonObject): AccountResult {
            val data = payload["data"]!!.jsonObject
            val delivery = data.getString("delivery")
            // Only credentials delivered in the body are accepted; any other delivery throws with
            // the message "session_delivery_unknown".
            require(delivery == "credentials_in_response") { "session_delivery_unknown" }
            val credentials = data["credentials"]!!.jsonObject
            val accessExpiresAt = Instant.parse(credentials.getString("accessExpiresAt"))
            val refreshExpiresAt = Instant.parse(credentials.getString("refreshExpiresAt"))
            val serverTime = Instant.parse(payload.getString("serverTime"))
            // Lifetimes are measured from serverTime, not the device clock: serverTime 12:00:00Z
            // and accessExpiresAt 12:15:00Z give 900000 ms. A route other than landing or
            // settlement throws.
            return AccountResult(
                credentials.getString("accessToken").also { requireValidToken(it) },
                accessExpiresAt,
                credentials.getString("refreshToken").also { requireValidToken(it) },
                refreshExpiresAt,
                when (data.getString("route")) {
                    "landing" -> AccountRoute.LANDING
                    "settlement" -> AccountRoute.SETTLEMENT
                    else -> error("Unsupported canonical route")
                },
                data.getUuid("accountScope"),
                Duration.between(serverTime, accessExpiresAt).toMillis(),
                Duration.between(serverTime, refreshExpiresAt).toMillis(),
            )
        }

        /**
         * A reauthentication answer: outcome "reauthenticated"/"completed", no revisions, and a
         * capability for the guarded request that expires within five minutes of serverTime.
         */
        private fun parseCapability(payload: JsonObject): Capability {
            payload.checkFields("serverTime", "protocolVersion", "outcome", "revisions", "data")
            // protocolVersion is read with a one-character cap and must equal "1".
            require(payload.getStringMax("protocolVersion", 1) == "1")
            val serverTime = payload.getInstant("serverTime")
            val outcome = payload["outcome"] as? JsonObject ?: error("Expected outcome object")
            outcome.checkFields("code", "status")
            // Code and status must match exactly, read with length caps of 96 and 16.
            require(outcome.getStringMax("code", 96) == "reauthenticated" && outcome.getStringMax("status", 16) == "completed")
            // revisions must be present, a JSON object and empty.
            require((payload["revisions"] as? JsonObject ?: error("Expected revisions object")).isEmpty())
            val data = payload["data"] as? JsonObject ?: error("Expected data object")
            data.checkFields("delivery", "expiresAt", "capability")
            require(data.getStringMax("delivery", 32) == "capability_in_response")
            val expiresAt = data.getInstant("expiresAt")
            val window = Duration.between(serverTime, expiresAt)
            // The window must be strictly positive and no longer than expiryDuration: expiresAt
            // equal to or before serverTime throws.
            require(!window.isZero && !window.isNegative && window <= JsonFieldsKt.expiryDuration)
            // The capability is read with a 43-character cap and passes requireValidToken before
            // Redactor.register sees it.
            val capability = data.getStringMax("capability", 43).also { requireValidToken(it) }
            Redactor.register(capability)
            return Capability(capability, serverTime, expiresAt)
        }

        /**
         * Stricter than parseRevisionOutcome: the outcome code must be in allowedCodes, so an
         * empty set rejects every payload, and the account revision must be non-negative.
         */
        @JvmStatic @JvmName("parseWithOutcomes") fun parseMutationResult(payload: JsonObject, allowedCodes: Set<String>): MutationReceipt {
            payload.checkFields("serverTime", "protocolVersion", "outcome", "revisions")
            // serverTime is parsed only to validate its format; the value is discarded.
            payload.getInstant("serverTime")
            require(payload.getStringMax("protocolVersion", 1) == "1")
            val outcome = payload["outcome"] as? JsonObject ?: error("Expected outcome object")
            val requiredOutcomeFields = setOf("code", "status")
            val optionalOutcomeFields = setOf("receiptId")
            // Code and status are required and receiptId is the only other key allowed: an outcome
            // with keys code, status and note fails the loop below.
            require(outcome.keys.containsAll(requiredOutcomeFields)) { "Unexpected object fields" }
            outcome.keys.forEach { key ->
                require(
                    key in requiredOutcomeFields ||
                        key in optionalOutcomeFields
                ) { "Unexpected object fields" }
            }
            require(outcome.getStringMax("code", 96) in allowedCodes)
            val status = outcome.getStringMax("status", 16)
            require(status == "completed" || status == "unchanged")
            // A receipt id is read only when the key is present; an absent key leaves it null.
            val receiptId = if (outcome["receiptId"] == null) {
                null
            } else {
                outcome.getUuid("receiptId")
            }
            val revisions = payload["revisions"] as? JsonObject ?: error("Expected revisions object")
            // revisions must hold the account revision, read by getNonNegativeLong.
            revisions.checkFields("account")
            return MutationReceipt(
                revisions.getNonNegativeLong("account"),
                status,
                receiptId,
            )
        }

        /**
         * Validates settings without converting them; callers read the raw JsonElements, and the
         * revision comes from the top level.
         */
        @JvmStatic @JvmName("fromJson") fun parseSettings(payload: JsonObject): AccountSettings {
            payload.checkFields("serverTime", "protocolVersion", "revision", "settings")
            payload.getInstant("serverTime")
            require(payload.getStringMax("protocolVersion", 1) == "1")
            val settings = payload["settings"] as? JsonObject ?: error("Expected settings object")
            // At most 64 entries, each with a key matching ACCOUNT_KEY.
            require(settings.size <= 64)
            settings.forEach { (key, value) ->
                require(ACCOUNT_KEY.matches(key))
                // JSON null is accepted for any key and skips the scalar checks.
                if (value == JsonNull) return@forEach
                val primitive = value as? JsonPrimitive ?: error("Expected scalar setting value")
                // String values may hold up to 128 characters; other scalars must read as a
                // boolean or a number, so true or 2 pass.
                if (primitive.isString) require(primitive.content.length <= 128)
                else require(primitive.booleanOrNull != null || primitive.content.toDoubleOrNull() != null)
            }
            return AccountSettings(
                payload.getNonNegativeLong("revision"),
                settings,
            )
        }

        /**
         * sync_enabled is strict: an absent key gives false, while JSON null or a non-boolean
         * throws. The other four come from readSetting and may be null.
         */
        private fun toPreferences(settings: AccountSettings) = AccessibilityPreferences(
            revision = settings.revision,
            syncEnabled = settings.values["account.accessibility.sync_enabled"]?.let {
                require(it !is JsonNull)
                requireNotNull(it.jsonPrimitive.booleanOrNull)
            } ?: false,
            captions = readSetting(settings, AccountSetting.CAPTIONS),
            soundEventText = readSetting(settings, AccountSetting.SOUND_EVENT_TEXT),
            monoAudio = readSetting(settings, AccountSetting.MONO_AUDIO),
            reducedMotion = readSetting(settings, AccountSetting.REDUCED_MOTION),
        )
    }
}

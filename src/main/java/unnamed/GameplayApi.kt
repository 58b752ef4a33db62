package unnamed

import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * All network calls go through this client; read requests and signed mutations share the same
 * timeouts and base URL.
 */
class GameplayApi {
    /**
     * Connection failures are surfaced instead of OkHttp silently re-sending the request, so a
     * POST is never repeated without the caller knowing. The whole call, body read included, is
     * capped at 20 seconds.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .callTimeout(Duration.ofSeconds(20))
        .connectTimeout(Duration.ofSeconds(8))
        .retryOnConnectionFailure(false)
        .build()
    private val json: Json = Json { ignoreUnknownKeys = true }
    /**
     * The trailing slash is trimmed because every path appended below starts with "/".
     * Construction throws unless the URL is https or plain http to a loopback host or the
     * emulator's host alias.
     */
    private val baseUrl: String = com.sytarix.bannerandbarter.BuildConfig.API_BASE_URL.trimEnd('/').also {
        require(
            it.startsWith("https://") ||
                it.startsWith("http://127.0.0.1") || it.startsWith("http://localhost") ||
                it.startsWith("http://10.0.2.2"),
        )
    }

    /** Runs the request on the IO dispatcher; [identity] is only given for mutations. */
    suspend fun execute(request: PendingRequest, identity: MutationIdentity?, parse: (Response) -> Any?): ApiResult<*> =
        withContext(Dispatchers.IO) { request.send(client, identity, parse) }

    /** Creates the landing candidates, then fetches and validates the preview of every candidate. */
    suspend fun requestLandingCandidates(token: String, mutation: MutationRequest, binding: InstallationBinding): ApiResult<*> {
        // Only this mutation kind is accepted; other kinds go through postMutation.
        require(mutation.kind == MutationKind.CREATE_LANDING_CANDIDATES)
        val builder = Request.Builder()
        builder.url(baseUrl + "/v1/gameplay/landing-candidate-requests")
        builder.method("POST", mutation.body.toRequestBody(JSON_MEDIA_TYPE))
        applyMutationHeaders(builder, token, mutation, binding)
        val created = execute(PendingRequest(builder), MutationIdentity(mutation.clientRequestId, mutation.idempotencyKey)) { response ->
            LandingCandidateResponse(response.body!!.string(), response.receivedResponseAtMillis, emptyList())
        }
        // A failed or unknown create is returned as is, and no preview is requested.
        if (created !is ApiResult.Success) return created
        val root = Json.parseToJsonElement((created.value as LandingCandidateResponse).body).jsonObject
        val requestId = requiredString(root, "requestId")
        val previews = ArrayList<Any?>()
        for (candidate in requiredArray(root, "candidates")) {
            val previewId = requiredString(candidate.jsonObject, "previewId")
            // The placeholder segments are replaced so the ids are encoded as single path segments.
            val urlBuilder = (baseUrl + "/v1/gameplay/landing-candidate-requests/placeholder/previews/placeholder").toHttpUrl().newBuilder()
            // The indices assume the base URL has no path of its own: v1=0, gameplay=1,
            // landing-candidate-requests=2, requestId=3, previews=4, previewId=5.
            urlBuilder.setPathSegment(3, requestId)
            urlBuilder.setPathSegment(5, previewId)
            val previewBuilder = Request.Builder()
            previewBuilder.url(urlBuilder.build())
            previewBuilder.get()
            applyReadHeaders(previewBuilder, token)
            // Previews are fetched one by one in candidate order. The first failure is returned
            // and previews already fetched are dropped.
            when (val preview = execute(PendingRequest(previewBuilder), null) { response -> response.body!!.string() }) {
                is ApiResult.Success -> {
                    // Each preview is validated against its candidate before it is kept; a
                    // validation exception propagates to the caller.
                    GameplayResponses.validatePreview(preview.value as String, requestId, previewId, candidate.jsonObject)
                    previews.add(preview.value)
                }
                is ApiResult.Failure -> return preview
                is ApiResult.Unknown -> error("Landing preview queries cannot have unknown mutation outcomes")
            }
        }
        val response = created.value as LandingCandidateResponse
        // The create body and its receive time are kept unchanged; only the preview list is filled
        // in.
        return ApiResult.Success(LandingCandidateResponse(response.body, response.receivedAtMillis, previews))
    }

    /** Follows settlement continuation for at most 16 pages, then fetches every authorized chunk. */
    suspend fun fetchSettlement(token: String): ApiResult<*> {
        var settlement: SettlementSnapshot? = null
        var page = 0
        // The same URL is polled at most 16 times. The loop stops at the first snapshot whose
        // needsContinuation is false.
        while (page < 16) {
            val builder = Request.Builder()
            builder.url(baseUrl + "/v1/gameplay/settlement")
            builder.get()
            applyReadHeaders(builder, token)
            when (val result = execute(PendingRequest(builder), null) { response -> SettlementSnapshot(response.body!!.string(), emptyList()) }) {
                is ApiResult.Success -> {
                    val snapshot = result.value as SettlementSnapshot
                    if (!requiredBoolean(Json.parseToJsonElement(snapshot.body).jsonObject, "needsContinuation")) {
                        settlement = snapshot
                        break
                    }
                }
                is ApiResult.Failure -> return result
                is ApiResult.Unknown -> error("Settlement queries cannot have an unknown mutation outcome")
            }
            page++
        }
        // Reached only when all 16 pages still asked for continuation.
        if (settlement == null) return ApiResult.Failure("settlement_continuation_limit")
        val chunks = ArrayList<Any?>()
        // Chunks are fetched sequentially; the first failed chunk is returned and earlier chunks
        // are discarded.
        for (chunk in GameplayResponses.authorizedChunks(settlement.body)) {
            val builder = Request.Builder()
            builder.url("$baseUrl/v1/gameplay/regions/${chunk.regionId}/chunks/${chunk.x}/${chunk.y}")
            builder.get()
            applyReadHeaders(builder, token)
            when (val result = execute(PendingRequest(builder), null) { response -> response.body!!.string() }) {
                is ApiResult.Success -> chunks.add(result.value)
                is ApiResult.Failure -> return result
                is ApiResult.Unknown -> error("Authorized chunk query cannot have an unknown mutation outcome")
            }
        }
        return ApiResult.Success(SettlementSnapshot(settlement.body, chunks))
    }

    /**
     * Posts to the kind's own path and parses the reply with the lenient Json instance, which
     * ignores unknown keys.
     */
    suspend fun postMutation(token: String, mutation: MutationRequest, binding: InstallationBinding): ApiResult<*> {
        val body = mutation.body
        val builder = Request.Builder()
        builder.url(baseUrl + mutation.kind.path)
        builder.method("POST", body.toRequestBody(JSON_MEDIA_TYPE))
        applyMutationHeaders(builder, token, mutation, binding)
        return execute(PendingRequest(builder), MutationIdentity(mutation.clientRequestId, mutation.idempotencyKey)) { response ->
            MutationResponse(mutation.kind, json.parseToJsonElement(response.body!!.string()))
        }
    }

    companion object {
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

        fun applyReadHeaders(builder: Request.Builder, token: String) {
            builder.header("Authorization", "Bearer $token")
            builder.header("X-Protocol-Version", "1")
            // Read requests send these fixed versions, while mutations send the versions carried
            // by the mutation itself.
            builder.header("X-Content-Version", "founding-2026.08.14")
            builder.header("X-Rules-Version", "founding-lumber-v1")
        }

        /**
         * The proof covers these fields joined by "\n" in exactly this order, so reordering,
         * adding or dropping a field changes the signature. The challenge id is signed but not
         * sent as a header.
         */
        fun applyMutationHeaders(builder: Request.Builder, token: String, mutation: MutationRequest, binding: InstallationBinding) {
            // Canonical request text that the installation key signs.
            val canonical = listOf(
                binding.challenge.id,
                binding.challenge.value,
                "POST",
                mutation.kind.path,
                mutation.protocolVersion,
                mutation.contentVersion,
                mutation.rulesVersion,
                mutation.clientRequestId,
                mutation.idempotencyKey,
                mutation.requestHash,
                binding.publicKey,
            ).joinToString("\n")
            // header() replaces any earlier value with the same name, so calling this twice leaves
            // one value per header.
            builder.header("Authorization", "Bearer $token")
            builder.header("X-Protocol-Version", mutation.protocolVersion)
            builder.header("X-Content-Version", mutation.contentVersion)
            builder.header("X-Rules-Version", mutation.rulesVersion)
            builder.header("X-Client-Request-ID", mutation.clientRequestId)
            builder.header("Idempotency-Key", mutation.idempotencyKey)
            builder.header("X-Request-Hash", mutation.requestHash)
            builder.header("X-Installation-Binding-Challenge", binding.challenge.value)
            builder.header("X-Installation-Binding-Public-Key", binding.publicKey)
            builder.header("X-Installation-Binding-Proof", binding.sign(canonical))
        }
    }
}

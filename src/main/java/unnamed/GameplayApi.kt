/*
 * Talks to the gameplay HTTP API through one OkHttpClient. Each call builds a request, adds read
 * or signed mutation headers, and hands it to execute. execute runs the request on the IO
 * dispatcher and turns the JSON body into an OutcomeResponse. Reads pass no identity. Mutations
 * pass their client request id and idempotency key. Composite calls chain several requests and
 * stop at the first failure. Landing candidates are followed by one preview fetch per candidate.
 * Settlement is read through continuation pages and then one chunk fetch per grant.
 */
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
import kotlinx.serialization.json.JsonObject
import kotlinx.coroutines.CoroutineScope

class GameplayApi {
    /**
     * The whole call is limited to 20 seconds and connecting to 8 seconds, and the client does not
     * retry a failed connection by itself.
     */
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .callTimeout(Duration.ofSeconds(20))
        .connectTimeout(Duration.ofSeconds(8))
        .retryOnConnectionFailure(false)
        .build()
    /**
     * Fields the parsers do not know are ignored instead of failing decoding.
     */
    val json: Json = Json { ignoreUnknownKeys = true }
    /**
     * The trailing slash is trimmed so appended paths that start with "/" do not double it. The
     * require throws at construction unless the URL is https or plain http to one of the listed
     * local hosts.
     */
    private val baseUrl: String = com.sytarix.bannerandbarter.BuildConfig.API_BASE_URL.trimEnd('/').also {
        require(
            it.startsWith("https://") ||
                it.startsWith("http://127.0.0.1") || it.startsWith("http://localhost") ||
                it.startsWith("http://10.0.2.2"),
        )
    }

    /** Runs the request on the IO dispatcher; [identity] is only given for mutations. */
    suspend fun execute(request: Request, identity: Pair<String, String>?, parse: (JsonObject, Response) -> Any?): OutcomeResponse =
        withContext(Dispatchers.IO, HttpRequestCoroutine(this, request, identity, parse, null, 1) as suspend CoroutineScope.() -> OutcomeResponse)

    /** Creates the landing candidates, then fetches and validates the preview of every candidate. */
    suspend fun createLandingCandidates(token: String, mutation: ResolutionState, binding: OutcomeResult): OutcomeResponse {
        // Only a mutation of kind CREATE_LANDING_CANDIDATES may be sent to this endpoint.
        require(mutation.kind == OutcomeKind.CREATE_LANDING_CANDIDATES)
        val builder = Request.Builder()
        builder.url(baseUrl + "/v1/gameplay/landing-candidate-requests")
        builder.method("POST", mutation.body.toRequestBody(JSON_MEDIA_TYPE))
        applyMutationHeaders(builder, token, mutation, binding)
        // The parser keeps the raw JSON text and the time the response arrived, with an empty
        // preview list that is filled in at the end.
        val created = execute(builder.build(), Pair(mutation.clientRequestId, mutation.idempotencyKey)) { json, response ->
            LandingPreviewResponse(json.toString(), response.receivedResponseAtMillis, emptyList<Any?>())
        }
        // A failed or cancelled creation is returned as is, before any preview is fetched.
        if (created !is OutcomeSuccess) return created
        val root = Json.parseToJsonElement((created.value as LandingPreviewResponse).raw).jsonObject
        val requestId = Converters.getString(root, "requestId")
        val previews = ArrayList<Any?>()
        for (candidate in Converters.getArray(root, "candidates")) {
            val previewId = Converters.getString(candidate.jsonObject, "previewId")
            // The placeholder segments are replaced so the ids are encoded as single path segments.
            val urlBuilder = (baseUrl + "/v1/gameplay/landing-candidate-requests/placeholder/previews/placeholder").toHttpUrl().newBuilder()
            // Counting path segments from v1 at index 0, indexes 3 and 5 are the two placeholders.
            // They become the request id and the preview id, each encoded as one segment.
            urlBuilder.setPathSegment(3, requestId)
            urlBuilder.setPathSegment(5, previewId)
            val previewBuilder = Request.Builder()
            previewBuilder.url(urlBuilder.build())
            previewBuilder.get()
            applyReadHeaders(previewBuilder, token)
            when (val preview = execute(previewBuilder.build(), null) { json, _ -> json.toString() }) {
                is OutcomeSuccess -> {
                    // Each preview is checked against the request id, the preview id and its own
                    // candidate object before it is kept.
                    SettlementSnapshotParser.validateLandingPreviewMatch(preview.value as String, requestId, previewId, candidate.jsonObject)
                    previews.add(preview.value)
                }
                is OutcomeFailure -> return preview
                is OutcomeCancelled -> error("Landing preview queries cannot have unknown mutation outcomes")
            }
        }
        val response = created.value as LandingPreviewResponse
        // The result keeps the creation response's raw text and receive time, with the previews in
        // candidate order.
        return OutcomeSuccess(LandingPreviewResponse(response.raw, response.receivedAt, previews))
    }

    /** Follows settlement continuation for at most 16 pages, then fetches every authorized chunk. */
    suspend fun fetchSettlement(token: String): OutcomeResponse {
        // Settlement stays null until a page reports needsContinuation as false. Up to 16 GETs go
        // to the same URL, so if all 16 still ask for continuation the loop ends with no
        // settlement.
        var settlement: SnapshotPayload? = null
        var page = 0
        while (page < 16) {
            val builder = Request.Builder()
            builder.url(baseUrl + "/v1/gameplay/settlement")
            builder.get()
            applyReadHeaders(builder, token)
            when (val result = execute(builder.build(), null) { json, _ -> SnapshotPayload(json.toString(), emptyList<Any?>()) }) {
                is OutcomeSuccess -> {
                    val snapshot = result.value as SnapshotPayload
                    if (!Converters.getBoolean(Json.parseToJsonElement(snapshot.json).jsonObject, "needsContinuation")) {
                        settlement = snapshot
                        break
                    }
                }
                is OutcomeFailure -> return result
                is OutcomeCancelled -> error("Settlement queries cannot have an unknown mutation outcome")
            }
            page++
        }
        // This failure code is returned when the 16-page limit is reached without a final page.
        if (settlement == null) return OutcomeFailure("settlement_continuation_limit")
        val chunks = ArrayList<Any?>()
        // The chunk grants come from the final settlement page, and each grant is fetched in
        // order. One failure returns that failure and drops the chunks already fetched.
        for (chunk in SettlementSnapshotParser.parseChunkGrants(settlement.json).map { it as ChunkGrant }) {
            val builder = Request.Builder()
            builder.url("$baseUrl/v1/gameplay/regions/${chunk.regionId}/chunks/${chunk.chunkX}/${chunk.chunkY}")
            builder.get()
            applyReadHeaders(builder, token)
            when (val result = execute(builder.build(), null) { json, _ -> json.toString() }) {
                is OutcomeSuccess -> chunks.add(result.value)
                is OutcomeFailure -> return result
                is OutcomeCancelled -> error("Authorized chunk query cannot have an unknown mutation outcome")
            }
        }
        // The final settlement JSON is returned together with the raw text of every authorized
        // chunk.
        return OutcomeSuccess(SnapshotPayload(settlement.json, chunks))
    }

    suspend fun submitAction(token: String, mutation: ResolutionState, binding: OutcomeResult): OutcomeResponse {
        val body = mutation.body
        val builder = Request.Builder()
        builder.url(baseUrl + mutation.kind.path)
        builder.method("POST", body.toRequestBody(JSON_MEDIA_TYPE))
        applyMutationHeaders(builder, token, mutation, binding)
        // The lambda's body parameter is the parsed response object, which shadows the request
        // body string. It is wrapped with the mutation kind.
        return execute(builder.build(), Pair(mutation.clientRequestId, mutation.idempotencyKey)) { body, _ ->
            MutationResponse(mutation.kind, body)
        }
    }

    companion object {
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

        /**
         * Reads send the bearer token and fixed protocol, content and rules versions instead of
         * values taken from a mutation.
         */
        fun applyReadHeaders(builder: Request.Builder, token: String) {
            builder.header("Authorization", "Bearer $token")
            builder.header("X-Protocol-Version", "1")
            builder.header("X-Content-Version", "founding-2026.08.14")
            builder.header("X-Rules-Version", "founding-lumber-v1")
        }

        /**
         * The eleven fields are joined with newlines in a fixed order, and the signer signs that
         * text. The same values also go into the headers below, so the order and the values must
         * stay in step.
         */
        fun applyMutationHeaders(builder: Request.Builder, token: String, mutation: ResolutionState, binding: OutcomeResult) {
            // Canonical request text that the installation key signs.
            val canonical = listOf(
                binding.challenge.requestPurpose,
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
            builder.header("Authorization", "Bearer $token")
            builder.header("X-Protocol-Version", mutation.protocolVersion)
            builder.header("X-Content-Version", mutation.contentVersion)
            builder.header("X-Rules-Version", mutation.rulesVersion)
            builder.header("X-Client-Request-ID", mutation.clientRequestId)
            builder.header("Idempotency-Key", mutation.idempotencyKey)
            builder.header("X-Request-Hash", mutation.requestHash)
            builder.header("X-Installation-Binding-Challenge", binding.challenge.value)
            builder.header("X-Installation-Binding-Public-Key", binding.publicKey)
            // The proof header carries the binding signer's output over the canonical text built
            // above.
            builder.header("X-Installation-Binding-Proof", binding.signer(canonical))
        }
    }
}

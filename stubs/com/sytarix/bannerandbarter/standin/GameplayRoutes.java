// Stands in for the game server's gameplay endpoints (under /v1/gameplay/), on the one stand-in server:
// landing candidates and their previews, the settlement and its chunks, the signed mutations (landing
// confirmation, tree designation, woodcutter assignment) and the region's live socket. The world is one
// flat coastal region generated from fixed rules; what the players do is kept for the run.
package com.sytarix.bannerandbarter.standin;

import static com.sytarix.bannerandbarter.standin.StandInServer.MUTATION_PURPOSE;
import static com.sytarix.bannerandbarter.standin.StandInServer.obj;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class GameplayRoutes {
    private static final String PROTOCOL = "1";
    private static final String CONTENT = "founding-2026.08.14";
    private static final String RULES = "founding-lumber-v1";
    private static final String FACILITY = "facility.longhouse";
    private static final String STOREHOUSE = "facility.storehouse";
    private static final String RESOURCE = "resource.lumber";
    private static final String TOOL = "tool.axe";
    private static final String WOODCUTTER = "job.woodcutter";
    private static final String[] FOUNDER_NAMES = {"Ada", "Bram", "Cora", "Dag", "Edda", "Finn"};
    private static final long LANDING_TTL_MILLIS = 15 * 60 * 1000L;

    private final StandInServer server;
    private final String regionId = UUID.nameUUIDFromBytes("region.founding-coast".getBytes(StandardCharsets.UTF_8)).toString();
    private long regionRevision = 1;
    /** Public claims of the region by settlement id: {anchor, boundary}. */
    private final Map<String, JsonObject> claims = new LinkedHashMap<>();
    /** claim.created events by region revision, replayed to sockets that are behind. */
    private final List<JsonObject> events = new ArrayList<>();
    private final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
    private final Map<String, Landing> landings = new HashMap<>();
    private final Map<String, Settlement> settlements = new HashMap<>();
    /** Answers of applied mutations by account scope and idempotency key, replayed for a repeated key. */
    private final Map<String, MockResponse> applied = new HashMap<>();

    public GameplayRoutes(StandInServer server) {
        this.server = server;
    }

    private static final class Candidate {
        String capability;
        String previewId;
        int campX;
        int campY;
        JsonObject preview;
    }

    private static final class Landing {
        String requestId;
        long expiresAt;
        List<Candidate> candidates = new ArrayList<>();
    }

    private static final class Settlement {
        String id;
        String settledAt;
        long revision = 1;
        int campX;
        int campY;
        int chunkX;
        int chunkY;
        String grantId;
        List<String[]> founders = new ArrayList<>();
        List<Object[]> trees = new ArrayList<>();
        String woodcutter;
        JsonObject work;
    }

    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        String token = bearer(request.getHeader("Authorization"));
        String scope = token == null ? null : server.accountScopeForAccessToken(token);
        if (scope == null) {
            return error(401, "authentication_required");
        }
        if (!PROTOCOL.equals(request.getHeader("X-Protocol-Version")) || !CONTENT.equals(request.getHeader("X-Content-Version"))
                || !RULES.equals(request.getHeader("X-Rules-Version"))) {
            return error(400, "unsupported_version");
        }
        String[] parts = path.split("/");
        if ("GET".equals(request.getMethod())) {
            if (path.equals("/v1/gameplay/settlement")) {
                Settlement settlement = settlements.get(scope);
                return settlement == null ? error(404, "settlement_not_found") : ok(snapshotDocument(settlement));
            }
            if (parts.length == 7 && path.startsWith("/v1/gameplay/landing-candidate-requests/") && parts[5].equals("previews")) {
                return preview(scope, parts[4], parts[6]);
            }
            if (parts.length == 8 && path.startsWith("/v1/gameplay/regions/") && parts[5].equals("chunks")) {
                return chunk(scope, parts[4], parts[6], parts[7]);
            }
            if (parts.length == 6 && path.startsWith("/v1/gameplay/regions/") && parts[5].equals("live")) {
                return live(parts[4], request.getRequestUrl().queryParameter("afterRevision"));
            }
            return error(404, "not_found");
        }
        if (!"POST".equals(request.getMethod())) {
            return error(405, "method_not_allowed");
        }
        String body = request.getBody().readUtf8();
        String refusal = checkMutation(request, path, body);
        if (refusal != null) {
            return error(403, refusal);
        }
        String key = scope + "\n" + request.getHeader("Idempotency-Key");
        MockResponse earlier = applied.get(key);
        if (earlier != null) {
            return earlier;
        }
        JsonObject mutation;
        try {
            mutation = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(body));
        } catch (RuntimeException e) {
            return error(400, "invalid_request");
        }
        MockResponse response;
        switch (path) {
            case "/v1/gameplay/landing-candidate-requests":
                response = createLanding(scope);
                break;
            case "/v1/gameplay/landing-confirmations":
                response = confirmLanding(scope, mutation);
                break;
            case "/v1/gameplay/tree-designations":
                response = designateTrees(scope, mutation);
                break;
            case "/v1/gameplay/woodcutter-assignments":
                response = assignWoodcutter(scope, mutation);
                break;
            default:
                return error(404, "not_found");
        }
        if (response.getStatus().contains(" 200 ")) {
            applied.put(key, response);
        }
        return response;
    }

    // ---- checks ----

    private static String bearer(String header) {
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
    }

    /** The request hash and the installation-binding proof of a mutation; null when both hold. */
    private static String checkMutation(RecordedRequest request, String path, String body) {
        String requestId = request.getHeader("X-Client-Request-ID");
        String idempotencyKey = request.getHeader("Idempotency-Key");
        String hash = request.getHeader("X-Request-Hash");
        String challenge = request.getHeader("X-Installation-Binding-Challenge");
        String publicKey = request.getHeader("X-Installation-Binding-Public-Key");
        String proof = request.getHeader("X-Installation-Binding-Proof");
        if (requestId == null || idempotencyKey == null || hash == null || challenge == null || publicKey == null || proof == null) {
            return "mutation_headers_required";
        }
        try {
            if (!StandInServer.requestHash("POST", path, CONTENT, RULES, Json.Default.parseToJsonElement(body)).equals(hash)) {
                return "changed_hash";
            }
            String signed = String.join("\n", MUTATION_PURPOSE, challenge, "POST", path, PROTOCOL, CONTENT, RULES,
                    requestId, idempotencyKey, hash, publicKey);
            return StandInServer.signatureValid(publicKey, proof, signed) ? null : "installation_binding_invalid";
        } catch (Exception e) {
            return "installation_binding_invalid";
        }
    }

    // ---- JSON helpers ----

    private static JsonObject point(int x, int y) {
        return obj("x", x, "y", y);
    }

    private static MockResponse ok(JsonObject body) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body.toString());
    }

    private static MockResponse error(int code, String reason) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(obj("code", reason).toString());
    }

    private static String uuid(String seed) {
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
    }

    // ---- the world: a coast to the north, grass with scattered trees and rocks to the south ----

    private static String surface(int x, int y) {
        if (y < 30) {
            return "ocean";
        }
        if (y < 33) {
            return "coast";
        }
        return Math.floorMod(x * 5 + y * 3, 37) == 0 ? "rock" : "grass";
    }

    private static boolean isTree(int x, int y) {
        return surface(x, y).equals("grass") && y >= 36 && Math.floorMod(x * 7 + y * 13, 11) == 0;
    }

    private static JsonObject tile(int x, int y) {
        String surface = surface(x, y);
        return obj("x", x, "y", y, "elevation", 0, "surface", surface,
                "walkable", !surface.equals("ocean"), "feature", isTree(x, y) ? "tree" : "none");
    }

    /** The claim square of a camp: tiles campX-6 .. campX+5 and campY-6 .. campY+5. */
    private static List<JsonObject> square(int campX, int campY) {
        List<JsonObject> corners = new ArrayList<>();
        corners.add(point(campX - 6, campY - 6));
        corners.add(point(campX + 6, campY - 6));
        corners.add(point(campX + 6, campY + 6));
        corners.add(point(campX - 6, campY + 6));
        return corners;
    }

    // ---- landing ----

    private MockResponse createLanding(String scope) {
        if (settlements.containsKey(scope)) {
            return error(409, "settlement_exists");
        }
        Landing landing = new Landing();
        landing.requestId = UUID.randomUUID().toString();
        long now = System.currentTimeMillis();
        landing.expiresAt = now + LANDING_TTL_MILLIS;
        String serverTime = Instant.ofEpochMilli(now).toString();
        String expiresAt = Instant.ofEpochMilli(landing.expiresAt).toString();
        List<JsonObject> candidates = new ArrayList<>();
        // Camps along the coast, one a chunk, whose claim square no settlement holds yet: the first three are offered.
        for (int campX = 48; candidates.size() < 3 && campX < 48 + 32 * 64; campX += 32) {
            if (claimed(campX, 48)) {
                continue;
            }
            Candidate candidate = new Candidate();
            candidate.capability = server.token();
            candidate.previewId = UUID.randomUUID().toString();
            candidate.campX = campX;
            candidate.campY = 48;
            List<JsonObject> buildable = new ArrayList<>();
            int trees = 0;
            for (int y = candidate.campY - 6; y < candidate.campY + 6; y++) {
                for (int x = candidate.campX - 6; x < candidate.campX + 6; x++) {
                    if (isTree(x, y)) {
                        trees++;
                    } else if (surface(x, y).equals("grass")) {
                        buildable.add(point(x, y));
                    }
                }
            }
            JsonObject summary = obj("claimTileCount", 144, "treeCoveredTileCount", trees,
                    "buildableNowTileCount", buildable.size(), "largestBuildableNowZoneTileCount", buildable.size());
            JsonObject landingPoint = point(candidate.campX, 31);
            JsonObject camp = point(candidate.campX, candidate.campY);
            List<JsonObject> polygon = square(candidate.campX, candidate.campY);
            JsonObject json = obj("capability", candidate.capability, "regionId", regionId, "regionRevision", regionRevision,
                    "anchorX", candidate.campX, "anchorY", candidate.campY, "landing", landingPoint, "camp", camp,
                    "permittedPolygon", polygon, "siteSummary", summary, "previewId", candidate.previewId);
            List<JsonObject> tiles = new ArrayList<>();
            int minX = candidate.campX - 12;
            int maxX = candidate.campX + 11;
            int minY = candidate.campY - 20;
            int maxY = candidate.campY + 11;
            for (int y = minY; y <= maxY; y++) {
                for (int x = minX; x <= maxX; x++) {
                    tiles.add(tile(x, y));
                }
            }
            candidate.preview = obj("schemaVersion", "landing-preview.v1", "generatorVersion", "founding-world-v1",
                    "requestId", landing.requestId, "previewId", candidate.previewId, "landing", landingPoint, "camp", camp,
                    "permittedPolygon", polygon, "bounds", obj("minX", minX, "minY", minY, "maxX", maxX, "maxY", maxY),
                    "tiles", tiles, "siteSummary", summary, "buildableNowTiles", buildable, "serverTime", serverTime,
                    "expiresAt", expiresAt, "regionRevision", regionRevision);
            landing.candidates.add(candidate);
            candidates.add(json);
        }
        landings.put(scope, landing);
        return ok(obj("requestId", landing.requestId, "expiresAt", expiresAt, "serverTime", serverTime, "candidates", candidates));
    }

    /** Whether the claim square of a camp there overlaps a public claim of the region. */
    private boolean claimed(int campX, int campY) {
        for (JsonObject claim : claims.values()) {
            JsonObject anchor = JsonElementKt.getJsonObject((JsonElement) claim.get("anchor"));
            if (Math.abs(number(anchor, "x") - campX) < 12 && Math.abs(number(anchor, "y") - campY) < 12) {
                return true;
            }
        }
        return false;
    }

    private MockResponse preview(String scope, String requestId, String previewId) {
        Landing landing = landings.get(scope);
        if (landing != null && landing.requestId.equals(requestId)) {
            for (Candidate candidate : landing.candidates) {
                if (candidate.previewId.equals(previewId)) {
                    return ok(candidate.preview);
                }
            }
        }
        return error(404, "not_found");
    }

    private MockResponse confirmLanding(String scope, JsonObject mutation) {
        Landing landing = landings.get(scope);
        if (settlements.containsKey(scope)) {
            return error(409, "settlement_exists");
        }
        if (landing == null || System.currentTimeMillis() > landing.expiresAt) {
            return error(409, "landing_candidates_expired");
        }
        String capability = string(mutation, "capability");
        Candidate chosen = null;
        for (Candidate candidate : landing.candidates) {
            if (candidate.capability.equals(capability)) {
                chosen = candidate;
            }
        }
        if (chosen == null || claimed(chosen.campX, chosen.campY)) {
            return error(409, "landing_candidates_expired");
        }
        Settlement settlement = new Settlement();
        settlement.id = UUID.randomUUID().toString();
        settlement.settledAt = Instant.now().toString();
        settlement.campX = chosen.campX;
        settlement.campY = chosen.campY;
        settlement.chunkX = Math.floorDiv(chosen.campX, 32);
        settlement.chunkY = Math.floorDiv(chosen.campY, 32);
        settlement.grantId = UUID.randomUUID().toString();
        for (int i = 0; i < 6; i++) {
            settlement.founders.add(new String[]{uuid(settlement.id + ".founder." + i), FOUNDER_NAMES[i],
                    String.valueOf(chosen.campX - 2 + i % 3), String.valueOf(chosen.campY + 2 + i / 3)});
        }
        for (int y = chosen.campY - 6; y < chosen.campY + 6; y++) {
            for (int x = chosen.campX - 6; x < chosen.campX + 6; x++) {
                if (isTree(x, y)) {
                    settlement.trees.add(new Object[]{uuid(settlement.id + ".tree." + x + "." + y), x, y, 0L, 3L});
                }
            }
        }
        settlements.put(scope, settlement);
        landings.remove(scope);
        server.setAccountRoute(scope, "settlement");
        addClaim(settlement.id, chosen.campX, chosen.campY);
        return ok(obj("eventType", "landing_confirmed", "eventId", UUID.randomUUID().toString(), "revision", settlement.revision,
                "serverTime", Instant.now().toString(), "references", obj("settlement", settlement.revision, "region", regionRevision),
                "payload", obj("settlementId", settlement.id, "regionId", regionId)));
    }

    // ---- settlement ----

    private JsonObject snapshotDocument(Settlement s) {
        List<JsonObject> founders = new ArrayList<>();
        for (int i = 0; i < s.founders.size(); i++) {
            String[] founder = s.founders.get(i);
            founders.add(obj("id", founder[0], "sequence", i + 1, "name", founder[1],
                    "jobId", founder[0].equals(s.woodcutter) ? WOODCUTTER : "",
                    "position", point(Integer.parseInt(founder[2]), Integer.parseInt(founder[3]))));
        }
        List<JsonObject> trees = new ArrayList<>();
        for (Object[] tree : s.trees) {
            trees.add(obj("id", tree[0], "designationSequence", tree[3], "charges", tree[4], "position", point((Integer) tree[1], (Integer) tree[2])));
        }
        List<JsonObject> facilities = new ArrayList<>();
        facilities.add(obj("contentId", FACILITY, "position", point(s.campX, s.campY)));
        facilities.add(obj("contentId", STOREHOUSE, "position", point(s.campX + 2, s.campY)));
        List<JsonObject> inventory = new ArrayList<>();
        inventory.add(obj("resourceId", RESOURCE, "quantity", 0, "reservedInbound", 0, "capacity", 40));
        List<JsonObject> tools = new ArrayList<>();
        tools.add(obj("toolId", TOOL, "quantity", 2, "reserved", s.work == null ? 0 : 1));
        List<JsonObject> chunks = new ArrayList<>();
        chunks.add(obj("chunkX", s.chunkX, "chunkY", s.chunkY, "authorizationGrantId", s.grantId));
        JsonObject settlement = obj("id", s.id, "regionId", regionId, "revision", s.revision, "regionRevision", regionRevision,
                "visibilityRevision", 1, "settledAt", s.settledAt, "rulesVersion", RULES,
                "claim", obj("anchorX", s.campX, "anchorY", s.campY, "boundary", square(s.campX, s.campY)),
                "facilities", facilities, "founders", founders, "trees", trees, "inventory", inventory, "tools", tools,
                "work", s.work, "manifest", null, "pendingWoodcutterId", null, "authorizedChunks", chunks);
        List<JsonObject> publicClaims = new ArrayList<>(claims.values());
        return obj("settlement", settlement, "serverTime", Instant.now().toString(), "needsContinuation", false, "publicClaims", publicClaims);
    }

    private MockResponse chunk(String scope, String region, String chunkX, String chunkY) {
        Settlement s = settlements.get(scope);
        if (s == null || !region.equals(regionId) || !chunkX.equals(String.valueOf(s.chunkX)) || !chunkY.equals(String.valueOf(s.chunkY))) {
            return error(404, "not_found");
        }
        List<JsonObject> tiles = new ArrayList<>();
        for (int y = s.chunkY * 32; y < s.chunkY * 32 + 32; y++) {
            for (int x = s.chunkX * 32; x < s.chunkX * 32 + 32; x++) {
                tiles.add(tile(x, y));
            }
        }
        List<Integer> zeros = Collections.nCopies(32, 0);
        return ok(obj("schemaVersion", "public-chunk.v1", "generatorVersion", "founding-world-v1", "authorizationGrantId", s.grantId,
                "chunk", point(s.chunkX, s.chunkY), "regionRevision", regionRevision, "tiles", tiles,
                "seams", obj("north", zeros, "east", zeros, "south", zeros, "west", zeros)));
    }

    private MockResponse designateTrees(String scope, JsonObject mutation) {
        Settlement s = settlements.get(scope);
        if (s == null) {
            return error(404, "settlement_not_found");
        }
        if (number(mutation, "expectedSettlementRevision") != s.revision || number(mutation, "expectedRegionRevision") != regionRevision) {
            return error(409, "stale_revision");
        }
        long sequence = number(mutation, "designationSequence");
        List<Object[]> chosen = new ArrayList<>();
        for (JsonElement id : JsonElementKt.getJsonArray((JsonElement) mutation.get("treeIds"))) {
            Object[] found = null;
            for (Object[] tree : s.trees) {
                if (tree[0].equals(JsonElementKt.getJsonPrimitive(id).getContent()) && (Long) tree[3] == 0L) {
                    found = tree;
                }
            }
            if (found == null) {
                return error(409, "unknown_or_unobserved_tree");
            }
            chosen.add(found);
        }
        for (Object[] tree : chosen) {
            tree[3] = sequence;
        }
        startWork(s);
        return settlementEvent("trees_designated", s);
    }

    private MockResponse assignWoodcutter(String scope, JsonObject mutation) {
        Settlement s = settlements.get(scope);
        if (s == null) {
            return error(404, "settlement_not_found");
        }
        if (number(mutation, "expectedSettlementRevision") != s.revision || number(mutation, "expectedRegionRevision") != regionRevision) {
            return error(409, "stale_revision");
        }
        String founderId = string(mutation, "founderId");
        boolean known = false;
        for (String[] founder : s.founders) {
            known |= founder[0].equals(founderId);
        }
        if (!known) {
            return error(409, "unknown_founder");
        }
        s.woodcutter = founderId;
        startWork(s);
        return settlementEvent("woodcutter_assigned", s);
    }

    /** With a woodcutter and a designated tree, the harvest of the earliest designated tree starts. */
    private static void startWork(Settlement s) {
        Object[] next = null;
        for (Object[] tree : s.trees) {
            if ((Long) tree[3] > 0 && (next == null || (Long) tree[3] < (Long) next[3])) {
                next = tree;
            }
        }
        if (s.woodcutter != null && next != null && s.work == null) {
            s.work = obj("founderId", s.woodcutter, "treeId", next[0], "stage", "harvest", "startedAt", Instant.now().toString());
        }
    }

    private MockResponse settlementEvent(String type, Settlement s) {
        s.revision++;
        JsonObject document = snapshotDocument(s);
        LinkedHashMap<String, JsonElement> payload = new LinkedHashMap<>(document);
        payload.remove("serverTime");
        return ok(obj("eventType", type, "eventId", UUID.randomUUID().toString(), "revision", s.revision,
                "serverTime", document.get("serverTime"), "references", obj("settlement", s.revision, "region", regionRevision),
                "payload", new JsonObject(payload)));
    }

    private static String string(JsonObject json, String key) {
        JsonElement value = (JsonElement) json.get(key);
        return value instanceof JsonPrimitive ? ((JsonPrimitive) value).getContent() : null;
    }

    private static long number(JsonObject json, String key) {
        JsonElement value = (JsonElement) json.get(key);
        Long number = value instanceof JsonPrimitive ? JsonElementKt.getLongOrNull((JsonPrimitive) value) : null;
        return number == null ? -1 : number;
    }

    // ---- the region's live socket ----

    /**
     * A new public claim (an account's confirmed landing): the region moves on one revision and every
     * open socket of the region, other accounts' included, hears of it.
     */
    private void addClaim(String settlementId, int campX, int campY) {
        regionRevision++;
        JsonObject claim = obj("settlementId", settlementId, "anchor", point(campX, campY), "coarseBoundary", square(campX, campY));
        claims.put(settlementId, claim);
        String eventId = UUID.randomUUID().toString();
        String serverTime = Instant.now().toString();
        JsonObject event = obj("serverTime", serverTime, "protocolVersion", PROTOCOL, "regionId", regionId, "regionRevision", regionRevision,
                "eventId", eventId, "delta", obj("eventId", eventId, "kind", "claim.created", "regionRevision", regionRevision,
                        "serverTime", serverTime, "claim", claim));
        events.add(event);
        for (WebSocket socket : sockets) {
            socket.send(event.toString());
        }
    }

    private MockResponse live(String region, String afterRevision) {
        if (!region.equals(regionId) || afterRevision == null) {
            return error(404, "not_found");
        }
        long after = Long.parseLong(afterRevision);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (GameplayRoutes.this) {
                    sockets.add(webSocket);
                    for (JsonObject event : events) {
                        if (JsonElementKt.getLong(JsonElementKt.getJsonPrimitive((JsonElement) event.get("regionRevision"))) > after) {
                            webSocket.send(event.toString());
                        }
                    }
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                sockets.remove(webSocket);
                webSocket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                sockets.remove(webSocket);
            }
        });
    }
}

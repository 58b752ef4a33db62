/*
 * Checks and parses server JSON for a settlement's founding state, its landing previews and
 * claim-created events, and turns it into snapshot objects. Each entry point first runs a
 * validator (validateFoundingSnapshot, validateLandingPreviewBatch, validateLandingPreviewMatch or
 * the first phase of parsePublicClaim). The validator walks the raw JSON and throws on the first
 * broken rule; only then are the values read into result types, so the readers can rely on counts,
 * formats and ranges already checked. parse joins a founding document with separate per-chunk tile
 * documents by authorization grant id, and parseLandingPreviews joins batch candidates with
 * separate preview documents by preview id. Failures mostly surface as IllegalArgumentException
 * with a generic message. The class holds no mutable state.
 */
package unnamed;

import java.math.BigInteger;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;

import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * All members are static, and the private constructor means INSTANCE is the only instance this
 * class creates.
 */
public final class SettlementSnapshotParser {
    public static final SettlementSnapshotParser INSTANCE = new SettlementSnapshotParser();
    /**
     * The surface names validateLandingPreviewMatch accepts for preview tiles; the switch
     * statements in parse and parseLandingPreviews map these same five names to SurfaceType, with
     * "coast" becoming SHORE.
     */
    public static final Set SURFACE_TYPES = CollectionFactory.setOf(new String[]{"ocean", "coast", "grass", "rock", "fresh_water"});

    private SettlementSnapshotParser() {
    }

    /**
     * Parses the raw text again, takes settlement.regionId, and emits one ChunkGrant per
     * authorizedChunks entry, in array order, each carrying that region id, the chunk x and y, and
     * the grant id. It performs no checks of its own beyond what the Converters getters do, so it
     * relies on validateFoundingSnapshot having run first, as parse arranges. A document without a
     * "settlement" key fails in Priorities.getOrThrow before anything is built.
     */
    public static ArrayList parseChunkGrants(String raw) {
        JsonObject settlementObject = JsonElements.asObject((JsonElement) Priorities.getOrThrow("settlement", JsonElements.asObject(Json.Default.parseToJsonElement(raw))));
        String regionId = Converters.getString(settlementObject, "regionId");
        JsonArray chunkArray = Converters.getArray(settlementObject, "authorizedChunks");
        ArrayList grants = new ArrayList<>(Functions.collectionSizeOrDefault(chunkArray, 10));

        for (JsonElement element : (List<JsonElement>) chunkArray) {
            JsonObject chunkObject = JsonElements.asObject(element);
            grants.add(new ChunkGrant(
                    regionId,
                    Converters.getLong(chunkObject, "chunkX"),
                    Converters.getLong(chunkObject, "chunkY"),
                    Converters.getString(chunkObject, "authorizationGrantId")
            ));
        }

        return grants;
    }

    /**
     * Accepts a founding snapshot only if its UTF-8 encoding is at most 2097152 bytes (2 × 1024 ×
     * 1024) and it passes validateFoundingSnapshot, then wraps the untouched text with an empty
     * chunk list. The limit counts bytes, not characters, so text with multi-byte characters
     * reaches it sooner than its length suggests. Oversized input is rejected before any JSON
     * parsing happens.
     */
    public static SnapshotPayload wrapSnapshot(String raw) {
        byte[] bytes = raw.getBytes(TextCharsets.UTF_8);
        if (bytes.length > 2097152) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        validateFoundingSnapshot(JsonElements.asObject(Json.Default.parseToJsonElement(raw)));
        return new SnapshotPayload(raw, EmptyList.INSTANCE);
    }

    /**
     * Each count is narrowed with Math.toIntExact, which throws ArithmeticException for a value
     * outside the int range. The validators call this method and discard the result just to run
     * that range check.
     */
    public static SiteSummary parseSiteSummary(JsonObject summaryObject) {
        return new SiteSummary(
                Math.toIntExact(Converters.getCount(summaryObject, "claimTileCount")),
                Math.toIntExact(Converters.getCount(summaryObject, "treeCoveredTileCount")),
                Math.toIntExact(Converters.getCount(summaryObject, "buildableNowTileCount")),
                Math.toIntExact(Converters.getCount(summaryObject, "largestBuildableNowZoneTileCount"))
        );
    }

    /**
     * Works in two phases over the same object: first it checks that the three fields exist, that
     * settlementId is a UUID, that the anchor is a valid object and that coarseBoundary has
     * exactly four valid points; only then does it read the values into a PublicClaimSnapshot.
     * parseClaimCreatedEvent calls it only for the first phase and drops the result.
     */
    public static PublicClaimSnapshot parsePublicClaim(JsonObject claimObject) {
        Converters.requireFields(claimObject, new String[]{"settlementId", "anchor", "coarseBoundary"}, EmptyStringSet.INSTANCE);

        Object parsedSettlementId;
        try {
            parsedSettlementId = UUID.fromString(Converters.getString(claimObject, "settlementId"));
        } catch (Throwable error) {
            // Any Throwable raised while reading or parsing the id, whether a malformed UUID or a
            // failing getter, becomes a Result.Failure marker, which the next check turns into the
            // generic IllegalArgumentException.
            parsedSettlementId = new Result.Failure(error);
        }

        if (parsedSettlementId instanceof Result.Failure) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        Converters.validateObject(JsonElements.asObject((JsonElement) Priorities.getOrThrow("anchor", claimObject)));
        List boundaryElements = Converters.getArray(claimObject, "coarseBoundary");
        if (boundaryElements.size() != 4) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        for (JsonElement point : (List<JsonElement>) boundaryElements) {
            Converters.validateObject(JsonElements.asObject(point));
        }

        // The id is read a second time as text, and besides being a UUID it must also pass
        // requireStorageIdentifier.
        String settlementId = Converters.getString(claimObject, "settlementId");
        Identifiers.requireStorageIdentifier(settlementId);
        WorldPosition anchor = Converters.getPosition(JsonElements.asObject((JsonElement) Priorities.getOrThrow("anchor", claimObject)));
        JsonArray boundaryArray = Converters.getArray(claimObject, "coarseBoundary");
        List<WorldPosition> boundary = new ArrayList<WorldPosition>(Functions.collectionSizeOrDefault(boundaryArray, 10));

        for (JsonElement point : (List<JsonElement>) boundaryArray) {
            boundary.add(Converters.getPosition(JsonElements.asObject(point)));
        }

        return new PublicClaimSnapshot(settlementId, anchor, boundary);
    }

    /**
     * Accepts a claim.created event only if its UTF-8 form is at most 262144 bytes (256 × 1024)
     * and it passes the envelope and delta checks below. The returned event keeps the envelope's
     * protocol version, event id, region id and region revision, plus the delta as JSON text.
     */
    public static ClaimCreatedEvent parseClaimCreatedEvent(String raw) {
        byte[] bytes = raw.getBytes(TextCharsets.UTF_8);
        if (bytes.length > 262144) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        JsonObject eventObject = JsonElements.asObject(Json.Default.parseToJsonElement(raw));
        Converters.requireFields(
                eventObject,
                new String[]{"serverTime", "protocolVersion", "regionId", "regionRevision", "eventId", "delta"},
                EmptyStringSet.INSTANCE
        );

        // The protocol version is compared as text, so only the exact string "1" from getString
        // passes.
        if (!Converters.getString(eventObject, "protocolVersion").equals("1")) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // The envelope's timestamp is read once here and later compared with the delta's, so both
        // must carry the same value.
        long serverTime = Converters.getTimestamp(eventObject);
        String protocolVersion = Converters.getString(eventObject, "protocolVersion");
        String eventId = Converters.getString(eventObject, "eventId");
        String regionId = Converters.getString(eventObject, "regionId");
        long regionRevision = Converters.getCount(eventObject, "regionRevision");

        JsonObject delta = JsonElements.asObject((JsonElement) Priorities.getOrThrow("delta", eventObject));
        Converters.requireFields(
                delta,
                new String[]{"eventId", "kind", "regionRevision", "serverTime", "claim"},
                EmptyStringSet.INSTANCE
        );

        // The delta must repeat the envelope's eventId, regionRevision and timestamp exactly; a
        // delta that disagrees on any one of them is rejected even when each value is well formed
        // on its own.
        if (!Converters.getString(delta, "eventId").equals(Converters.getString(eventObject, "eventId"))) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        if (Converters.getCount(delta, "regionRevision") != Converters.getCount(eventObject, "regionRevision")) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        if (Converters.getTimestamp(delta) != serverTime) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        if (!Converters.getString(delta, "kind").equals("claim.created")) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // parsePublicClaim runs here only to validate the nested claim; its snapshot is discarded.
        // The event stores delta.toString(), which is the JSON serialization of the parsed object
        // rather than the original input bytes, so consumers parse it again.
        parsePublicClaim(JsonElements.asObject((JsonElement) Priorities.getOrThrow("claim", delta)));
        return new ClaimCreatedEvent(protocolVersion, eventId, regionId, regionRevision, delta.toString());
    }

    /**
     * Multiplies by two with a BigInteger left shift, so no int overflow can occur: 7 gives 14 and
     * -3 gives -6. The winding test uses it to put polygon vertices on even coordinates while tile
     * centres sit on odd ones.
     */
    public static final BigInteger doubled(int value) {
        return BigInteger.valueOf(value).shiftLeft(1);
    }

    /**
     * Builds a FoundingSnapshot from the settlement document and its chunk documents. The steps
     * run in this order: validate, read founders, work and manifest, trees, facilities, index
     * grants, check each chunk document against its grant, require the grant set to be covered
     * exactly, pick the single matching facility, build the work item, find the single resource
     * inventory entry, and then read config, claims and tools. Any broken rule throws, and no
     * partial snapshot is returned. settings is only passed through into the BlockerConfig.
     */
    public static FoundingSnapshot parse(SnapshotPayload payload, SyncState settings) {
        JsonObject document = JsonElements.asObject(Json.Default.parseToJsonElement(payload.json));
        // payload.chunks holds one raw JSON string per chunk; each must name an authorized grant,
        // and together they must cover every grant id the settlement lists.
        Iterable chunks = payload.chunks;

        // Validation runs before any read, so the code below can rely on its guarantees: exactly
        // six founders, two facilities, one tool, 1 to 256 authorized chunks, and UUID ids
        // throughout.
        validateFoundingSnapshot(document);

        JsonObject settlementObject = JsonElements.asObject((JsonElement) Priorities.getOrThrow("settlement", document));

        String settlementId = Converters.getString(settlementObject, "id");
        Identifiers.requireStorageIdentifier(settlementId);
        JsonArray founderArray = Converters.getArray(settlementObject, "founders");
        List<TreeEntry> founders = new ArrayList<TreeEntry>(Functions.collectionSizeOrDefault(founderArray, 10));

        for (JsonElement item : (List<JsonElement>) founderArray) {
            JsonObject entry = JsonElements.asObject(item);

            // validateFoundingSnapshot requires this value to lie in 1..6; it becomes the suffix
            // of the appearance id, so a founder with value 3 gets "founder.appearance.3".
            int founderSequence = Converters.getInt(entry);
            String founderId = Converters.getString(entry, "id");
            Identifiers.requireStorageIdentifier(founderId);
            String name = Converters.getString(entry, "name");
            WorldPosition founderPosition = Converters.getPosition(JsonElements.asObject((JsonElement) Priorities.getOrThrow("position", entry)));
            String appearanceId = "founder.appearance." + founderSequence;
            Identifiers.requireStorageIdentifier(appearanceId);
            // The raw content of jobId is taken as is. A zero-length value is stored as a null job
            // and skips the identifier check, values longer than 256 characters are rejected, and
            // any other value must pass requireStorageIdentifier.
            JsonElement jobIdElement = (JsonElement) Priorities.getOrThrow("jobId", entry);
            String jobId = JsonElements.asPrimitive(jobIdElement).getContent();

            int jobLength = jobId.length();
            if (jobLength > 256) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            String jobStorageId;
            if (jobLength > 0) {
                jobStorageId = jobId;
            } else {
                jobStorageId = null;
            }

            if (jobStorageId != null) {
                Identifiers.requireStorageIdentifier(jobStorageId);
            }

            founders.add(new TreeEntry(founderId, name, founderPosition, appearanceId, jobStorageId));
        }

        // A missing "work" key and an explicit JSON null both leave workObject null; any other
        // value must be a JSON object or asObject fails. The manifest block below follows the same
        // rule.
        JsonObject workObject = null;
        JsonElement workElement = (JsonElement) settlementObject.get("work");
        if (workElement != null) {
            if (workElement instanceof JsonNull) {
                workElement = null;
            }

            if (workElement != null) {
                workObject = JsonElements.asObject(workElement);
            }
        }

        JsonObject manifestObject = null;
        JsonElement manifestElement = (JsonElement) settlementObject.get("manifest");
        if (manifestElement != null) {
            if (manifestElement instanceof JsonNull) {
                manifestElement = null;
            }

            if (manifestElement != null) {
                manifestObject = JsonElements.asObject(manifestElement);
            }
        }

        JsonArray treeArray = Converters.getArray(settlementObject, "trees");
        List<TreeSnapshot> trees = new ArrayList<TreeSnapshot>(Functions.collectionSizeOrDefault(treeArray, 10));

        for (JsonElement element : (List<JsonElement>) treeArray) {
            JsonObject treeObject = JsonElements.asObject(element);

            String treeId = Converters.getString(treeObject, "id");
            Identifiers.requireStorageIdentifier(treeId);
            WorldPosition treePosition = Converters.getPosition(JsonElements.asObject((JsonElement) Priorities.getOrThrow("position", treeObject)));
            long charges = Converters.getCount(treeObject, "charges");

            // With zero charges a tree is DEPLETED whatever the work says. Otherwise it is
            // RESERVED when the current work targets its id and AVAILABLE if not. For example,
            // charges 2 with work.treeId equal to this id gives RESERVED. Only the work object
            // counts here, because the manifest replaces workObject further down, after this loop.
            StockStatus status;
            if (charges == 0L) {
                status = StockStatus.DEPLETED;
            } else {
                String reservedTreeId = workObject != null ? Converters.getString(workObject, "treeId") : null;
                if (ObjectUtils.areEqual(reservedTreeId, Converters.getString(treeObject, "id"))) {
                    status = StockStatus.RESERVED;
                } else {
                    status = StockStatus.AVAILABLE;
                }
            }

            // A sequence of zero or less means no designation and becomes null, so 0 gives null
            // and 4 gives 4.
            long designationSequenceLong = Converters.getCount(treeObject, "designationSequence");
            Long designationSequence;
            if (designationSequenceLong <= 0L) {
                designationSequence = null;
            } else {
                designationSequence = Long.valueOf(designationSequenceLong);
            }

            trees.add(new TreeSnapshot(treeId, treePosition, status, designationSequence));
        }

        JsonArray facilityArray = Converters.getArray(settlementObject, "facilities");
        List<FacilitySnapshot> facilities = new ArrayList<FacilitySnapshot>(Functions.collectionSizeOrDefault(facilityArray, 10));

        for (JsonElement element : (List<JsonElement>) facilityArray) {
            JsonObject facilityObject = JsonElements.asObject(element);

            String contentId = Converters.getString(facilityObject, "contentId");
            Identifiers.requireStorageIdentifier(contentId);
            // The facility id joins the settlement id and the content id with a dot, so settlement
            // "s" and content "hall" give "s.hall". The joined string must pass the identifier
            // check as well as each part alone.
            String facilityId = settlementId + "." + contentId;
            Identifiers.requireStorageIdentifier(facilityId);
            WorldPosition facilityPosition = Converters.getPosition(JsonElements.asObject((JsonElement) Priorities.getOrThrow("position", facilityObject)));

            facilities.add(new FacilitySnapshot(
                    facilityId,
                    contentId,
                    facilityPosition
            ));
        }

        // The grants are read by serializing the parsed document and handing it to
        // parseChunkGrants, which parses that text again.
        ArrayList authorizedChunks = parseChunkGrants(document.toString());

        // The map is given a starting capacity of at least 16. Keys are grant ids in grant order;
        // when two grants share an id, the later one replaces the earlier, so the key set can be
        // smaller than the grant list.
        int grantCapacity = Priorities.mapCapacity(Functions.collectionSizeOrDefault(authorizedChunks, 10));
        if (grantCapacity < 16) {
            grantCapacity = 16;
        }

        LinkedHashMap<Object, Object> chunkGrantById = new LinkedHashMap<Object, Object>(grantCapacity);
        for (Object chunkGrant : authorizedChunks) {
            String chunkGrantId = ((ChunkGrant) chunkGrant).grantId;
            chunkGrantById.put(chunkGrantId, chunkGrant);
        }

        List<ChunkSnapshot> pendingChunks = new ArrayList<ChunkSnapshot>(Functions.collectionSizeOrDefault(chunks, 10));

        // Each chunk document must list the required fields and carry a UUID grant id that names
        // an authorized grant. Its chunk coordinates must equal that grant's, its schema and
        // generator versions must match fixed strings, and its regionRevision must equal the
        // settlement's. It needs 1024 tiles inside its 32 × 32 square and four seams of 32
        // integers each. Only then are the tiles converted to ChunkCells in a second pass.
        for (String chunkRaw : (Iterable<String>) chunks) {
            JsonObject chunkDocument = JsonElements.asObject(Json.Default.parseToJsonElement(chunkRaw));

            Converters.requireFields(
                    chunkDocument,
                    new String[]{"schemaVersion", "generatorVersion", "authorizationGrantId", "chunk", "regionRevision", "tiles", "seams"},
                    EmptyStringSet.INSTANCE
            );

            String chunkGrantId = Converters.getString(chunkDocument, "authorizationGrantId");
            Object parsedGrantId;
            try {
                parsedGrantId = UUID.fromString(chunkGrantId);
            } catch (Throwable error) {
                parsedGrantId = new Result.Failure(error);
            }

            if (parsedGrantId instanceof Result.Failure) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // A grant id that is a valid UUID but not among the authorized chunks ends up here and
            // is rejected.
            Object grantedChunk = chunkGrantById.get(chunkGrantId);
            if (grantedChunk == null) {
                throw new IllegalArgumentException("Required value was null.");
            }

            ChunkGrant authSnap = (ChunkGrant) grantedChunk;
            long expectedChunkY = authSnap.chunkY;
            long expectedChunkX = authSnap.chunkX;

            JsonObject chunkCoordObject = JsonElements.asObject((JsonElement) Priorities.getOrThrow("chunk", chunkDocument));
            Converters.validateObject(chunkCoordObject);
            boolean coordValid = (Converters.getLong(chunkCoordObject, "x") == expectedChunkX)
                    && (Converters.getLong(chunkCoordObject, "y") == expectedChunkY);
            if (!coordValid) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            if (!Converters.getString(chunkDocument, "schemaVersion").equals("public-chunk.v1")) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            if (!Converters.getString(chunkDocument, "generatorVersion").equals("founding-world-v1")) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            long chunkDocumentRevision = Converters.getCount(chunkDocument, "regionRevision");
            long expectedRevision = Converters.getCount(settlementObject, "regionRevision");
            if (chunkDocumentRevision != expectedRevision) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            JsonArray chunkTileArray = Converters.getArray(chunkDocument, "tiles");
            List chunkTileElements = chunkTileArray;

            // Together with the range and duplicate checks below, exactly 1024 distinct
            // coordinates inside a 32 × 32 square means every cell of the chunk appears once and
            // none is missing.
            if (chunkTileElements.size() != 1024) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // The chunk's first tile coordinate is its chunk coordinate times 32, and
            // multiplyExact throws on long overflow. For chunk (2, -1), tile x must lie in [64,
            // 96) and tile y in [-32, 0).
            long minX = Math.multiplyExact(expectedChunkX, 32L);
            long minY = Math.multiplyExact(expectedChunkY, 32L);

            Set<ChunkKey> seenTiles = new HashSet<ChunkKey>();

            for (JsonElement tileObject : (List<JsonElement>) chunkTileElements) {
                JsonObject tile = JsonElements.asObject(tileObject);

                Converters.requireFields(
                        tile,
                        new String[]{"x", "y", "elevation", "surface", "walkable", "feature"},
                        EmptyStringSet.INSTANCE
                );

                long tileChunkX = Converters.getLong(tile, "x");
                if (!(minX <= tileChunkX && tileChunkX < minX + 32L)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                long tileChunkY = Converters.getLong(tile, "y");
                if (!(minY <= tileChunkY && tileChunkY < minY + 32L)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                // The coordinates are read again as boxed Longs to build the set key; HashSet.add
                // returning false means a repeated (x, y), which is rejected.
                Long uniqueXValue = Converters.getLong(tile, "x");
                Long uniqueYValue = Converters.getLong(tile, "y");

                ChunkKey coordKey = new ChunkKey(uniqueXValue, uniqueYValue);
                if (!seenTiles.add(coordKey)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                // The result is discarded; the call is kept only for the checking getBoolean
                // performs on the field.
                Converters.getBoolean(tile, "walkable");

                String feature = Converters.getString(tile, "feature");
                // Only these three feature names pass; in the second pass they are upper-cased to
                // FeatureType constant names.
                Set<String> allowedFeatures = CollectionFactory.setOf(new String[]{"none", "tree", "stump"});

                if (!allowedFeatures.contains(feature)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }

            JsonObject seamsObject = JsonElements.asObject((JsonElement) Priorities.getOrThrow("seams", chunkDocument));
            Converters.requireFields(
                    seamsObject,
                    new String[]{"north", "east", "south", "west"},
                    EmptyStringSet.INSTANCE
            );

            // All four seams must be arrays of exactly 32 values. A value that asLong cannot read
            // raises JsonException, leaves seamValue null and is rejected as "Required value was
            // null.". Seam values are only checked and never stored.
            Iterator seamNames = CollectionUtils.listOf(new String[]{"north", "east", "south", "west"}).iterator();
            while (seamNames.hasNext()) {
                String seamName = (String) seamNames.next();
                List seamElements = Converters.getArray(seamsObject, seamName);

                if (seamElements.size() != 32) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                for (JsonElement seamElementRaw : (List<JsonElement>) seamElements) {
                    JsonPrimitive seamElement = JsonElements.asPrimitive(seamElementRaw);
                    Long seamValue = null;

                    try {
                        seamValue = JsonElements.asLong(seamElement);
                    } catch (JsonException ignored) {
                        // a non-numeric seam value stays null and is rejected below
                    }

                    if (seamValue == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                }
            }

            // The chunk coordinates are narrowed to int with toIntExact, which throws
            // ArithmeticException for a chunk coordinate outside the int range, even though the
            // long checks above passed.
            ChunkCoord resolvedCoord = new ChunkCoord(Math.toIntExact(expectedChunkX), Math.toIntExact(expectedChunkY));
            Identifiers.requireStorageIdentifier(chunkGrantId);

            String chunkGeneratorVersion = Converters.getString(chunkDocument, "generatorVersion");
            // The second pass walks the same tile list and builds one ChunkCell per tile, in
            // document order. Surface was not checked in the first pass, so an unknown surface
            // name is first caught by the switch below and fails with IllegalStateException
            // instead of IllegalArgumentException.
            int chunkTileStateCount = Functions.collectionSizeOrDefault(chunkTileArray, 10);

            List<ChunkCell> parsedTiles = new ArrayList<ChunkCell>(chunkTileStateCount);

            for (JsonElement tileElementWrapper : (List<JsonElement>) chunkTileElements) {
                JsonObject tileState = JsonElements.asObject(tileElementWrapper);

                int tileX = Math.toIntExact(Converters.getLong(tileState, "x"));
                int tileY = Math.toIntExact(Converters.getLong(tileState, "y"));
                int elevation = Math.toIntExact(Converters.getLong(tileState, "elevation"));

                WorldPosition tilePos = new WorldPosition(tileX, tileY, elevation);
                String surfaceType = Converters.getString(tileState, "surface");

                SurfaceType surface;
                switch (surfaceType) {
                    case "rock":
                        surface = SurfaceType.ROCK;
                        break;
                    case "coast":
                        surface = SurfaceType.SHORE;
                        break;
                    case "grass":
                        surface = SurfaceType.GRASS;
                        break;
                    case "ocean":
                        surface = SurfaceType.OCEAN;
                        break;
                    case "fresh_water":
                        surface = SurfaceType.FRESH_WATER;
                        break;
                    default:
                        throw new IllegalStateException("Unsupported public surface");
                }

                // Every cell of every chunk receives the same value, the timestamp of the whole
                // founding document, and not a per-tile time.
                long updatedAt = Converters.getTimestamp(document);
                boolean walkable = Converters.getBoolean(tileState, "walkable");

                String featureId = Converters.getString(tileState, "feature");
                // Locale.ROOT keeps the upper-casing independent of the default locale, so "stump"
                // always becomes "STUMP". FeatureType.valueOf throws IllegalArgumentException for
                // any name without a matching constant.
                String normalizedFeature = featureId.toUpperCase(Locale.ROOT);
                FeatureType feature = FeatureType.valueOf(normalizedFeature);

                ChunkCell tile = new ChunkCell(tilePos, surface, updatedAt, walkable, feature);
                parsedTiles.add(tile);
            }

            pendingChunks.add(new ChunkSnapshot(
                    resolvedCoord,
                    chunkGrantId,
                    chunkGeneratorVersion,
                    parsedTiles
            ));
        }

        // The grant ids actually covered by chunk documents must equal the authorized grant ids as
        // sets. With grants {A, B} and documents only for A, the sets {A} and {A, B} differ and
        // parsing fails. Two documents for the same grant collapse to one id, so this check alone
        // does not reject them.
        int grantIdCapacity = Functions.collectionSizeOrDefault(pendingChunks, 10);

        List<String> chunkGrantIds = new ArrayList<String>(grantIdCapacity);
        for (Object chunkRecord : pendingChunks) {
            chunkGrantIds.add(((ChunkSnapshot) chunkRecord).grantId);
        }

        Set chunkGrantIdSet = CollectionUtils2.toSet(chunkGrantIds);

        Set expectedGrantIds = chunkGrantById.keySet();
        if (!chunkGrantIdSet.equals(expectedGrantIds)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // Exactly one facility whose type equals TreeSpecies.FACILITY must exist. A second match
        // throws IllegalArgumentException, and finding none throws NoSuchElementException after
        // the loop. The match supplies the id used for the work item and the storage.
        Object facilityEntry = null;
        boolean foundHall = false;

        for (FacilitySnapshot candidate : facilities) {
            if (!candidate.type.equals(TreeSpecies.FACILITY)) {
                continue;
            }

            if (!foundHall) {
                foundHall = true;
                facilityEntry = candidate;
                continue;
            }

            throw new IllegalArgumentException("Collection contains more than one matching element.");
        }

        if (!foundHall) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }

        FacilitySnapshot facilityValue = (FacilitySnapshot) facilityEntry;

        // When a manifest is present it replaces the work object, so the item below is built from
        // the manifest: HAULING, the manifest's quantity and departedAt. Otherwise it is built
        // from work: HARVESTING, a fixed quantity of 6 and startedAt. With neither present the
        // list is empty.
        if (manifestObject != null) {
            workObject = manifestObject;
        }

        List workItems;
        if (workObject != null) {
            String targetTreeId = Converters.getString(workObject, "treeId");
            Identifiers.requireStorageIdentifier(targetTreeId);

            // The item id is "work." + founderId + "." + treeId, so founder "f" and tree "t" give
            // "work.f.t"; the joined id and each part must pass the identifier check.
            String carrierIdRaw = "work." + Converters.getString(workObject, "founderId") + "." + targetTreeId;
            Identifiers.requireStorageIdentifier(carrierIdRaw);

            String targetFounderId = Converters.getString(workObject, "founderId");
            Identifiers.requireStorageIdentifier(targetFounderId);
            String targetFacilityId = facilityValue.id;
            WorkKind kind;
            if (manifestObject != null) {
                kind = WorkKind.HAULING;
            } else {
                kind = WorkKind.HARVESTING;
            }

            long quantity;
            if (manifestObject != null) {
                quantity = Converters.getCount(manifestObject, "quantity");
            } else {
                quantity = 6L;
            }

            String timestampName;
            if (manifestObject != null) {
                timestampName = "departedAt";
            } else {
                timestampName = "startedAt";
            }

            // Instant.parse expects ISO-8601 text and throws DateTimeParseException otherwise; the
            // validator has already parsed startedAt and departedAt, and the instant is stored as
            // epoch milliseconds.
            Long issuedAt = Instant.parse(Converters.getString(workObject, timestampName)).toEpochMilli();

            WorkItem item = new WorkItem(
                    carrierIdRaw,
                    targetTreeId,
                    targetFounderId,
                    targetFacilityId,
                    kind,
                    quantity,
                    issuedAt
            );
            workItems = CollectionUtils.singletonList(item);
        } else {
            workItems = EmptyList.INSTANCE;
        }

        // Exactly one inventory entry may carry TreeSpecies.RESOURCE. The validator only proves
        // that at least one exists; this loop adds the rule of at most one.
        Object inventoryEntry = null;
        boolean resourceFound = false;

        for (Object itemObj : Converters.getArray(settlementObject, "inventory")) {
            JsonObject item = JsonElements.asObject((JsonElement) itemObj);

            String resourceId = Converters.getString(item, "resourceId");
            if (!resourceId.equals(TreeSpecies.RESOURCE)) {
                continue;
            }

            if (!resourceFound) {
                resourceFound = true;
                inventoryEntry = itemObj;
                continue;
            }

            throw new IllegalArgumentException("Collection contains more than one matching element.");
        }

        if (!resourceFound) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }

        JsonObject inventory = JsonElements.asObject((JsonElement) inventoryEntry);
        long stock = Converters.getCount(inventory, "quantity");
        long incomingReserved = Converters.getCount(inventory, "reservedInbound");

        if (StringChecks.isBlank("1")) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        if (StringChecks.isBlank("founding-2026.08.14")) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // rulesVersion is the one config value taken from the document, and blank text is
        // rejected.
        String rulesVersion = Converters.getString(settlementObject, "rulesVersion");
        if (StringChecks.isBlank(rulesVersion)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // The config combines fixed version strings with the document's timestamp, its revision
        // and region revision, and the caller's settings.
        long serverTime = Converters.getTimestamp(document);
        long revision = Converters.getCount(settlementObject, "revision");
        long regionRevision = Converters.getCount(settlementObject, "regionRevision");
        BlockerConfig config = new BlockerConfig("1", "founding-2026.08.14", rulesVersion, serverTime, revision, regionRevision, settings);

        // After validation the founder count is always six, so this always receives 6.
        WoodcutterInfo woodcutter = new WoodcutterInfo(founders.size());
        long capacity = Converters.getCount(inventory, "capacity");
        // Storage is attributed to the single matching facility found above and tracks stock,
        // inbound reservations and capacity from the one resource entry.
        StorageInfo storage = new StorageInfo(facilityValue.id, TreeSpecies.RESOURCE, stock, incomingReserved, capacity);

        // The claims are read without further checks, because validateFoundingSnapshot has already
        // required a UUID settlementId, a valid anchor and exactly four valid boundary points for
        // each one.
        JsonArray claimArray = Converters.getArray(document, "publicClaims");
        List<PublicClaimSnapshot> claims = new ArrayList<PublicClaimSnapshot>(Functions.collectionSizeOrDefault(claimArray, 10));

        for (JsonElement claimElement : (List<JsonElement>) claimArray) {
            JsonObject claimObject = JsonElements.asObject(claimElement);
            String claimSettlementId = Converters.getString(claimObject, "settlementId");
            Identifiers.requireStorageIdentifier(claimSettlementId);
            WorldPosition anchor = Converters.getPosition(JsonElements.asObject((JsonElement) Priorities.getOrThrow("anchor", claimObject)));
            JsonArray boundaryArray = Converters.getArray(claimObject, "coarseBoundary");
            List<WorldPosition> boundary = new ArrayList<WorldPosition>(Functions.collectionSizeOrDefault(boundaryArray, 10));

            for (JsonElement point : (List<JsonElement>) boundaryArray) {
                boundary.add(Converters.getPosition(JsonElements.asObject(point)));
            }

            claims.add(new PublicClaimSnapshot(claimSettlementId, anchor, boundary));
        }

        // Validation leaves exactly one entry here: id TreeSpecies.TOOL, quantity 2 and reserved
        // at most 2.
        JsonArray toolArray = Converters.getArray(settlementObject, "tools");
        List<ToolStock> tools = new ArrayList<ToolStock>(Functions.collectionSizeOrDefault(toolArray, 10));

        for (JsonElement toolElement : (List<JsonElement>) toolArray) {
            JsonObject toolObject = JsonElements.asObject(toolElement);
            String toolId = Converters.getString(toolObject, "toolId");
            Identifiers.requireStorageIdentifier(toolId);
            long toolQuantity = Converters.getCount(toolObject, "quantity");
            long toolReserved = Converters.getCount(toolObject, "reserved");
            tools.add(new ToolStock(toolId, toolQuantity, toolReserved));
        }

        return new FoundingSnapshot(config, settlementId, woodcutter, pendingChunks, founders, facilities, trees, storage, workItems, claims, tools);
    }

    /**
     * Validates the batch text, then indexes the separate preview documents by previewId and pairs
     * each candidate with its preview. Every pair is checked with validateLandingPreviewMatch
     * before a LandingPreview and a ListItem are built. The result keeps candidates in batch order
     * and carries a config whose time is the earlier of receipt and batch expiry.
     */
    public static LandingPreviewBatch parseLandingPreviews(LandingPreviewResponse response, SyncState settings) {
        String rawPreviews = response.raw;
        validateLandingPreviewBatch(rawPreviews);

        JsonObject batch = JsonElements.asObject(Json.Default.parseToJsonElement(rawPreviews));

        long expiresAt = Instant.parse(Converters.getString(batch, "expiresAt")).toEpochMilli();

        Iterable previewRaws = response.previews;
        int previewCapacity = Priorities.mapCapacity(Functions.collectionSizeOrDefault(previewRaws, 10));
        if (previewCapacity < 16) {
            previewCapacity = 16;
        }

        LinkedHashMap previewsById = new LinkedHashMap(previewCapacity);

        // Preview documents are only parsed here, not validated. A preview becomes validated only
        // when some candidate refers to it; an unreferenced preview is never checked. A repeated
        // previewId keeps the later document.
        for (String previewText : (Iterable<String>) previewRaws) {
            JsonObject preview = JsonElements.asObject(Json.Default.parseToJsonElement(previewText));
            String previewId = Converters.getString(preview, "previewId");
            previewsById.put(previewId, preview);
        }

        JsonArray candidateArray = Converters.getArray(batch, "candidates");
        List<ListItem> parsedCandidates = new ArrayList<ListItem>(Functions.collectionSizeOrDefault(candidateArray, 10));

        for (JsonElement candidateElement : (List<JsonElement>) candidateArray) {
            JsonObject candidate = JsonElements.asObject(candidateElement);

            String candidatePreviewId = Converters.getString(candidate, "previewId");
            Object previewEntry = previewsById.get(candidatePreviewId);
            if (previewEntry == null) {
                throw new IllegalArgumentException("Required value was null.");
            }

            JsonObject preview = (JsonObject) previewEntry;
            // The text handed to validateLandingPreviewMatch is the serialization of the parsed
            // preview, so its 2097152-byte limit is measured on that form rather than on the
            // original string.
            String rawPreviewText = preview.toString();
            String requestId = Converters.getString(batch, "requestId");
            String previewId = Converters.getString(candidate, "previewId");

            // This call runs before anything is read from the preview, which lets the reads below
            // assume matching ids, equal landing, camp, polygon and summary, and a tile grid that
            // fills the bounds.
            validateLandingPreviewMatch(rawPreviewText, requestId, previewId, candidate);

            WorldPosition candidateCamp = Converters.getPosition(JsonElements.asObject((JsonElement) Priorities.getOrThrow("camp", candidate)));
            SiteSummary siteSummary = parseSiteSummary(JsonElements.asObject((JsonElement) Priorities.getOrThrow("siteSummary", candidate)));

            JsonArray previewTileArray = Converters.getArray(preview, "tiles");
            List<ChunkCell> previewTiles = new ArrayList<ChunkCell>(Functions.collectionSizeOrDefault(previewTileArray, 10));

            for (JsonElement tileRaw : (List<JsonElement>) previewTileArray) {
                JsonObject tile = JsonElements.asObject(tileRaw);

                int tileX = Math.toIntExact(Converters.getLong(tile, "x"));
                int tileY = Math.toIntExact(Converters.getLong(tile, "y"));
                int elevation = Math.toIntExact(Converters.getLong(tile, "elevation"));

                WorldPosition tilePos = new WorldPosition(tileX, tileY, elevation);
                String surfaceType = Converters.getString(tile, "surface");

                SurfaceType surface;
                switch (surfaceType) {
                    case "rock":
                        surface = SurfaceType.ROCK;
                        break;
                    case "coast":
                        surface = SurfaceType.SHORE;
                        break;
                    case "grass":
                        surface = SurfaceType.GRASS;
                        break;
                    case "ocean":
                        surface = SurfaceType.OCEAN;
                        break;
                    case "fresh_water":
                        surface = SurfaceType.FRESH_WATER;
                        break;
                    default:
                        throw new IllegalStateException("Unsupported landing preview surface");
                }

                // As with chunk tiles, every preview cell gets the preview document's single
                // timestamp.
                long updatedAt = Converters.getTimestamp(preview);
                boolean walkable = Converters.getBoolean(tile, "walkable");

                String featureId = Converters.getString(tile, "feature");
                String normalizedFeatureId = featureId.toUpperCase(Locale.ROOT);
                FeatureType feature = FeatureType.valueOf(normalizedFeatureId);

                ChunkCell parsedTile = new ChunkCell(tilePos, surface, updatedAt, walkable, feature);
                previewTiles.add(parsedTile);
            }

            JsonObject boundsObject = JsonElements.asObject((JsonElement) Priorities.getOrThrow("bounds", preview));
            String generatorVersion = Converters.getString(preview, "generatorVersion");
            String previewRequestId = Converters.getString(batch, "requestId");
            Identifiers.requireStorageIdentifier(previewRequestId);
            String candidatePreviewIdValidated = Converters.getString(candidate, "previewId");
            Identifiers.requireStorageIdentifier(candidatePreviewIdValidated);
            WorldPosition preferredLanding = Converters.getPosition(JsonElements.asObject((JsonElement) Priorities.getOrThrow("landing", preview)));
            WorldPosition campAnchor = Converters.getPosition(JsonElements.asObject((JsonElement) Priorities.getOrThrow("camp", preview)));

            JsonArray polygonArray = Converters.getArray(preview, "permittedPolygon");
            List<WorldPosition> permittedPolygon = new ArrayList<WorldPosition>(Functions.collectionSizeOrDefault(polygonArray, 10));

            for (JsonElement pointRaw : (List<JsonElement>) polygonArray) {
                JsonObject pointObject = JsonElements.asObject(pointRaw);
                permittedPolygon.add(Converters.getPosition(pointObject));
            }

            // The bounds were checked as longs in the validator; toIntExact adds the int range
            // limit and throws ArithmeticException beyond it.
            int bMinX = Math.toIntExact(Converters.getLong(boundsObject, "minX"));
            int bMinY = Math.toIntExact(Converters.getLong(boundsObject, "minY"));
            int bMaxX = Math.toIntExact(Converters.getLong(boundsObject, "maxX"));
            int bMaxY = Math.toIntExact(Converters.getLong(boundsObject, "maxY"));
            Bounds bounds = new Bounds(bMinX, bMinY, bMaxX, bMaxY);

            JsonArray buildableNowArray = Converters.getArray(preview, "buildableNowTiles");
            List<WorldPosition> buildableNowTiles = new ArrayList<WorldPosition>(Functions.collectionSizeOrDefault(buildableNowArray, 10));

            for (JsonElement tileRaw : (List<JsonElement>) buildableNowArray) {
                JsonObject tileObject = JsonElements.asObject(tileRaw);
                buildableNowTiles.add(Converters.getPosition(tileObject));
            }

            long previewUpdatedAt = Converters.getTimestamp(preview);
            long previewExpiresAt = Instant.parse(Converters.getString(preview, "expiresAt")).toEpochMilli();
            long previewRegionRevision = Converters.getCount(preview, "regionRevision");

            LandingPreview landingPreview = new LandingPreview(
                    generatorVersion,
                    previewRequestId,
                    candidatePreviewIdValidated,
                    preferredLanding,
                    campAnchor,
                    permittedPolygon,
                    bounds,
                    previewTiles,
                    siteSummary,
                    buildableNowTiles,
                    previewUpdatedAt,
                    previewExpiresAt,
                    previewRegionRevision
            );

            // The capability must be 32 to 512 characters long, inclusive; the batch validator
            // applies the same range, so this repeats that check on the value actually stored.
            String capability = Converters.getString(candidate, "capability");
            int capabilityLength = capability.length();
            if (!(32 <= capabilityLength && capabilityLength < 513)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            String candidatePreviewIdField = Converters.getString(candidate, "previewId");
            Identifiers.requireStorageIdentifier(candidatePreviewIdField);
            long candidateRegionRevision = Converters.getCount(candidate, "regionRevision");

            WorldPosition preferredLandingValue = Converters.getPosition(JsonElements.asObject((JsonElement) Priorities.getOrThrow("landing", candidate)));
            JsonArray candidatePolygonArray = Converters.getArray(candidate, "permittedPolygon");
            List<WorldPosition> candidatePolygon = new ArrayList<WorldPosition>(Functions.collectionSizeOrDefault(candidatePolygonArray, 10));

            for (JsonElement value : (List<JsonElement>) candidatePolygonArray) {
                JsonObject valueObject = JsonElements.asObject(value);
                candidatePolygon.add(Converters.getPosition(valueObject));
            }

            parsedCandidates.add(new ListItem(
                    capability,
                    candidatePreviewIdField,
                    candidateRegionRevision,
                    preferredLandingValue,
                    candidateCamp,
                    candidatePolygon,
                    siteSummary,
                    landingPreview
            ));
        }

        if (StringChecks.isBlank("1")) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        if (StringChecks.isBlank("founding-2026.08.14")) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        if (StringChecks.isBlank("founding-lumber-v1")) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // The config time is the earlier of receivedAt and the batch expiry: received at 1000 with
        // expiry 900 gives 900, and received at 800 gives 800.
        long deadline = response.receivedAt;
        long supportedVersion = deadline > expiresAt ? expiresAt : deadline;

        // Preview configs carry zero revision and region revision, since a landing batch has no
        // settlement revisions of its own.
        BlockerConfig blockerConfig = new BlockerConfig(
                "1",
                "founding-2026.08.14",
                "founding-lumber-v1",
                supportedVersion,
                0L,
                0L,
                settings
        );
        String requestId = Converters.getString(batch, "requestId");
        Identifiers.requireStorageIdentifier(requestId);

        return new LandingPreviewBatch(
                blockerConfig,
                requestId,
                expiresAt,
                new WoodcutterInfo(6),
                parsedCandidates,
                new TreeSpeciesRef(TreeSpecies.DEFAULT)
        );
    }

    /**
     * Checks the founding document's shape and rules without building anything, throwing on the
     * first violation. The third argument of requireFields names keys that the code below treats
     * as possibly absent or null: nextBoundaryAt here, and work, manifest and pendingWoodcutterId
     * for the settlement. Many getter calls discard their result and are kept only for the
     * checking the getter performs.
     */
    public static void validateFoundingSnapshot(JsonObject document) {
        Converters.requireFields(
                document,
                new String[]{"settlement", "serverTime", "needsContinuation", "publicClaims", "nextBoundaryAt"},
                SetUtils.setOf("nextBoundaryAt")
        );

        JsonObject settlementObject = JsonElements.asObject((JsonElement) Priorities.getOrThrow("settlement", document));
        Converters.requireFields(
                settlementObject,
                new String[]{"id", "regionId", "revision", "regionRevision", "visibilityRevision", "settledAt",
                        "rulesVersion", "claim", "facilities", "founders", "trees", "inventory", "tools", "work", "manifest",
                        "pendingWoodcutterId", "authorizedChunks"},
                CollectionFactory.setOf(new String[]{"work", "manifest", "pendingWoodcutterId"})
        );

        // Fixed counts: exactly six founders and two facilities, and 1 to 256 authorized chunks (a
        // count of 257 fails the check below).
        if (Converters.getArray(settlementObject, "founders").size() != 6) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        if (Converters.getArray(settlementObject, "facilities").size() != 2) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        int chunkCount = Converters.getArray(settlementObject, "authorizedChunks").size();
        if (!(1 <= chunkCount && chunkCount < 257)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // At least one inventory entry must hold TreeSpecies.RESOURCE; parse later requires that
        // there be only one.
        boolean hasResource = false;
        for (JsonElement item : (List<JsonElement>) Converters.getArray(settlementObject, "inventory")) {
            if (Converters.getString(JsonElements.asObject(item), "resourceId").equals(TreeSpecies.RESOURCE)) {
                hasResource = true;
                break;
            }
        }

        if (!hasResource) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        Converters.getTimestamp(document);
        Converters.getBoolean(document, "needsContinuation");

        // nextBoundaryAt may be absent or null; otherwise its text content must parse as an
        // ISO-8601 instant.
        JsonElement nextBoundaryElement = (JsonElement) document.get("nextBoundaryAt");
        if (nextBoundaryElement instanceof JsonNull) {
            nextBoundaryElement = null;
        }

        if (nextBoundaryElement != null) {
            String nextBoundaryAt = JsonElements.asPrimitive(nextBoundaryElement).getContent();
            if (nextBoundaryAt != null) {
                Instant.parse(nextBoundaryAt);
            }
        }

        // At most 256 public claims are allowed, and each gets the same checks as the first phase
        // of parsePublicClaim.
        List claimElements = Converters.getArray(document, "publicClaims");
        if (claimElements.size() > 256) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        for (JsonElement claimElement : (List<JsonElement>) claimElements) {
            JsonObject publicClaim = JsonElements.asObject(claimElement);
            Converters.requireFields(publicClaim, new String[]{"settlementId", "anchor", "coarseBoundary"}, EmptyStringSet.INSTANCE);

            Object parsedClaimId;
            try {
                parsedClaimId = UUID.fromString(Converters.getString(publicClaim, "settlementId"));
            } catch (Throwable error) {
                parsedClaimId = new Result.Failure(error);
            }

            if (parsedClaimId instanceof Result.Failure) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            Converters.validateObject(JsonElements.asObject((JsonElement) Priorities.getOrThrow("anchor", publicClaim)));
            List coarseBoundary = Converters.getArray(publicClaim, "coarseBoundary");
            if (coarseBoundary.size() != 4) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            for (JsonElement point : (List<JsonElement>) coarseBoundary) {
                Converters.validateObject(JsonElements.asObject(point));
            }
        }

        // These calls exist only for their checks: visibilityRevision must read as a count and
        // settledAt must parse as an instant.
        Converters.getCount(settlementObject, "visibilityRevision");
        Instant.parse(Converters.getString(settlementObject, "settledAt"));
        Converters.getString(settlementObject, "rulesVersion");

        // pendingWoodcutterId is optional, but when it is present and not null it must be a UUID.
        JsonElement pendingElement = (JsonElement) settlementObject.get("pendingWoodcutterId");
        if (pendingElement instanceof JsonNull) {
            pendingElement = null;
        }

        if (pendingElement != null) {
            String pendingWoodcutterId = JsonElements.asPrimitive(pendingElement).getContent();
            if (pendingWoodcutterId != null) {
                Object parsedPendingId;
                try {
                    parsedPendingId = UUID.fromString(pendingWoodcutterId);
                } catch (Throwable error) {
                    parsedPendingId = new Result.Failure(error);
                }

                if (parsedPendingId instanceof Result.Failure) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }

        // The settlement id and region id must both be UUIDs; parse additionally applies the
        // storage identifier rule to the settlement id.
        Object parsedSettlementId;
        try {
            parsedSettlementId = UUID.fromString(Converters.getString(settlementObject, "id"));
        } catch (Throwable error) {
            parsedSettlementId = new Result.Failure(error);
        }

        if (parsedSettlementId instanceof Result.Failure) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        Object parsedRegionId;
        try {
            parsedRegionId = UUID.fromString(Converters.getString(settlementObject, "regionId"));
        } catch (Throwable error) {
            parsedRegionId = new Result.Failure(error);
        }

        if (parsedRegionId instanceof Result.Failure) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // The settlement's own claim needs integer anchor coordinates and a boundary of 3 to 128
        // points, each passing validateObject.
        JsonObject claimObject = JsonElements.asObject((JsonElement) Priorities.getOrThrow("claim", settlementObject));
        Converters.requireFields(claimObject, new String[]{"anchorX", "anchorY", "boundary"}, EmptyStringSet.INSTANCE);
        Converters.getLong(claimObject, "anchorX");
        Converters.getLong(claimObject, "anchorY");

        List boundaryElements = Converters.getArray(claimObject, "boundary");
        int boundarySize = boundaryElements.size();
        if (!(3 <= boundarySize && boundarySize < 129)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        for (JsonElement point : (List<JsonElement>) boundaryElements) {
            Converters.validateObject(JsonElements.asObject(point));
        }

        for (JsonElement facilityElement : (List<JsonElement>) Converters.getArray(settlementObject, "facilities")) {
            JsonObject facilityObject = JsonElements.asObject(facilityElement);
            Converters.requireFields(facilityObject, new String[]{"contentId", "position"}, EmptyStringSet.INSTANCE);
            Converters.validateObject(JsonElements.asObject((JsonElement) Priorities.getOrThrow("position", facilityObject)));
        }

        // Each founder needs a UUID id and a sequence value from 1 to 6. Uniqueness of ids or
        // sequences is not checked here.
        for (JsonElement founderElement : (List<JsonElement>) Converters.getArray(settlementObject, "founders")) {
            JsonObject founderObject = JsonElements.asObject(founderElement);
            Converters.requireFields(founderObject, new String[]{"id", "sequence", "name", "jobId", "position"}, EmptyStringSet.INSTANCE);

            Object parsedFounderId;
            try {
                parsedFounderId = UUID.fromString(Converters.getString(founderObject, "id"));
            } catch (Throwable error) {
                parsedFounderId = new Result.Failure(error);
            }

            if (parsedFounderId instanceof Result.Failure) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            int founderSequence = Converters.getInt(founderObject);
            if (!(1 <= founderSequence && founderSequence < 7)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            Converters.validateObject(JsonElements.asObject((JsonElement) Priorities.getOrThrow("position", founderObject)));
        }

        // Each tree needs a UUID id, counts for designationSequence and charges, and a valid
        // position. parse derives the tree's status and optional designation from these two
        // counts.
        for (JsonElement treeElement : (List<JsonElement>) Converters.getArray(settlementObject, "trees")) {
            JsonObject treeObject = JsonElements.asObject(treeElement);
            Converters.requireFields(treeObject, new String[]{"id", "designationSequence", "charges", "position"}, EmptyStringSet.INSTANCE);

            Object parsedTreeId;
            try {
                parsedTreeId = UUID.fromString(Converters.getString(treeObject, "id"));
            } catch (Throwable error) {
                parsedTreeId = new Result.Failure(error);
            }

            if (parsedTreeId instanceof Result.Failure) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            Converters.getCount(treeObject, "designationSequence");
            Converters.getCount(treeObject, "charges");
            Converters.validateObject(JsonElements.asObject((JsonElement) Priorities.getOrThrow("position", treeObject)));
        }

        // Every inventory entry, matching or not, must carry the three counts, so a malformed
        // non-resource entry still fails validation.
        for (JsonElement inventoryElement : (List<JsonElement>) Converters.getArray(settlementObject, "inventory")) {
            JsonObject inventoryObject = JsonElements.asObject(inventoryElement);
            Converters.requireFields(inventoryObject, new String[]{"resourceId", "quantity", "reservedInbound", "capacity"}, EmptyStringSet.INSTANCE);
            Converters.getCount(inventoryObject, "quantity");
            Converters.getCount(inventoryObject, "reservedInbound");
            Converters.getCount(inventoryObject, "capacity");
        }

        // Exactly one tool entry is allowed. It must be TreeSpecies.TOOL with quantity exactly 2
        // and reserved no greater than quantity; reserved 3 with quantity 2 is rejected.
        List toolElements = Converters.getArray(settlementObject, "tools");
        if (toolElements.size() != 1) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        for (JsonElement toolElement : (List<JsonElement>) toolElements) {
            JsonObject toolObject = JsonElements.asObject(toolElement);
            Converters.requireFields(toolObject, new String[]{"toolId", "quantity", "reserved"}, EmptyStringSet.INSTANCE);

            if (!Converters.getString(toolObject, "toolId").equals(TreeSpecies.TOOL)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            if (Converters.getCount(toolObject, "quantity") != 2L) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            if (Converters.getCount(toolObject, "reserved") > Converters.getCount(toolObject, "quantity")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }

        // Each authorized chunk needs integer coordinates and a UUID grant id; parse later
        // requires one chunk document per distinct grant id.
        for (JsonElement chunkElement : (List<JsonElement>) Converters.getArray(settlementObject, "authorizedChunks")) {
            JsonObject chunkObject = JsonElements.asObject(chunkElement);
            Converters.requireFields(chunkObject, new String[]{"chunkX", "chunkY", "authorizationGrantId"}, EmptyStringSet.INSTANCE);
            Converters.getLong(chunkObject, "chunkX");
            Converters.getLong(chunkObject, "chunkY");

            Object parsedGrantId;
            try {
                parsedGrantId = UUID.fromString(Converters.getString(chunkObject, "authorizationGrantId"));
            } catch (Throwable error) {
                parsedGrantId = new Result.Failure(error);
            }

            if (parsedGrantId instanceof Result.Failure) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }

        // A work object, when present, must be at the "harvest" stage, name a founder and a tree
        // by UUID, and carry a parsable startedAt. Whether those ids exist among the founders and
        // trees is not checked.
        JsonElement workElement = (JsonElement) settlementObject.get("work");
        if (workElement instanceof JsonNull) {
            workElement = null;
        }

        if (workElement != null) {
            JsonObject workObject = JsonElements.asObject(workElement);
            Converters.requireFields(workObject, new String[]{"founderId", "treeId", "stage", "startedAt"}, EmptyStringSet.INSTANCE);

            if (!Converters.getString(workObject, "stage").equals("harvest")) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            Object parsedFounderId;
            try {
                parsedFounderId = UUID.fromString(Converters.getString(workObject, "founderId"));
            } catch (Throwable error) {
                parsedFounderId = new Result.Failure(error);
            }

            if (parsedFounderId instanceof Result.Failure) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            Object parsedTreeId;
            try {
                parsedTreeId = UUID.fromString(Converters.getString(workObject, "treeId"));
            } catch (Throwable error) {
                parsedTreeId = new Result.Failure(error);
            }

            if (parsedTreeId instanceof Result.Failure) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            Instant.parse(Converters.getString(workObject, "startedAt"));
        }

        // A manifest, when present, must carry TreeSpecies.RESOURCE, UUID founder and tree ids, a
        // quantity of at least 1 and a parsable departedAt. parse builds the work item from it in
        // place of the work object.
        JsonElement manifestElement = (JsonElement) settlementObject.get("manifest");
        if (manifestElement instanceof JsonNull) {
            manifestElement = null;
        }

        if (manifestElement != null) {
            JsonObject manifestObject = JsonElements.asObject(manifestElement);
            Converters.requireFields(
                    manifestObject,
                    new String[]{"founderId", "treeId", "resourceId", "quantity", "departedAt"},
                    EmptyStringSet.INSTANCE
            );

            if (!Converters.getString(manifestObject, "resourceId").equals(TreeSpecies.RESOURCE)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            Object parsedFounderId;
            try {
                parsedFounderId = UUID.fromString(Converters.getString(manifestObject, "founderId"));
            } catch (Throwable error) {
                parsedFounderId = new Result.Failure(error);
            }

            if (parsedFounderId instanceof Result.Failure) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            Object parsedTreeId;
            try {
                parsedTreeId = UUID.fromString(Converters.getString(manifestObject, "treeId"));
            } catch (Throwable error) {
                parsedTreeId = new Result.Failure(error);
            }

            if (parsedTreeId instanceof Result.Failure) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            if (Converters.getCount(manifestObject, "quantity") < 1L) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            Instant.parse(Converters.getString(manifestObject, "departedAt"));
        }
    }

    /**
     * Checks a landing-preview batch without building anything. The text must be at most 262144
     * UTF-8 bytes, requestId must be a UUID, expiresAt must parse, and there must be 1 to 8
     * candidates. Each candidate must meet the field, id, revision, geometry and summary rules
     * below.
     */
    public static void validateLandingPreviewBatch(String raw) {
        byte[] bytes = raw.getBytes(TextCharsets.UTF_8);
        if (bytes.length > 262144) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        JsonObject batch = JsonElements.asObject(Json.Default.parseToJsonElement(raw));
        Converters.requireFields(batch, new String[]{"requestId", "expiresAt", "serverTime", "candidates"}, EmptyStringSet.INSTANCE);

        Object parsedRequestId;
        try {
            parsedRequestId = UUID.fromString(Converters.getString(batch, "requestId"));
        } catch (Throwable error) {
            parsedRequestId = new Result.Failure(error);
        }

        if (parsedRequestId instanceof Result.Failure) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        Instant.parse(Converters.getString(batch, "expiresAt"));
        Converters.getTimestamp(batch);

        int candidateCount = Converters.getArray(batch, "candidates").size();
        if (!(1 <= candidateCount && candidateCount < 9)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        for (JsonElement candidateElement : (List<JsonElement>) Converters.getArray(batch, "candidates")) {
            JsonObject candidate = JsonElements.asObject(candidateElement);
            Converters.requireFields(
                    candidate,
                    new String[]{"capability", "regionId", "regionRevision", "anchorX", "anchorY",
                            "landing", "camp", "permittedPolygon", "siteSummary", "previewId"},
                    EmptyStringSet.INSTANCE
            );

            // A capability of 32 to 512 characters is accepted; 31 or 513 is rejected.
            int capabilityLength = Converters.getString(candidate, "capability").length();
            if (!(32 <= capabilityLength && capabilityLength < 513)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            Object parsedRegionId;
            try {
                parsedRegionId = UUID.fromString(Converters.getString(candidate, "regionId"));
            } catch (Throwable error) {
                parsedRegionId = new Result.Failure(error);
            }

            if (parsedRegionId instanceof Result.Failure) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            Object parsedPreviewId;
            try {
                parsedPreviewId = UUID.fromString(Converters.getString(candidate, "previewId"));
            } catch (Throwable error) {
                parsedPreviewId = new Result.Failure(error);
            }

            if (parsedPreviewId instanceof Result.Failure) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // Candidate region revisions start at 1; validateLandingPreviewMatch later requires
            // the preview to carry the same revision.
            if (Converters.getCount(candidate, "regionRevision") < 1L) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            Converters.getLong(candidate, "anchorX");
            Converters.getLong(candidate, "anchorY");
            Converters.validateObject(JsonElements.asObject((JsonElement) Priorities.getOrThrow("landing", candidate)));
            Converters.validateObject(JsonElements.asObject((JsonElement) Priorities.getOrThrow("camp", candidate)));

            // The permitted polygon needs 3 to 128 points. The same array must later equal the
            // preview's polygon element for element, and it drives the winding test.
            List polygonElements = Converters.getArray(candidate, "permittedPolygon");
            int polygonSize = polygonElements.size();
            if (!(3 <= polygonSize && polygonSize < 129)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            for (JsonElement point : (List<JsonElement>) polygonElements) {
                Converters.validateObject(JsonElements.asObject(point));
            }

            JsonObject summaryObject = JsonElements.asObject((JsonElement) Priorities.getOrThrow("siteSummary", candidate));
            Converters.requireFields(
                    summaryObject,
                    new String[]{"claimTileCount", "treeCoveredTileCount", "buildableNowTileCount", "largestBuildableNowZoneTileCount"},
                    EmptyStringSet.INSTANCE
            );
            // Called only so that each summary count is proven to fit in an int; the result is
            // discarded.
            parseSiteSummary(summaryObject);
        }
    }

    /**
     * Checks that a preview document belongs to the given request and candidate and is internally
     * consistent. It throws on the first failed rule, covering size, versions, matching ids and
     * copied values, bounds, a complete tile grid, and buildable tiles that lie on walkable,
     * featureless grass inside the permitted polygon.
     */
    public static void validateLandingPreviewMatch(String rawPreview, String requestId, String previewId, JsonObject candidate) {
        byte[] bytes = rawPreview.getBytes(TextCharsets.UTF_8);
        if (bytes.length > 2097152) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        JsonObject preview = JsonElements.asObject(Json.Default.parseToJsonElement(rawPreview));
        Converters.requireFields(
                preview,
                new String[]{"schemaVersion", "generatorVersion", "requestId", "previewId", "landing", "camp",
                        "permittedPolygon", "bounds", "tiles", "siteSummary", "buildableNowTiles", "serverTime",
                        "expiresAt", "regionRevision"},
                EmptyStringSet.INSTANCE
        );

        if (!Converters.getString(preview, "schemaVersion").equals("landing-preview.v1")) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        if (!Converters.getString(preview, "generatorVersion").equals("founding-world-v1")) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // The preview must echo both the batch's requestId and the candidate's previewId; a
        // preview filed under the right id but naming another request is rejected.
        if (!(Converters.getString(preview, "requestId").equals(requestId) && Converters.getString(preview, "previewId").equals(previewId))) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        if (Converters.getCount(preview, "regionRevision") != Converters.getCount(candidate, "regionRevision")) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        JsonObject previewLanding = JsonElements.asObject((JsonElement) Priorities.getOrThrow("landing", preview));
        JsonObject candidateLanding = JsonElements.asObject((JsonElement) Priorities.getOrThrow("landing", candidate));
        // The parsed JSON values are compared by equality, so objects match regardless of key
        // order while arrays must match element by element and in order. Landing, camp, polygon
        // and site summary must all be identical between preview and candidate.
        if (!ObjectUtils.areEqual(previewLanding, candidateLanding)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        JsonObject previewCamp = JsonElements.asObject((JsonElement) Priorities.getOrThrow("camp", preview));
        JsonObject candidateCamp = JsonElements.asObject((JsonElement) Priorities.getOrThrow("camp", candidate));
        if (!ObjectUtils.areEqual(previewCamp, candidateCamp)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        JsonArray previewPolygon = Converters.getArray(preview, "permittedPolygon");
        JsonArray candidatePolygon = Converters.getArray(candidate, "permittedPolygon");
        if (!ObjectUtils.areEqual(previewPolygon, candidatePolygon)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        JsonObject previewSummary = JsonElements.asObject((JsonElement) Priorities.getOrThrow("siteSummary", preview));
        JsonObject candidateSummary = JsonElements.asObject((JsonElement) Priorities.getOrThrow("siteSummary", candidate));
        if (!ObjectUtils.areEqual(previewSummary, candidateSummary)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        JsonObject summaryObject = JsonElements.asObject((JsonElement) Priorities.getOrThrow("siteSummary", preview));
        Converters.requireFields(
                summaryObject,
                new String[]{"claimTileCount", "treeCoveredTileCount", "buildableNowTileCount", "largestBuildableNowZoneTileCount"},
                EmptyStringSet.INSTANCE
        );
        parseSiteSummary(summaryObject);

        // The preview's serverTime may equal expiresAt but must not be later; both are parsed here
        // as ISO-8601 text.
        if (Instant.parse(Converters.getString(preview, "serverTime")).isAfter(Instant.parse(Converters.getString(preview, "expiresAt")))) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        JsonObject boundsObject = JsonElements.asObject((JsonElement) Priorities.getOrThrow("bounds", preview));
        Converters.requireFields(boundsObject, new String[]{"minX", "minY", "maxX", "maxY"}, EmptyStringSet.INSTANCE);
        long minX = Converters.getLong(boundsObject, "minX");
        long minY = Converters.getLong(boundsObject, "minY");
        long maxX = Converters.getLong(boundsObject, "maxX");
        long maxY = Converters.getLong(boundsObject, "maxY");

        // Bounds are inclusive on both ends, so the grid is (maxX − minX + 1) × (maxY − minY + 1)
        // tiles. Bounds 0..9 by 0..4 give 10 × 5 = 50, and the preview must then list exactly 50
        // tiles. The area must lie between 1 and 8192.
        if (!(maxX >= minX && maxY >= minY)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        long width = Math.addExact(maxX - minX, 1L);
        long area = Math.multiplyExact(width, Math.addExact(maxY - minY, 1L));
        if (!(1L <= area && area < 8193L && Converters.getArray(preview, "tiles").size() == area)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // Tiles are indexed by (x, y). With the count equal to the area, every tile inside the
        // bounds and no position repeated, the tiles fill the bounds rectangle exactly once; the
        // buildable check below looks tiles up in this map.
        HashMap tilesByPosition = new HashMap<>();
        Iterator tileIterator = Converters.getArray(preview, "tiles").iterator();
        while (tileIterator.hasNext()) {
            JsonObject tile = JsonElements.asObject((JsonElement) tileIterator.next());
            Converters.requireFields(
                    tile,
                    new String[]{"x", "y", "elevation", "surface", "walkable", "feature"},
                    EmptyStringSet.INSTANCE
            );

            long tileX = Converters.getLong(tile, "x");
            if (!(minX <= tileX && tileX <= maxX)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            long tileY = Converters.getLong(tile, "y");
            if (!(minY <= tileY && tileY <= maxY)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            Long keyX = Converters.getLong(tile, "x");
            Long keyY = Converters.getLong(tile, "y");
            if (tilesByPosition.put(new ChunkKey(keyX, keyY), tile) != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // Unlike chunk tiles, preview surfaces are checked against SURFACE_TYPES here, so the
            // switch in parseLandingPreviews does not meet an unknown name after this validation.
            if (!SURFACE_TYPES.contains(Converters.getString(tile, "surface"))) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            Converters.getBoolean(tile, "walkable");
            if (!CollectionFactory.setOf(new String[]{"none", "tree", "stump"}).contains(Converters.getString(tile, "feature"))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }

        // The polygon is read into positions once, before the buildable loop, and is reused in
        // that loop for every tile's inside test.
        JsonArray polygonArray = Converters.getArray(preview, "permittedPolygon");
        List<WorldPosition> polygon = new ArrayList<WorldPosition>(Functions.collectionSizeOrDefault(polygonArray, 10));
        for (JsonElement point : (List<JsonElement>) polygonArray) {
            polygon.add(Converters.getPosition(JsonElements.asObject(point)));
        }

        // Each buildable tile must lie inside the bounds, appear once, and name an existing grid
        // tile that is walkable, grass and featureless. Its centre must also fall inside the
        // permitted polygon or on its edge.
        HashSet buildableTiles = new HashSet<>();
        Iterator buildableIterator = Converters.getArray(preview, "buildableNowTiles").iterator();
        while (buildableIterator.hasNext()) {
            JsonObject buildableObject = JsonElements.asObject((JsonElement) buildableIterator.next());
            Converters.validateObject(buildableObject);
            long tileX = Converters.getLong(buildableObject, "x");
            long tileY = Converters.getLong(buildableObject, "y");

            if (!(minX <= tileX && tileX <= maxX && minY <= tileY && tileY <= maxY)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            Long keyX = tileX;
            Long keyY = tileY;
            if (!buildableTiles.add(new ChunkKey(keyX, keyY))) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            Object tileEntry = tilesByPosition.get(new ChunkKey(keyX, keyY));
            if (tileEntry == null) {
                throw new IllegalArgumentException("Required value was null.");
            }

            JsonObject tile = (JsonObject) tileEntry;
            if (!(Converters.getBoolean(tile, "walkable")
                    && Converters.getString(tile, "surface").equals("grass")
                    && Converters.getString(tile, "feature").equals("none"))) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // Doubled coordinates: the tile centre lands on odd values, polygon vertices on even ones.
            BigInteger pointX = BigInteger.valueOf(Math.toIntExact(tileX)).shiftLeft(1).add(BigInteger.ONE);
            // Tile (3, -2) has its centre at (7, -3), while a vertex (4, 0) sits at (8, 0), so a
            // centre can never coincide with a vertex. BigInteger keeps the cross products below
            // exact: doubled int coordinates reach about 2^32, their differences about 2^33, and
            // the products go beyond the long range.
            BigInteger pointY = BigInteger.valueOf(Math.toIntExact(tileY)).shiftLeft(1).add(BigInteger.ONE);

            // Winding-number test; a centre lying on an edge counts as inside.
            IndexIterator edges = new IndexIterator(0, polygon.size() - 1, 1);
            // Edge i runs from vertex i to vertex i + 1, and the modulo closes the polygon by
            // joining the last vertex back to the first.
            int winding = 0;
            boolean onEdge = false;
            while (edges.hasNext) {
                int edgeIndex = edges.nextInt();
                WorldPosition start = polygon.get(edgeIndex);
                WorldPosition end = polygon.get((edgeIndex + 1) % polygon.size());

                BigInteger startX = doubled(start.x);
                BigInteger startY = doubled(start.y);
                BigInteger endX = doubled(end.x);
                BigInteger endY = doubled(end.y);

                // The cross product of the edge direction with the vector to the point is positive
                // when the point lies to the left of the directed edge. For an edge from (0, 0) to
                // (4, 0) and the point (1, 1), it is 4 × 1 − 1 × 0 = 4, so the point is on the
                // left.
                BigInteger cross = endX.subtract(startX).multiply(pointY.subtract(startY))
                        .subtract(pointX.subtract(startX).multiply(endY.subtract(startY)));

                // A zero cross product means the point is on the edge's line; it is on the segment
                // only if it also falls within the edge's x and y ranges, and then the search
                // stops at once.
                if (cross.equals(BigInteger.ZERO)) {
                    BigInteger lowX = startX.compareTo(endX) > 0 ? endX : startX;
                    BigInteger highX = startX.compareTo(endX) < 0 ? endX : startX;
                    if (pointX.compareTo(lowX) >= 0 && pointX.compareTo(highX) <= 0) {
                        BigInteger lowY = startY.compareTo(endY) <= 0 ? startY : endY;
                        BigInteger highY = startY.compareTo(endY) >= 0 ? startY : endY;
                        if (pointY.compareTo(lowY) >= 0 && pointY.compareTo(highY) <= 0) {
                            onEdge = true;
                            break;
                        }
                    }
                }

                // An upward edge with the point on its left adds one, and a downward edge with the
                // point on its right subtracts one. The half-open y test counts a vertex for only
                // one of its edges. Since centre y is odd and vertex y even, the two never tie
                // anyway.
                if (startY.compareTo(pointY) <= 0 && endY.compareTo(pointY) > 0 && cross.signum() > 0) {
                    winding++;
                }

                if (startY.compareTo(pointY) > 0 && endY.compareTo(pointY) <= 0 && cross.signum() < 0) {
                    winding--;
                }
            }

            // Any non-zero winding counts as inside, so clockwise and counter-clockwise polygons
            // both work; only a centre that is off every edge with winding zero is rejected.
            if (!onEdge && winding == 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }

        // The number of distinct buildable tiles must equal the buildableNowTileCount stated in
        // the preview's own site summary.
        if (buildableTiles.size() != parseSiteSummary(JsonElements.asObject((JsonElement) Priorities.getOrThrow("siteSummary", preview))).buildableNowTileCount) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

}

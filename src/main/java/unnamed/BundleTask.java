/*
 * Verifies and loads packaged runtime bundles, or hands out a scheduler id, depending on the kind
 * given at construction. call dispatches on kind and casts payload to the type that branch needs:
 * a BundleArchive for the audio loader, a DatabaseHolder for the id counter, or a UiBundleSource
 * for the UI manifest check. Both bundle branches work in the same order. They read a size-bounded
 * manifest, validate its structure and cross-references, compare the declared file set with the
 * files actually present, and then read each file to check its size and digest before returning
 * the built bundle. A failed check in either bundle branch ends it through a failure helper
 * followed by return null.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

/**
 * A Callable whose call runs one of three jobs picked by kind; both fields are final and set only
 * in the constructor.
 */
public final class BundleTask implements Callable {
    /**
     * Selects the branch in call: 0 loads the audio bundle, 1 advances the scheduler id, and every
     * other value verifies the UI bundle.
     */
    public final int kind;
    /**
     * Input for the chosen branch. Its runtime type has to match kind (BundleArchive for 0,
     * DatabaseHolder for 1, UiBundleSource otherwise), or the cast in that branch throws
     * ClassCastException.
     */
    public final Object payload;

    /**
     * Stores both arguments as given; nothing is checked until call runs.
     */
    public BundleTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Validates the audio archive in payload and returns an AudioBundle of the parsed metadata
     * plus the per-path load policies. It reads and screens audio/metadata.json, then derives from
     * each available asset the files that must exist, their load class and their checksum. It
     * compares that set with the archive listing and finally reads each listed file to check its
     * size and SHA-256 digest. Cancellation is polled inside each loop so a long verification can
     * stop early.
     */
    private final Object loadAudioBundle() {
        try {
            BundleArchive archive = (BundleArchive) this.payload;
            // The manifest read is bounded by 1048576 bytes (1 MiB), and the length test below
            // rejects any result above that bound.
            byte[] manifestBytes = archive.readBounded(1048576L, "audio/metadata.json");
            if (manifestBytes.length > 1048576L) {
                Preconditions.throwFailure("Oversized audio manifest");
                return null;
            }
            Charset utf8 = StandardCharsets.UTF_8;
            // Decoded once as UTF-8, so the pattern screen and the parser see the same text.
            String metadataJson = new String(manifestBytes, utf8);
            // The raw text is rejected if any of the three validator patterns matches anywhere in
            // it, before parsing, so such content is refused wherever it sits in the JSON.
            if (JsonValidator.sensitiveKeyPattern.pattern.matcher(metadataJson).find()
                    || JsonValidator.urlPattern.pattern.matcher(metadataJson).find()
                    || JsonValidator.bearerTokenPattern.pattern.matcher(metadataJson).find()) {
                Preconditions.throwFailure("Packaged audio metadata contains a provider capability");
                return null;
            }
            AudioMetadataResult parsed;
            try {
                // Parsing yields both the metadata and the per-output records used later for size
                // checks.
                parsed = AudioMetadataValidator.parseAudioMetadata(metadataJson);
            } catch (FailureException e) {
                // Metadata format errors propagate; any other argument error means invalid metadata.
                throw e;
            } catch (IllegalArgumentException e) {
                Preconditions.throwFailure("Invalid audio metadata");
                return null;
            }
            AudioMetadata metadata = parsed.metadata;
            // The manifest itself belongs to the expected archive listing. It never enters
            // checksums, so it is listed but not hashed here unless an asset also names that path.
            String[] initialPaths = {"audio/metadata.json"};
            LinkedHashSet expectedPaths = new LinkedHashSet<>(MathUtils.mapCapacity(1));
            CollectionFactory.addAllTo(initialPaths, expectedPaths);
            // loadPolicies maps each normalized path to its AudioPathPolicy and is returned with
            // the bundle. checksums maps each path to its expected digest string and drives the
            // read loop below. streamedAssets records which asset and bus own each streamed path.
            // All three keep insertion order.
            LinkedHashMap loadPolicies = new LinkedHashMap<>();
            LinkedHashMap checksums = new LinkedHashMap<>();
            Map streamedAssets = new LinkedHashMap<>();
            // Only assets marked AVAILABLE add paths. Because the listing must match exactly,
            // files of any other asset must not be present in the archive at all.
            for (RequestSpec asset : (Collection<RequestSpec>) metadata.assets.values()) {
                CancellationCheck.checkCancelled();
                AssetAvailability availability = asset.availability;
                AudioBus bus = asset.bus;
                if (availability == AssetAvailability.AVAILABLE) {
                    AudioCategory category = asset.category;
                    LoadPolicy loadPolicy = asset.loadPolicy;
                    AudioCategory music = AudioCategory.MUSIC;
                    LoadPolicy stream = LoadPolicy.STREAM;
                    Class policyClass;
                    // A streamed asset must be MUSIC with STREAM on the MUSIC bus, or AMBIENCE
                    // with STREAM on the AMBIENCE bus; these get DataWrapper as their policy
                    // class.
                    if (category == music && loadPolicy == stream && bus == AudioBus.MUSIC
                            || category == AudioCategory.AMBIENCE && loadPolicy == stream && bus == AudioBus.AMBIENCE) {
                        policyClass = DataWrapper.class;
                    } else {
                        AudioCategory sfx = AudioCategory.SFX;
                        LoadPolicy load = LoadPolicy.LOAD;
                        // Otherwise the asset must be SFX with LOAD on the EFFECTS bus, or VOICE
                        // with LOAD on the VOICE bus, and gets SoundPoolHandle. Any other
                        // combination, such as MUSIC with LOAD, is rejected.
                        if ((category != sfx || loadPolicy != load || bus != AudioBus.EFFECTS)
                                && (category != AudioCategory.VOICE || loadPolicy != load || bus != AudioBus.VOICE)) {
                            Preconditions.throwFailure("Audio category, bus, and load policy disagree");
                            return null;
                        }
                        policyClass = SoundPoolHandle.class;
                    }
                    for (Constraint file : (List<Constraint>) asset.constraints) {
                        String path = file.path;
                        String checksum = file.checksum;
                        // Paths are normalized to sit under audio/: music/theme.ogg becomes
                        // audio/music/theme.ogg, while audio/sfx/hit.wav stays as it is. The
                        // output lookup below strips the prefix again.
                        if (!StringUtils.startsWith(path, "audio/", false)) {
                            path = "audio/".concat(path);
                        }
                        AudioPathPolicy policy = new AudioPathPolicy(policyClass, path);
                        if (policyClass.equals(DataWrapper.class)) {
                            // A streamed path may belong to only one asset on one bus.
                            String assetId = asset.name;
                            ChecksumPair owner = new ChecksumPair(assetId, bus);
                            // The same asset on the same bus may list a path twice, because the
                            // owner pairs compare equal; a second asset naming that path fails.
                            ChecksumPair previousOwner = (ChecksumPair) streamedAssets.putIfAbsent(path, owner);
                            if (previousOwner != null && !previousOwner.equals(owner)) {
                                Preconditions.throwFailure("A streamed audio path cannot be shared by distinct assets");
                                return null;
                            }
                        }
                        // A path may appear under several assets only if every occurrence yields
                        // an equal policy. The first policy seen is the one kept.
                        AudioPathPolicy previousPolicy = (AudioPathPolicy) loadPolicies.putIfAbsent(path, policy);
                        if (previousPolicy != null && !previousPolicy.equals(policy)) {
                            Preconditions.throwFailure("Audio path has conflicting load policies");
                            return null;
                        }
                        // Likewise the first checksum recorded for a path is kept. A later
                        // different value rejects the bundle, and an equal repeat is accepted.
                        String previousChecksum = (String) checksums.putIfAbsent(path, checksum);
                        if (previousChecksum != null && !previousChecksum.equals(checksum)) {
                            Preconditions.throwFailure("Audio path has conflicting checksums");
                            return null;
                        }
                        // Only paths that passed all three conflict checks join the expected
                        // listing.
                        expectedPaths.add(path);
                    }
                }
            }
            // The archive root must be an existing directory before it is walked.
            FileDescriptor root = (FileDescriptor) archive.root;
            if (!root.exists() || !root.isDirectory()) {
                Preconditions.throwFailure("Audio bundle is missing");
                return null;
            }
            LinkedHashSet actualPaths = new LinkedHashSet<>();
            // Walks the archive from its root with an empty path prefix and fills actualPaths with
            // the files found.
            BundleArchive.collectPaths(archive, actualPaths, root, "", 0);
            // Set equality demands an exact match, regardless of order: a missing expected file
            // and an extra unlisted file both fail.
            if (!actualPaths.equals(expectedPaths)) {
                Preconditions.throwFailure("Runtime audio inventory mismatch");
                return null;
            }
            // totalBytes sums every file read so the whole bundle stays within 268435456 bytes
            // (256 MiB), while each single file is bounded by 67108864 bytes (64 MiB). For
            // example, four 60 MiB files total 240 MiB and pass, but a fifth brings the sum to 300
            // MiB and is rejected.
            long totalBytes = 0L;
            for (Map.Entry entry : (Set<Map.Entry>) checksums.entrySet()) {
                String path = (String) entry.getKey();
                String expectedChecksum = (String) entry.getValue();
                CancellationCheck.checkCancelled();
                // Reading follows the insertion order of checksums, so the first file over a limit
                // stops the loop before later files are read.
                byte[] content = archive.readBounded(67108864L, path);
                if (content.length > 67108864L) {
                    Preconditions.throwFailure("Oversized audio bundle file");
                    return null;
                }
                totalBytes += (long) content.length;
                if (totalBytes > 268435456L) {
                    Preconditions.throwFailure("Runtime audio bundle is too large");
                    return null;
                }
                // Output records are keyed by the path without the audio/ prefix, so
                // audio/music/theme.ogg is looked up as music/theme.ogg. Each hashed path needs
                // such a record.
                AudioOutputRecord output = (AudioOutputRecord) parsed.outputs.get(StringsKt.removePrefix(path, "audio/"));
                if (output == null) {
                    Preconditions.throwFailure("Audio output metadata is missing");
                    return null;
                }
                // The recorded size must match the byte count exactly, in addition to the checksum
                // test that follows.
                long expectedSize = output.size;
                if (content.length != expectedSize) {
                    Preconditions.throwFailure("Runtime audio size mismatch");
                    return null;
                }
                // A fresh digest is used for each file. Hashing in blocks of at most 8192 bytes
                // lets the cancellation check run between blocks, so a 20000-byte file is fed as
                // 8192, 8192 and 3616 bytes.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                int chunk;
                for (int offset = 0; offset < content.length; offset += chunk) {
                    CancellationCheck.checkCancelled();
                    chunk = Math.min(8192, content.length - offset);
                    digest.update(content, offset, chunk);
                }
                byte[] hash = digest.digest();
                // joinFormatted turns the digest bytes into text, and a sha256: prefix is added.
                // The result must equal the checksum string from the metadata exactly.
                if (!"sha256:".concat(CollectionFactory.joinFormatted(hash, "", new DigestFormatter(4), 30)).equals(expectedChecksum)) {
                    Preconditions.throwFailure("Runtime audio checksum mismatch");
                    return null;
                }
            }
            // Reached only after every hashed path has passed its size and digest checks;
            // loadPolicies carries the load class of each verified path.
            return new AudioBundle(metadata, loadPolicies);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves this method unchanged. rethrowUnchecked never
            // returns normally, and the throw keyword lets this path end the method without a
            // return value.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Runs the job chosen by kind. Case 0 returns an AudioBundle, case 1 returns the previous
     * scheduler id as an Integer, and the default returns a UiRuntimeBundle. The bundle branches
     * return null after reporting a failed check.
     */
    @Override
    public final Object call() throws IOException, NoSuchAlgorithmException {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return loadAudioBundle();
            case 1: {
                // Case 1 hands out ids from a counter stored in the WorkDatabase preference table
                // under next_job_scheduler_id: it returns the stored value and saves the next one.
                WorkDatabase database = ((DatabaseHolder) payload).database;
                // A missing preference counts as 0, so the first call stores 1 and returns 0.
                Long lastId = database.preferenceDao().lookupLong("next_job_scheduler_id");
                int lastValue;
                if (lastId != null) {
                    // The stored long is narrowed with an int cast, which keeps only its low 32
                    // bits.
                    lastValue = (int) lastId.longValue();
                } else {
                    lastValue = 0;
                }
                // The counter wraps instead of overflowing. A stored 5 writes 6 and returns 5,
                // while a stored 2147483647 writes 0 and returns 2147483647.
                int nextValue = lastValue == Integer.MAX_VALUE ? 0 : lastValue + 1;
                LongLookup preferences = database.preferenceDao();
                Long nextId = (long) nextValue;
                Preference nextPreference = new Preference("next_job_scheduler_id", nextId);
                // The new value is written through DbUtil.performBlocking on the database that the
                // preference dao belongs to.
                DbUtil.performBlocking(preferences.database, false, true, new SwitchLambda(29, preferences, nextPreference));
                // A negative stored value overwrites the value just written with 1 and returns 0.
                // For example, a stored -3 first writes -2, then 1, and the call returns 0.
                if (lastValue < 0 || lastValue > Integer.MAX_VALUE) {
                    LongLookup resetPreferences = database.preferenceDao();
                    Long resetId = 1L;
                    Preference resetPreference = new Preference("next_job_scheduler_id", resetId);
                    DbUtil.performBlocking(resetPreferences.database, false, true, new SwitchLambda(29, resetPreferences, resetPreference));
                    lastValue = 0;
                }
                // Returned boxed as an Integer, since call returns Object.
                return lastValue;
            }
            default: {
                // The default branch verifies the UI runtime bundle in source against
                // ui-runtime-manifest.json. It returns a UiRuntimeBundle only after structure,
                // budgets, cross-references, file listing, checksums, provenance, images and fonts
                // have all passed.
                UiBundleSource source = (UiBundleSource) payload;
                BorderStroke.ensureReady();
                // The manifest is read with a 4194304-byte (4 MiB) bound; a zero-length or larger
                // result is refused below.
                byte[] bytes = BorderStroke.readFileBounded(source.openFile("ui-runtime-manifest.json"), 4194304L);
                UiProvenanceVerifier verifier = UiProvenanceVerifier.INSTANCE;
                if (bytes.length == 0 || bytes.length > 4194304) {
                    ErrorUtil.report("UI manifest size is invalid", null);
                    return null;
                }
                JsonValue root;
                try {
                    // The libGDX JsonReader parses the decoded characters. A RuntimeException from
                    // a malformed document is reported as invalid JSON with its cause attached.
                    JsonReader jsonParser = new JsonReader();
                    Charset utf8 = StandardCharsets.UTF_8;
                    char[] charArray = new String(bytes, utf8).toCharArray();
                    root = jsonParser.parse(charArray, 0, charArray.length);
                } catch (RuntimeException e) {
                    ErrorUtil.report("UI manifest is not valid JSON", e);
                    return null;
                }
                // Depth, root type and the exact top-level key set are checked first, so an extra
                // or missing key fails before any value is read.
                UiProvenanceVerifier.checkManifestDepth(root);
                UiProvenanceVerifier.checkIsObject(root, "root");
                UiProvenanceVerifier.checkExactFields(root, "schemaVersion", "assetCatalogVersion", "pipelineVersion", "source", "tool",
                        "atlases", "semantics", "external", "inventory", "budgets", "manifestHash");
                // schemaVersion must be exactly 1, because the range runs from 1 to 1, and the two
                // version strings must equal their fixed values.
                UiProvenanceVerifier.getLongInRange(root, "schemaVersion", 1L, 1L);
                UiProvenanceVerifier.getConstString(root, "assetCatalogVersion", "alpha-shell-ui.1");
                UiProvenanceVerifier.getConstString(root, "pipelineVersion", "banner-ui-runtime-pack.1");
                // The manifest carries a hash of itself, which computeManifestHash recomputes from
                // the parsed tree. A mismatch stops the branch before any later section is read.
                String manifestHash = UiProvenanceVerifier.getChecksum(root, "manifestHash");
                if (!UiProvenanceVerifier.computeManifestHash(root).equals(manifestHash)) {
                    ErrorUtil.report("UI manifest hash mismatch", null);
                    return null;
                }
                // Each provenance path maps to a pair of its ...Checksum and ...Hash values. The
                // inventory and provenance checks below compare file contents with the first
                // element, the ...Checksum value; the ...Hash value is the manifest's own hash.
                ChecksumPair[] provenanceEntries = new ChecksumPair[3];
                // source must contain exactly the nine path, checksum and hash keys for the three
                // provenance documents, and each path must equal its fixed value.
                JsonValue sourceJson = UiProvenanceVerifier.getObject(root, "source");
                UiProvenanceVerifier.checkExactFields(sourceJson, "atlasManifestPath", "atlasManifestChecksum", "atlasManifestHash",
                        "skinContractPath", "skinContractChecksum", "skinContractHash", "approvalAuditPath",
                        "approvalAuditChecksum", "approvalAuditHash");
                String atlasManifestPath = UiProvenanceVerifier.getConstString(sourceJson, "atlasManifestPath", "provenance/ui-atlas-sources.json");
                String skinContractPath = UiProvenanceVerifier.getConstString(sourceJson, "skinContractPath", "provenance/ui-skin-contract.json");
                String approvalAuditPath = UiProvenanceVerifier.getConstString(sourceJson, "approvalAuditPath", "provenance/ui-approval-audit.json");
                String atlasManifestChecksum = UiProvenanceVerifier.getChecksum(sourceJson, "atlasManifestChecksum");
                String atlasManifestHash = UiProvenanceVerifier.getChecksum(sourceJson, "atlasManifestHash");
                ChecksumPair atlasManifestPair = new ChecksumPair(atlasManifestChecksum, atlasManifestHash);
                provenanceEntries[0] = new ChecksumPair(atlasManifestPath, atlasManifestPair);
                String skinContractChecksum = UiProvenanceVerifier.getChecksum(sourceJson, "skinContractChecksum");
                String skinContractHash = UiProvenanceVerifier.getChecksum(sourceJson, "skinContractHash");
                ChecksumPair skinContractPair = new ChecksumPair(skinContractChecksum, skinContractHash);
                provenanceEntries[1] = new ChecksumPair(skinContractPath, skinContractPair);
                String approvalAuditChecksum = UiProvenanceVerifier.getChecksum(sourceJson, "approvalAuditChecksum");
                String approvalAuditHash = UiProvenanceVerifier.getChecksum(sourceJson, "approvalAuditHash");
                ChecksumPair approvalAuditPair = new ChecksumPair(approvalAuditChecksum, approvalAuditHash);
                provenanceEntries[2] = new ChecksumPair(approvalAuditPath, approvalAuditPair);
                // provenance maps each of the three fixed paths to its checksum-hash pair and is
                // stored in the bundle; its keys later join the expected inventory.
                Map provenance = MathUtils.mapOf(provenanceEntries);
                JsonValue tool = UiProvenanceVerifier.getObject(root, "tool");
                // The tool block is checked for its exact keys and fixed values. Its checksum
                // fields are only validated through getChecksum, and their values are not kept.
                UiProvenanceVerifier.checkExactFields(tool, "implementation", "packerVersion", "configVersion", "configChecksum", "toolHash",
                        "dependencyLockChecksum", "dependencyVerificationChecksum", "pillowVersion",
                        "resampler", "settings");
                UiProvenanceVerifier.getConstString(tool, "implementation", "libgdx-texture-packer");
                UiProvenanceVerifier.getConstString(tool, "packerVersion", "1.14.2");
                UiProvenanceVerifier.getConstString(tool, "configVersion", "banner-ui-runtime-pack.1");
                UiProvenanceVerifier.getChecksum(tool, "configChecksum");
                UiProvenanceVerifier.getChecksum(tool, "toolHash");
                UiProvenanceVerifier.getChecksum(tool, "dependencyLockChecksum");
                UiProvenanceVerifier.getChecksum(tool, "dependencyVerificationChecksum");
                // pillowVersion is a free string bounded by 64, unlike the fixed strings around
                // it.
                UiProvenanceVerifier.getString(64, tool, "pillowVersion");
                UiProvenanceVerifier.getConstString(tool, "resampler", "pillow-lanczos");
                JsonValue settings = UiProvenanceVerifier.getObject(tool, "settings");
                UiProvenanceVerifier.checkExactFields(settings, "maxWidth", "maxHeight", "padding", "duplicatePaddingPixels", "bleedIterations",
                        "rotation", "stableOrdering");
                // Every packer setting is pinned: a 2048 by 2048 maximum size, padding 4,
                // duplicate padding 2, two bleed iterations, no rotation and stable ordering. Any
                // other value fails.
                UiProvenanceVerifier.getLongInRange(settings, "maxWidth", 2048L, 2048L);
                UiProvenanceVerifier.getLongInRange(settings, "maxHeight", 2048L, 2048L);
                UiProvenanceVerifier.getLongInRange(settings, "padding", 4L, 4L);
                UiProvenanceVerifier.getLongInRange(settings, "duplicatePaddingPixels", 2L, 2L);
                UiProvenanceVerifier.getLongInRange(settings, "bleedIterations", 2L, 2L);
                UiProvenanceVerifier.getConstBoolean(settings, "rotation", false);
                UiProvenanceVerifier.getConstBoolean(settings, "stableOrdering", true);
                // At most 16 atlases are accepted, each with at most 4096 region ids and at most
                // 16 pages.
                Iterable atlasValues = UiProvenanceVerifier.getArrayWithLimit(16, UiProvenanceVerifier.getArray(root, "atlases"), "atlases");
                ArrayList atlases = new ArrayList<>(CollectionUtils.collectionSize(atlasValues, 10));
                for (JsonValue atlasJson : (Iterable<JsonValue>) atlasValues) {
                    UiProvenanceVerifier.checkIsObject(atlasJson, "atlas");
                    UiProvenanceVerifier.checkExactFields(atlasJson, "id", "descriptor", "descriptorChecksum", "regions", "pages");
                    Iterable regionValues = UiProvenanceVerifier.getArrayWithLimit(4096, UiProvenanceVerifier.getArray(atlasJson, "regions"), "atlas regions");
                    ArrayList regionIds = new ArrayList<>(CollectionUtils.collectionSize(regionValues, 10));
                    for (JsonValue regionJson : (Iterable<JsonValue>) regionValues) {
                        String regionId = UiProvenanceVerifier.getBoundedString(160, regionJson, "atlas region");
                        UiProvenanceVerifier.checkSemanticId(regionId);
                        regionIds.add(regionId);
                    }
                    // Each atlas needs at least one region and no repeated id: the set must keep
                    // the list's count, so regions a, b, a fail.
                    if (regionIds.isEmpty() || CollectionUtils2.toSet(regionIds).size() != regionIds.size()) {
                        ErrorUtil.report("Invalid atlas region inventory", null);
                        return null;
                    }
                    Iterable pageValues = UiProvenanceVerifier.getArrayWithLimit(16, UiProvenanceVerifier.getArray(atlasJson, "pages"), "atlas pages");
                    ArrayList pages = new ArrayList<>(CollectionUtils.collectionSize(pageValues, 10));
                    for (JsonValue pageJson : (Iterable<JsonValue>) pageValues) {
                        UiProvenanceVerifier.checkIsObject(pageJson, "page");
                        UiProvenanceVerifier.checkExactFields(pageJson, "path", "checksum", "dimensions", "bytes", "gpuBytesRgba8888");
                        ArrayList dimensions = UiProvenanceVerifier.getDimensions(pageJson, "dimensions");
                        // GPU bytes must lie between 1 and 67108864 and equal width times height
                        // times 4, so a 1024 by 512 page must declare 2097152. Width is held as a
                        // long, so the product is computed in long arithmetic.
                        long gpuBytes = UiProvenanceVerifier.getLongInRange(pageJson, "gpuBytesRgba8888", 1L, 67108864L);
                        long width = ((Number) dimensions.get(0)).intValue();
                        if (gpuBytes != ((Number) dimensions.get(1)).intValue() * width * 4L) {
                            ErrorUtil.report("UI atlas page GPU bytes disagree with dimensions", null);
                            return null;
                        }
                        String path = UiProvenanceVerifier.getSafePath(pageJson, "path");
                        String checksum = UiProvenanceVerifier.getChecksum(pageJson, "checksum");
                        // Each page file size lies between 1 and 134217728 bytes (128 MiB). The
                        // file record leaves its two trailing fields null, whereas the title
                        // record below fills them with its width and height.
                        long fileBytes = UiProvenanceVerifier.getLongInRange(pageJson, "bytes", 1L, 134217728L);
                        FontPage pageFile = new FontPage(path, checksum, fileBytes, null, null);
                        int pageWidth = ((Number) dimensions.get(0)).intValue();
                        int pageHeight = ((Number) dimensions.get(1)).intValue();
                        pages.add(new UiAtlasPageRecord(pageFile, pageWidth, pageHeight, gpuBytes));
                    }
                    // An atlas without pages is rejected, just as a manifest without atlases is
                    // rejected below.
                    if (pages.isEmpty()) {
                        ErrorUtil.report("Atlas has no page", null);
                        return null;
                    }
                    // The id is read only after the regions and pages have passed.
                    String atlasId = UiProvenanceVerifier.getString(160, atlasJson, "id");
                    UiProvenanceVerifier.checkSemanticId(atlasId);
                    String descriptor = UiProvenanceVerifier.getSafePath(atlasJson, "descriptor");
                    String descriptorChecksum = UiProvenanceVerifier.getChecksum(atlasJson, "descriptorChecksum");
                    Set regions = CollectionUtils2.toSet(regionIds);
                    atlases.add(new UiAtlasRecord(atlasId, descriptor, descriptorChecksum, regions, pages));
                }
                if (atlases.isEmpty()) {
                    ErrorUtil.report("UI manifest has no atlases", null);
                    return null;
                }
                ArrayList atlasIds = new ArrayList<>(CollectionUtils.collectionSize(atlases, 10));
                for (Object atlas : atlases) {
                    atlasIds.add(((UiAtlasRecord) atlas).id);
                }
                // Atlas ids must be unique because they key atlasesById later; a duplicate would
                // let one atlas hide another.
                if (CollectionUtils2.toSet(atlasIds).size() != atlases.size()) {
                    ErrorUtil.report("Duplicate UI atlas id", null);
                    return null;
                }
                JsonValue semantics = UiProvenanceVerifier.getObject(root, "semantics");
                UiProvenanceVerifier.checkExactFields(semantics, "regions", "styles", "icons", "backgrounds");
                // parseSemanticMap turns the regions object into a name-keyed map, using
                // parseRegionRef for each value. The loop then copies the entries under RegionKey
                // wrappers in the same order.
                LinkedHashMap regionRefsByName = UiProvenanceVerifier.parseSemanticMap(UiProvenanceVerifier.getObject(semantics, "regions"),
                        new DispatchLambda2(1, verifier, UiProvenanceVerifier.class, "parseRegionRef",
                        "parseRegionRef(Lcom/badlogic/gdx/utils/JsonValue;)Lcom/sytarix/bannerandbarter/render/ui/UiRegionRef;",
                        0, 28));
                LinkedHashMap regionRefs = new LinkedHashMap<>(MathUtils.mapCapacity(regionRefsByName.size()));
                for (Map.Entry entry : (Set<Map.Entry>) regionRefsByName.entrySet()) {
                    String key = (String) entry.getKey();
                    regionRefs.put(new RegionKey(key), entry.getValue());
                }
                // Styles, icons and backgrounds go through the same two steps: parse into a
                // name-keyed map, then copy into a LinkedHashMap under their typed keys.
                LinkedHashMap stylesByName = UiProvenanceVerifier.parseSemanticMap(UiProvenanceVerifier.getObject(semantics, "styles"), new ChildrenComparator(29));
                LinkedHashMap styles = new LinkedHashMap<>(MathUtils.mapCapacity(stylesByName.size()));
                for (Map.Entry entry : (Set<Map.Entry>) stylesByName.entrySet()) {
                    String key = (String) entry.getKey();
                    styles.put(new UiStyleKey(key), entry.getValue());
                }
                LinkedHashMap iconsByName = UiProvenanceVerifier.parseSemanticMap(UiProvenanceVerifier.getObject(semantics, "icons"), new ChildrenComparator(27));
                LinkedHashMap icons = new LinkedHashMap<>(MathUtils.mapCapacity(iconsByName.size()));
                for (Map.Entry entry : (Set<Map.Entry>) iconsByName.entrySet()) {
                    String key = (String) entry.getKey();
                    icons.put(new IconKey(key), entry.getValue());
                }
                LinkedHashMap backgroundsByName = UiProvenanceVerifier.parseSemanticMap(UiProvenanceVerifier.getObject(semantics, "backgrounds"), new ChildrenComparator(26));
                LinkedHashMap backgrounds = new LinkedHashMap<>(MathUtils.mapCapacity(backgroundsByName.size()));
                for (Map.Entry entry : (Set<Map.Entry>) backgroundsByName.entrySet()) {
                    String key = (String) entry.getKey();
                    backgrounds.put(new BackgroundKey(key), entry.getValue());
                }
                // external holds only title and fonts, and the title's id and path are fixed to
                // background.title and title.png.
                JsonValue external = UiProvenanceVerifier.getObject(root, "external");
                UiProvenanceVerifier.checkExactFields(external, "title", "fonts");
                JsonValue titleJson = UiProvenanceVerifier.getObject(external, "title");
                UiProvenanceVerifier.checkExactFields(titleJson, "id", "path", "checksum", "dimensions");
                UiProvenanceVerifier.getConstString(titleJson, "id", "background.title");
                UiProvenanceVerifier.getConstString(titleJson, "path", "title.png");
                ArrayList titleDimensions = UiProvenanceVerifier.getDimensions(titleJson, "dimensions");
                String titleChecksum = UiProvenanceVerifier.getChecksum(titleJson, "checksum");
                Integer titleWidth = (Integer) titleDimensions.get(0);
                Integer titleHeight = (Integer) titleDimensions.get(1);
                // The title record has size -1 and carries its width and height. Its byte count
                // comes from its inventory entry, which has to exist because title.png is added to
                // the expected files below.
                FontPage title = new FontPage("title.png", titleChecksum, -1L, titleWidth, titleHeight);
                // Fonts are parsed with parseFont and re-keyed by FontKey in the same way.
                LinkedHashMap fontsByName = UiProvenanceVerifier.parseSemanticMap(UiProvenanceVerifier.getObject(external, "fonts"),
                        new DispatchLambda2(1, verifier, UiProvenanceVerifier.class, "parseFont",
                        "parseFont(Lcom/badlogic/gdx/utils/JsonValue;)Lcom/sytarix/bannerandbarter/render/ui/UiFontRecord;",
                        0, 27));
                LinkedHashMap fonts = new LinkedHashMap<>(MathUtils.mapCapacity(fontsByName.size()));
                for (Map.Entry entry : (Set<Map.Entry>) fontsByName.entrySet()) {
                    String key = (String) entry.getKey();
                    fonts.put(new FontKey(key), entry.getValue());
                }
                // The inventory lists at most 1024 files. Each file has a path read by
                // getSafePath, a checksum, and a size from 1 to 134217728 bytes.
                Iterable inventoryValues = UiProvenanceVerifier.getArrayWithLimit(1024, UiProvenanceVerifier.getArray(root, "inventory"), "inventory");
                ArrayList inventory = new ArrayList<>(CollectionUtils.collectionSize(inventoryValues, 10));
                for (JsonValue itemJson : (Iterable<JsonValue>) inventoryValues) {
                    UiProvenanceVerifier.checkIsObject(itemJson, "inventory item");
                    UiProvenanceVerifier.checkExactFields(itemJson, "path", "checksum", "bytes");
                    String path = UiProvenanceVerifier.getSafePath(itemJson, "path");
                    String checksum = UiProvenanceVerifier.getChecksum(itemJson, "checksum");
                    long fileBytes = UiProvenanceVerifier.getLongInRange(itemJson, "bytes", 1L, 134217728L);
                    inventory.add(new FontPage(path, checksum, fileBytes, null, null));
                }
                ArrayList inventoryPaths = new ArrayList<>(CollectionUtils.collectionSize(inventory, 10));
                for (Object item : inventory) {
                    inventoryPaths.add(((FontPage) item).path);
                }
                // Repeated paths are rejected before the map is built, so no entry in
                // inventoryByPath is lost to overwriting.
                if (CollectionUtils2.toSet(inventoryPaths).size() != inventory.size()) {
                    ErrorUtil.report("Duplicate UI inventory path", null);
                    return null;
                }
                int inventoryCapacity = MathUtils.mapCapacity(CollectionUtils.collectionSize(inventory, 10));
                // Capacity is at least 16, and entries keep manifest order.
                LinkedHashMap inventoryByPath = new LinkedHashMap<>(inventoryCapacity < 16 ? 16 : inventoryCapacity);
                for (Object item : inventory) {
                    inventoryByPath.put(((FontPage) item).path, item);
                }
                JsonValue budgets = UiProvenanceVerifier.getObject(root, "budgets");
                UiProvenanceVerifier.checkExactFields(budgets, "pageCount", "totalBytes", "estimatedGpuBytesRgba8888");
                // Budgets must equal totals derived from the manifest, not merely bound them.
                // pageCount must equal the number of pages over all atlases, totalBytes the sum of
                // inventory sizes, and the GPU figure the sum of page GPU bytes. For example, two
                // atlases with 2 and 3 pages need a pageCount of 5.
                int pageBudget = (int) UiProvenanceVerifier.getLongInRange(budgets, "pageCount", 1L, 16L);
                long byteBudget = UiProvenanceVerifier.getLongInRange(budgets, "totalBytes", 1L, 134217728L);
                long gpuBudget = UiProvenanceVerifier.getLongInRange(budgets, "estimatedGpuBytesRgba8888", 1L, 67108864L);
                int pageCount = 0;
                for (Object atlas : atlases) {
                    pageCount += ((UiAtlasRecord) atlas).pages.size();
                }
                if (pageBudget != pageCount) {
                    ErrorUtil.report("UI page budget does not match atlases", null);
                    return null;
                }
                long totalBytes = 0L;
                for (Object item : inventory) {
                    totalBytes += ((FontPage) item).bytes;
                }
                if (byteBudget != totalBytes) {
                    ErrorUtil.report("UI byte budget does not match inventory", null);
                    return null;
                }
                long totalGpuBytes = 0L;
                for (Object atlas : atlases) {
                    ArrayList atlasPages = ((UiAtlasRecord) atlas).pages;
                    long atlasGpuBytes = 0L;
                    for (Object page : atlasPages) {
                        atlasGpuBytes += ((UiAtlasPageRecord) page).gpuBytesRgba8888;
                    }
                    totalGpuBytes += atlasGpuBytes;
                }
                if (gpuBudget != totalGpuBytes) {
                    ErrorUtil.report("UI GPU budget does not match atlas pages", null);
                    return null;
                }
                // The bundle is built before the cross-reference checks because
                // checkInventoryEntry is given it. It is returned only if everything below passes.
                UiRuntimeBundle bundle = new UiRuntimeBundle(manifestHash, provenance, atlases, regionRefs, styles, icons, backgrounds, title, fonts,
                        inventoryByPath, byteBudget, gpuBudget);
                int atlasCapacity = MathUtils.mapCapacity(CollectionUtils.collectionSize(atlases, 10));
                // atlasesById lets each semantic reference be resolved to its atlas by id;
                // capacity is at least 16.
                LinkedHashMap atlasesById = new LinkedHashMap<>(atlasCapacity < 16 ? 16 : atlasCapacity);
                for (Object atlas : atlases) {
                    atlasesById.put(((UiAtlasRecord) atlas).id, atlas);
                }
                // Region and icon references are checked by checkSemanticReference. Style
                // references are checked inline below, and an unknown atlas id there counts as an
                // empty region set, so the reference fails.
                for (UiRegionRef ref : (Collection<UiRegionRef>) regionRefs.values()) {
                    UiProvenanceVerifier.checkSemanticReference(atlasesById, ref);
                }
                ArrayList styleRegions = new ArrayList<>();
                for (Map styleRegionMap : (Iterable<Map>) styles.values()) {
                    ObjectUtils.addAll((Iterable) styleRegionMap.values(), styleRegions);
                }
                for (Object entry : styleRegions) {
                    UiStyleRef styleRegion = (UiStyleRef) entry;
                    String atlasId = styleRegion.atlas;
                    String regionName = styleRegion.region;
                    UiAtlasRecord atlas = (UiAtlasRecord) atlasesById.get(atlasId);
                    if (!(atlas != null ? atlas.regions : Collections.emptySet()).contains(regionName)) {
                        ErrorUtil.report("UI semantic reference is missing from atlas", null);
                        return null;
                    }
                }
                ArrayList iconRegions = new ArrayList<>();
                for (IconEntry icon : (Iterable<IconEntry>) icons.values()) {
                    ObjectUtils.addAll((Iterable) icon.variants.values(), iconRegions);
                }
                for (Object ref : iconRegions) {
                    UiProvenanceVerifier.checkSemanticReference(atlasesById, (UiRegionRef) ref);
                }
                // Every region referenced by semantics must be exactly the set of regions the atlases declare.
                Set semanticPairs = SetsKt.createSetBuilder();
                // Region, style and icon references are each turned into (atlas id, region) pairs
                // and added to one set, so the same pair used by several sections counts once.
                Iterable regionRefValues = (Iterable) regionRefs.values();
                ArrayList regionPairs = new ArrayList<>(CollectionUtils.collectionSize(regionRefValues, 10));
                for (UiRegionRef ref : (Iterable<UiRegionRef>) regionRefValues) {
                    String atlasId = ref.atlas;
                    String regionName = ref.region;
                    regionPairs.add(new ChecksumPair(atlasId, regionName));
                }
                semanticPairs.addAll(regionPairs);
                ArrayList allStyleRegions = new ArrayList<>();
                for (Map styleRegionMap : (Iterable<Map>) styles.values()) {
                    ObjectUtils.addAll((Iterable) styleRegionMap.values(), allStyleRegions);
                }
                ArrayList stylePairs = new ArrayList<>(CollectionUtils.collectionSize(allStyleRegions, 10));
                for (Object entry : allStyleRegions) {
                    UiStyleRef styleRegion = (UiStyleRef) entry;
                    String atlasId = styleRegion.atlas;
                    String regionName = styleRegion.region;
                    stylePairs.add(new ChecksumPair(atlasId, regionName));
                }
                semanticPairs.addAll(stylePairs);
                ArrayList allIconRegions = new ArrayList<>();
                for (IconEntry icon : (Iterable<IconEntry>) icons.values()) {
                    ObjectUtils.addAll((Iterable) icon.variants.values(), allIconRegions);
                }
                ArrayList iconPairs = new ArrayList<>(CollectionUtils.collectionSize(allIconRegions, 10));
                for (Object entry : allIconRegions) {
                    UiRegionRef ref = (UiRegionRef) entry;
                    String atlasId = ref.atlas;
                    String regionName = ref.region;
                    iconPairs.add(new ChecksumPair(atlasId, regionName));
                }
                semanticPairs.addAll(iconPairs);
                Set semanticInventory = SetsKt.build(semanticPairs);
                // The atlas side lists each declared region as an (atlas id, region) pair. A
                // region that no semantic entry uses therefore fails just as a dangling reference
                // would.
                ArrayList atlasPairs = new ArrayList<>();
                for (Object entry : atlases) {
                    UiAtlasRecord atlas = (UiAtlasRecord) entry;
                    Iterable atlasRegions = (Iterable) atlas.regions;
                    ArrayList pairs = new ArrayList<>(CollectionUtils.collectionSize(atlasRegions, 10));
                    for (String regionName : (Iterable<String>) atlasRegions) {
                        String atlasId = atlas.id;
                        pairs.add(new ChecksumPair(atlasId, regionName));
                    }
                    ObjectUtils.addAll(pairs, atlasPairs);
                }
                if (!ObjectUtils.areEqual(semanticInventory, CollectionUtils2.toSet(atlasPairs))) {
                    ErrorUtil.report("Atlas and semantic region inventories differ", null);
                    return null;
                }
                // expectedFiles gathers every file the manifest mentions: atlas descriptors and
                // pages, title.png, background layer files, font files with their pages, and the
                // three provenance paths.
                Set expectedFiles = SetsKt.createSetBuilder();
                for (Object entry : atlases) {
                    UiAtlasRecord atlas = (UiAtlasRecord) entry;
                    expectedFiles.add(atlas.descriptor);
                    ArrayList atlasPages = atlas.pages;
                    ArrayList pagePaths = new ArrayList<>(CollectionUtils.collectionSize(atlasPages, 10));
                    for (Object page : atlasPages) {
                        pagePaths.add(((UiAtlasPageRecord) page).file.path);
                    }
                    expectedFiles.addAll(pagePaths);
                }
                expectedFiles.add("title.png");
                for (BackgroundEntry background : (Collection<BackgroundEntry>) backgrounds.values()) {
                    Iterable layers = (Iterable) background.layers.values();
                    ArrayList layerPaths = new ArrayList<>(CollectionUtils.collectionSize(layers, 10));
                    for (BackgroundLayer layer : (Iterable<BackgroundLayer>) layers) {
                        layerPaths.add(layer.file.path);
                    }
                    expectedFiles.addAll(layerPaths);
                }
                for (FontDescriptor font : (Collection<FontDescriptor>) fonts.values()) {
                    expectedFiles.add(font.path);
                    ArrayList fontPages = font.pages;
                    ArrayList fontPagePaths = new ArrayList<>(CollectionUtils.collectionSize(fontPages, 10));
                    for (Object page : fontPages) {
                        fontPagePaths.add(((FontPage) page).path);
                    }
                    expectedFiles.addAll(fontPagePaths);
                }
                expectedFiles.addAll((Collection) provenance.keySet());
                // The inventory must list exactly these files. A missing or extra inventory path
                // fails here, before any file is opened.
                if (!ObjectUtils.areEqual(SetsKt.build(expectedFiles), inventoryByPath.keySet())) {
                    ErrorUtil.report("UI runtime inventory has missing or extra files", null);
                    return null;
                }
                // Each declared checksum, for atlas descriptors, pages, title, background layers,
                // fonts, font pages and provenance files, is compared through checkInventoryEntry
                // with the inventory entry for the same path. The two places that name a file must
                // therefore agree.
                for (Object entry : atlases) {
                    UiAtlasRecord atlas = (UiAtlasRecord) entry;
                    UiProvenanceVerifier.checkInventoryEntry(bundle, atlas.descriptor, atlas.descriptorChecksum);
                    ArrayList atlasPages = atlas.pages;
                    for (Object page : atlasPages) {
                        FontPage pageFile = ((UiAtlasPageRecord) page).file;
                        UiProvenanceVerifier.checkInventoryEntry(bundle, pageFile.path, pageFile.checksum);
                    }
                }
                UiProvenanceVerifier.checkInventoryEntry(bundle, "title.png", title.checksum);
                for (BackgroundEntry background : (Collection<BackgroundEntry>) backgrounds.values()) {
                    for (BackgroundLayer layer : (Collection<BackgroundLayer>) background.layers.values()) {
                        FontPage layerFile = layer.file;
                        UiProvenanceVerifier.checkInventoryEntry(bundle, layerFile.path, layerFile.checksum);
                    }
                }
                for (FontDescriptor font : (Collection<FontDescriptor>) fonts.values()) {
                    UiProvenanceVerifier.checkInventoryEntry(bundle, font.path, font.checksum);
                    ArrayList fontPages = font.pages;
                    for (Object page : fontPages) {
                        FontPage pageFile = (FontPage) page;
                        UiProvenanceVerifier.checkInventoryEntry(bundle, pageFile.path, pageFile.checksum);
                    }
                }
                for (Map.Entry entry : (Set<Map.Entry>) provenance.entrySet()) {
                    UiProvenanceVerifier.checkInventoryEntry(bundle, (String) entry.getKey(),
                            (String) ((ChecksumPair) entry.getValue()).first);
                }
                // The shell needs these semantic ids to be present.
                List missingIds = CollectionsKt.createListBuilder();
                // Required styles are button.primary, button.secondary and panel.parchment.
                // Missing ids are gathered into one list, and a non-empty list fails the check
                // once below.
                for (UiStyleKey styleKey : (List<UiStyleKey>) CollectionsKt.listOf(new UiStyleKey[]{new UiStyleKey("button.primary"),
                        new UiStyleKey("button.secondary"),
                        new UiStyleKey("panel.parchment")})) {
                    String styleId = styleKey.value;
                    if (!styles.containsKey(styleKey)) {
                        missingIds.add(styleId);
                    }
                }
                // Also required are the background.placeholder.neutral background and the
                // icon.ui.back icon, the latter looked up in bundle.icons.
                if (!backgrounds.containsKey(new BackgroundKey("background.placeholder.neutral"))) {
                    missingIds.add("background.placeholder.neutral");
                }
                IconKey backIcon = new IconKey("icon.ui.back");
                Map bundleIcons = bundle.icons;
                if (!bundleIcons.containsKey(backIcon)) {
                    missingIds.add("icon.ui.back");
                }
                // Finally the four fonts font.heading, font.body, font.body.bold and
                // font.numerals.tabular must be present.
                for (FontKey fontKey : (List<FontKey>) CollectionsKt.listOf(new FontKey[]{new FontKey("font.heading"),
                        new FontKey("font.body"), new FontKey("font.body.bold"),
                        new FontKey("font.numerals.tabular")})) {
                    String fontId = fontKey.id;
                    if (!fonts.containsKey(fontKey)) {
                        missingIds.add(fontId);
                    }
                }
                if (!CollectionsKt.build(missingIds).isEmpty()) {
                    ErrorUtil.report("UI shell semantic inventory is incomplete", null);
                    return null;
                }
                // background.title may not appear as a region in any atlas, nor as a key in
                // regions, styles, icons or backgrounds. The title therefore exists only as the
                // separate title.png record.
                ArrayList bundleAtlases = bundle.atlases;
                if (!bundleAtlases.isEmpty()) {
                    for (Object atlas : bundleAtlases) {
                        if (((UiAtlasRecord) atlas).regions.contains("background.title")) {
                            ErrorUtil.report("Title must remain outside UI atlases and semantics", null);
                            return null;
                        }
                    }
                }
                RegionKey titleRegion = new RegionKey("background.title");
                if (bundle.regions.containsKey(titleRegion)
                        || styles.containsKey(new UiStyleKey("background.title"))
                        || bundleIcons.containsKey(new IconKey("background.title"))
                        || backgrounds.containsKey(new BackgroundKey("background.title"))) {
                    ErrorUtil.report("Title must remain outside UI atlases and semantics", null);
                    return null;
                }
                // The bundle on disk must hold exactly the inventory files plus
                // ui-runtime-manifest.json. The inventory itself cannot list the manifest, since
                // it must equal expectedFiles.
                Set inventoryPathSet = inventoryByPath.keySet();
                AbstractCollection expectedBundleFiles = new LinkedHashSet<>(MathUtils.mapCapacity(inventoryPathSet.size() + 1));
                expectedBundleFiles.addAll((Collection) inventoryPathSet);
                expectedBundleFiles.add("ui-runtime-manifest.json");
                LinkedHashSet actualFiles = new LinkedHashSet<>();
                // Walks the source from its root with an empty path prefix and fills actualFiles.
                UiBundleSource.collectPaths(actualFiles, source, (FileDescriptor) source.root, "", 0);
                // More than 1024 files fails before the set comparison.
                if (actualFiles.size() > 1024) {
                    ErrorUtil.report("UI bundle file count exceeds limit", null);
                    return null;
                }
                if (!actualFiles.equals(expectedBundleFiles)) {
                    ErrorUtil.report("UI bundle contains missing or extra files", null);
                    return null;
                }
                // Each inventory file is opened by its path, and a missing file or a directory is
                // refused. Its stream is then checksummed with the declared byte count and
                // compared with the inventory checksum.
                for (FontPage inventoryFile : (Collection<FontPage>) inventoryByPath.values()) {
                    BorderStroke.ensureReady();
                    String path = inventoryFile.path;
                    FileDescriptor handle = source.openFile(path);
                    if (!handle.exists() || handle.isDirectory()) {
                        ErrorUtil.report("UI bundle file size mismatch: ".concat(path), null);
                        return null;
                    }
                    InputStream stream = handle.read();
                    if (!BorderStroke.checksum(stream, inventoryFile.bytes).equals(inventoryFile.checksum)) {
                        ErrorUtil.report("UI bundle file checksum mismatch: ".concat(path), null);
                        return null;
                    }
                }
                // Provenance files are read once with a 4 MiB bound each, checked against the
                // first pair element, and their bytes kept for verifyProvenance.
                Map provenanceByPath = bundle.provenance;
                LinkedHashMap provenanceBytes = new LinkedHashMap<>(MathUtils.mapCapacity(provenanceByPath.size()));
                for (Map.Entry entry : (Set<Map.Entry>) provenanceByPath.entrySet()) {
                    Object key = entry.getKey();
                    String path = (String) entry.getKey();
                    ChecksumPair expected = (ChecksumPair) entry.getValue();
                    BorderStroke.ensureReady();
                    byte[] content = BorderStroke.readFileBounded(source.openFile(path), 4194304L);
                    // The checksum runs over the bytes already read, with their actual length as
                    // the size.
                    if (!BorderStroke.checksum(new ByteArrayInputStream(content), content.length).equals(expected.first)) {
                        ErrorUtil.report("UI provenance checksum mismatch", null);
                        return null;
                    }
                    provenanceBytes.put(key, content);
                }
                UiProvenanceVerifier provenanceVerifier = UiProvenanceVerifier.INSTANCE;
                // verifyProvenance receives the bundle and the provenance bytes read above, keyed
                // by path.
                UiProvenanceVerifier.verifyProvenance(bundle, provenanceBytes);
                // The title image is verified with false as the third argument and each font page
                // with true, each with a label naming it. verifyFont then checks each font as a
                // whole.
                BorderStroke.verifyImageFile(source, bundle.title, false, "title");
                for (Map.Entry entry : (Set<Map.Entry>) fonts.entrySet()) {
                    String fontId = ((FontKey) entry.getKey()).id;
                    FontDescriptor font = (FontDescriptor) entry.getValue();
                    ArrayList fontPages = font.pages;
                    for (Object page : fontPages) {
                        BorderStroke.verifyImageFile(source, (FontPage) page, true, "font page ".concat(fontId));
                    }
                    BorderStroke.verifyFont(source, fontId, font);
                }
                // Reached only after every check above has passed.
                return bundle;
            }
        }
    }

    /**
     * Throws its argument unchanged. T is erased at run time, so the cast never fails and a
     * checked exception escapes without a throws clause. The RuntimeException return type lets
     * callers write throw rethrowUnchecked(x).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Checks a UI runtime bundle against the JSON provenance documents produced for it.
 * verifyManifestBytes bounds, parses and hashes one manifest. verifyProvenance first verifies
 * every manifest listed in the bundle's provenance map, then cross-checks the atlas, Skin and
 * approval-audit documents against each other and against the bundle's title, styles, fonts,
 * icons, backgrounds and regions. Small readers (getString, getChecksum, getSafePath,
 * getLongInRange, checkExactFields and others) enforce type, length, pattern and exact-key rules,
 * and each failure goes to ErrorUtil.report with a message. writeJson and writeJsonString build
 * the canonical text that computeManifestHash digests.
 */
package unnamed;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

/// Verifies UI compiler provenance manifests against the runtime bundle.
public final class UiProvenanceVerifier {
    /**
     * Expected checksum form: the literal "sha256:" followed by 64 lowercase hex digits, 71
     * characters in all. getChecksum caps its input at 80 characters before applying this pattern.
     */
    public static final RegexChecker SHA256_PATTERN = new RegexChecker("sha256:[0-9a-f]{64}");

    /**
     * Character whitelist for bundle paths. getSafePath adds further rules on top of it: no
     * leading slash, and no empty, "." or ".." segment.
     */
    public static final RegexChecker SAFE_PATH_PATTERN = new RegexChecker("[A-Za-z0-9_.@/-]+");

    /**
     * Shape of semantic ids as used by checkSemanticId. An id uses lowercase letters and digits
     * and may contain '_', '.' or '-' inside, but its first and last characters must be a letter
     * or digit. For example, "background.title" fits this shape.
     */
    public static final RegexChecker ID_PATTERN = new RegexChecker("[a-z0-9]+(?:[a-z0-9_.-]*[a-z0-9])?");

    /**
     * Accepts 1 to 4,194,304 bytes (4 MiB), decodes them as UTF-8, parses them and checks
     * structural limits. It then requires both the manifest's own manifestHash field and a freshly
     * computed hash to equal expectedSha256. An empty or oversized input is reported before any
     * parsing is done.
     */
    public static void verifyManifestBytes(byte[] manifestBytes, String expectedSha256) throws NoSuchAlgorithmException {
        if (manifestBytes.length == 0 || manifestBytes.length > 4 * 1024 * 1024) {
            ErrorUtil.report("UI provenance manifest size is invalid", null);
            return;
        }
        JsonValue manifest;
        try {
            JsonReader parser = new JsonReader();
            Charset charset = StandardCharsets.UTF_8;
            // The String constructor replaces malformed UTF-8 sequences with U+FFFD rather than
            // throwing, so bad encoding shows up later as a hash mismatch, not as a parse failure.
            char[] chars = new String(manifestBytes, charset).toCharArray();
            manifest = parser.parse(chars, 0, chars.length);
        } catch (RuntimeException e) {
            ErrorUtil.report("UI provenance manifest is not valid JSON", e);
            return;
        }
        // Runs before both hash comparisons, which walk the whole tree recursively through
        // writeJson.
        checkManifestDepth(manifest);
        // The declared value is read through getChecksum, so the field must also be well-formed
        // sha256 text of at most 80 characters.
        if (!getChecksum(manifest, "manifestHash").equals(expectedSha256)) {
            ErrorUtil.report("UI provenance manifest hash mismatch", null);
            return;
        }
        // computeManifestHash leaves out manifestHash only at the top level of the document. A
        // nested key with that name is still part of the hashed text.
        if (!computeManifestHash(manifest).equals(expectedSha256)) {
            ErrorUtil.report("UI provenance manifest hash mismatch", null);
        }
    }

    /**
     * Runs the cross-checks in a fixed order. Required files come first, then every approved
     * manifest, then the atlas and Skin headers and their audit references, the per-asset rules,
     * id uniqueness, the approval audit, master checksums, the title, styles, fonts, icons and
     * non-title rasters. Each failure is reported and the method returns. files maps bundle paths
     * to raw bytes.
     */
    public static void verifyProvenance(UiRuntimeBundle runtime, LinkedHashMap files) throws NoSuchAlgorithmException {
        // Maps each bundle path to a ChecksumPair. Its second value is the expected manifest hash
        // passed to verifyManifestBytes. For the approval audit entry, its first value must also
        // equal the audit checksum that the documents cite.
        Map approvedManifestChecksums = runtime.provenance;
        FontPage titlePage = runtime.title;
        byte[] atlasProvenanceBytes = (byte[]) files.get("provenance/ui-atlas-sources.json");
        if (atlasProvenanceBytes == null) {
            ErrorUtil.report("Missing UI atlas provenance", null);
            return;
        }
        byte[] skinProvenanceBytes = (byte[]) files.get("provenance/ui-skin-contract.json");
        if (skinProvenanceBytes == null) {
            ErrorUtil.report("Missing UI Skin provenance", null);
            return;
        }
        byte[] approvalAuditBytes = (byte[]) files.get("provenance/ui-approval-audit.json");
        if (approvalAuditBytes == null) {
            ErrorUtil.report("Missing UI approval provenance", null);
            return;
        }
        // Each path named in the runtime provenance map must be present in files, and its bytes
        // must pass the size, structure and hash checks.
        for (Map.Entry entry : (Set<Map.Entry>) approvedManifestChecksums.entrySet()) {
            String path = (String) entry.getKey();
            ChecksumPair expected = (ChecksumPair) entry.getValue();
            byte[] bytes = (byte[]) files.get(path);
            if (bytes == null) {
                ErrorUtil.report("Missing UI compiler provenance", null);
                return;
            }
            verifyManifestBytes(bytes, (String) expected.second);
        }
        // The atlas and Skin documents are parsed again here from their raw bytes, each with its
        // own JsonReader, and both must be JSON objects.
        JsonReader atlasParser = new JsonReader();
        Charset charset = StandardCharsets.UTF_8;
        char[] atlasChars = new String(atlasProvenanceBytes, charset).toCharArray();
        JsonValue atlasProvenance = atlasParser.parse(atlasChars, 0, atlasChars.length);
        checkIsObject(atlasProvenance, "atlas provenance");
        JsonReader parser = new JsonReader();
        char[] skinChars = new String(skinProvenanceBytes, charset).toCharArray();
        JsonValue skinProvenance = parser.parse(skinChars, 0, skinChars.length);
        checkIsObject(skinProvenance, "Skin provenance");
        // Exact key sets. Any missing, extra or duplicated key in either document is reported.
        checkExactFields(atlasProvenance, "schemaVersion", "compilerVersion", "approvalAudit", "regions", "manifestHash");
        checkExactFields(skinProvenance, "schemaVersion", "compilerVersion", "approvalAudit", "styles", "fonts", "title", "manifestHash");
        // schemaVersion must be the integer 1 in both documents. compilerVersion must be the
        // literal "banner-ui-compiler.1".
        getLongInRange(atlasProvenance, "schemaVersion", 1L, 1L);
        getLongInRange(skinProvenance, "schemaVersion", 1L, 1L);
        getConstString(atlasProvenance, "compilerVersion", "banner-ui-compiler.1");
        getConstString(skinProvenance, "compilerVersion", "banner-ui-compiler.1");
        JsonValue atlasAuditValue = getObject(atlasProvenance, "approvalAudit");
        JsonValue skinAuditValue = getObject(skinProvenance, "approvalAudit");
        // Each document cites the approval audit through an object with path, checksum and
        // manifestHash fields.
        ApprovalAuditRef atlasAudit = parseApprovalAuditRef(atlasAuditValue);
        ApprovalAuditRef skinAudit = parseApprovalAuditRef(skinAuditValue);
        // Reference record for the audit file, taken from the runtime provenance map under its
        // full bundle path.
        ChecksumPair approvalReference = (ChecksumPair) MathUtils.getValue("provenance/ui-approval-audit.json", approvedManifestChecksums);
        // Both documents must cite an equal audit record. Its checksum and manifestHash must match
        // the first and second values registered in the runtime for the audit file.
        if (!atlasAudit.equals(skinAudit) || !ObjectUtils.areEqual(atlasAudit.checksum, approvalReference.first) || !ObjectUtils.areEqual(atlasAudit.manifestHash, approvalReference.second)) {
            ErrorUtil.report("UI compiler approval references disagree", null);
            return;
        }
        // The regions array may hold at most 1024 compiler assets. Every later inventory check
        // iterates over this list.
        List sourceAssets = getArrayWithLimit(1024, getArray(atlasProvenance, "regions"), "compiler assets");
        List allStates = StateKey.ALL;
        Iterator it = sourceAssets.iterator();
        while (it.hasNext()) {
            JsonValue asset = (JsonValue) it.next();
            checkIsObject(asset, "compiler asset");
            String id = getString(160, asset, "id");
            checkSemanticId(id);
            String kind = getString(64, asset, "kind");
            // Dispatches on the asset kind. "raster" and "icon" share one rule set, while styles
            // and fonts have their own. Any other kind is reported by name.
            switch (kind) {
                case "raster":
                case "icon":
                    // A raster or icon other than the title lives in an atlas. It needs
                    // atlasGroup, region and path keys, and its atlas group may not be the
                    // reserved "outside-atlas".
                    if (!id.equals("background.title")) {
                        checkExactFields(asset, "id", "kind", "atlasGroup", "region", "path", "checksum", "approvalMasterChecksum");
                        String atlasGroup = getString(160, asset, "atlasGroup");
                        checkSemanticId(atlasGroup);
                        if (atlasGroup.equals("outside-atlas")) {
                            ErrorUtil.report("UI compiler atlas group is invalid", null);
                            return;
                        }
                        checkSemanticId(getString(160, asset, "region"));
                        getSafePath(asset, "path");
                    } else {
                        // The title entry has no region key. It must be a raster, sit in
                        // "outside-atlas" and use the fixed path "title.png".
                        checkExactFields(asset, "id", "kind", "atlasGroup", "path", "checksum", "approvalMasterChecksum");
                        if (!kind.equals("raster")) {
                            ErrorUtil.report("UI compiler title kind is invalid", null);
                            return;
                        }
                        getConstString(asset, "atlasGroup", "outside-atlas");
                        getConstString(asset, "path", "title.png");
                    }
                    // Both branches carry a content checksum and an approval master checksum. The
                    // master checksum is matched against the audit later, and the content checksum
                    // against the runtime.
                    getChecksum(asset, "checksum");
                    getChecksum(asset, "approvalMasterChecksum");
                    break;
                case "nine_patch_or_style":
                    // A style asset has no top-level path or checksum. Its files are listed per
                    // state, and it carries stretch and content insets as four-integer arrays.
                    checkExactFields(asset, "id", "kind", "atlasGroup", "states", "stretchInsets", "contentInsets", "approvalMasterChecksum");
                    checkSemanticId(getString(160, asset, "atlasGroup"));
                    getNinePatchIntArray(asset, "stretchInsets");
                    getNinePatchIntArray(asset, "contentInsets");
                    getChecksum(asset, "approvalMasterChecksum");
                    // The states array is capped at the number of StateKey.ALL entries and must
                    // then have exactly that many. With the duplicate-name check below, this
                    // requires one entry per distinct state name.
                    List states = getArrayWithLimit(allStates.size(), getArray(asset, "states"), "compiler style states");
                    if (states.size() != allStates.size()) {
                        ErrorUtil.report("UI compiler style state coverage is incomplete", null);
                        return;
                    }
                    for (Object stateItem : states) {
                        JsonValue state = (JsonValue) stateItem;
                        checkExactFields(state, "state", "crop", "region", "path", "checksum");
                        String stateName = getString(160, state, "state");
                        checkSemanticId(stateName);
                        // The returned key is not kept here. The same lookup is repeated when
                        // regions are compared against the runtime.
                        StateKey.keyOf(stateName);
                        // Crop must be exactly four integers, each from 0 to 4096 inclusive.
                        List cropArray = getArrayWithLimit(4, getArray(state, "crop"), "crop");
                        if (cropArray.size() != 4) {
                            ErrorUtil.report("Invalid compiler crop", null);
                            return;
                        }
                        for (Object cropItem : cropArray) {
                            JsonValue cropValue = (JsonValue) cropItem;
                            if (cropValue.isLong()) {
                                long coordinate = cropValue.asLong();
                                if (0L <= coordinate && coordinate < 4097L) {
                                    continue;
                                }
                            }
                            ErrorUtil.report("Invalid compiler crop", null);
                            return;
                        }
                        // Conversion to int happens only after the range check, so asInt cannot
                        // truncate a value.
                        ArrayList crop = new ArrayList(IterableOps.collectionCapacity(cropArray, 10));
                        for (Object cropItem : cropArray) {
                            crop.add(Integer.valueOf(((JsonValue) cropItem).asInt()));
                        }
                        // The third and fourth crop values must be nonzero. For example,
                        // [0,0,64,32] passes and [0,0,0,32] is reported.
                        if (((Number) crop.get(2)).intValue() == 0 || ((Number) crop.get(3)).intValue() == 0) {
                            ErrorUtil.report("Invalid compiler crop", null);
                            return;
                        }
                        checkSemanticId(getString(160, state, "region"));
                        getSafePath(state, "path");
                        getChecksum(state, "checksum");
                    }
                    // State names are collected again through getId, which re-validates each one.
                    // A set smaller than the list means a name repeats.
                    ArrayList stateNames = new ArrayList(IterableOps.collectionCapacity(states, 10));
                    for (Object stateItem : states) {
                        stateNames.add(getId((JsonValue) stateItem, "state"));
                    }
                    if (CollectionUtils2.toSet(stateNames).size() != states.size()) {
                        ErrorUtil.report("UI compiler style states are duplicated", null);
                        return;
                    }
                    break;
                case "font":
                    checkExactFields(asset, "id", "kind", "atlasGroup", "path", "checksum", "approvalMasterChecksum");
                    getConstString(asset, "atlasGroup", "fonts");
                    getSafePath(asset, "path");
                    getChecksum(asset, "checksum");
                    getChecksum(asset, "approvalMasterChecksum");
                    break;
                default:
                    ErrorUtil.report("Unsupported UI compiler asset kind: ".concat(kind), null);
                    return;
            }
        }
        // Ids must be unique across all asset kinds, not only within a kind. For example, a font
        // and a style sharing an id is reported.
        ArrayList assetIdList = new ArrayList(IterableOps.collectionCapacity(sourceAssets, 10));
        for (Object assetItem : sourceAssets) {
            assetIdList.add(getId((JsonValue) assetItem, "id"));
        }
        if (assetIdList.size() != CollectionUtils2.toSet(assetIdList).size()) {
            ErrorUtil.report("Duplicate UI compiler asset id", null);
            return;
        }
        // The audit manifest hash registered in the runtime becomes the expected hash for the
        // audit bytes themselves.
        String value = (String) approvalReference.second;
        Set assetIds = CollectionUtils2.toSet(assetIdList);
        verifyManifestBytes(approvalAuditBytes, value);
        JsonReader auditParser = new JsonReader();
        char[] auditChars = new String(approvalAuditBytes, charset).toCharArray();
        JsonValue audit = auditParser.parse(auditChars, 0, auditChars.length);
        checkIsObject(audit, "approval audit");
        checkExactFields(audit, "schemaVersion", "compilerVersion", "assets", "manifestHash");
        getLongInRange(audit, "schemaVersion", 1L, 1L);
        getConstString(audit, "compilerVersion", "banner-ui-compiler.1");
        // The audit may list at most 1024 assets. Each asset must have exactly the eight listed
        // keys.
        List auditAssets = getArrayWithLimit(1024, getArray(audit, "assets"), "approval assets");
        ArrayList auditedAssets = new ArrayList(IterableOps.collectionCapacity(auditAssets, 10));
        for (Object auditItem : auditAssets) {
            JsonValue auditAsset = (JsonValue) auditItem;
            checkIsObject(auditAsset, "approval asset");
            checkExactFields(auditAsset, "id", "masterChecksum", "requestHash", "approvalRecordChecksum", "reviewRecordChecksum", "normalizationRecordChecksum", "reviewer", "rightsBasis");
            // Five checksum-format fields are required. Only masterChecksum is kept, and the other
            // four are validated for format alone.
            String masterChecksum = getChecksum(auditAsset, "masterChecksum");
            getChecksum(auditAsset, "requestHash");
            getChecksum(auditAsset, "approvalRecordChecksum");
            getChecksum(auditAsset, "reviewRecordChecksum");
            getChecksum(auditAsset, "normalizationRecordChecksum");
            getString(200, auditAsset, "reviewer");
            getString(1000, auditAsset, "rightsBasis");
            String auditAssetId = getString(160, auditAsset, "id");
            checkSemanticId(auditAssetId);
            // ChecksumPair is reused here as a plain (id, masterChecksum) pair.
            auditedAssets.add(new ChecksumPair(auditAssetId, masterChecksum));
        }
        ArrayList auditedIds = new ArrayList(IterableOps.collectionCapacity(auditedAssets, 10));
        for (Object pairItem : auditedAssets) {
            auditedIds.add((String) ((ChecksumPair) pairItem).first);
        }
        // Duplicate audited ids are reported before the pairs are turned into a map, where a later
        // entry could hide an earlier one.
        if (CollectionUtils2.toSet(auditedIds).size() != auditedAssets.size()) {
            ErrorUtil.report("UI approval audit contains duplicate asset IDs", null);
            return;
        }
        Map masterChecksums = MathUtils.toMap(auditedAssets);
        // The audited id set must equal the compiler asset id set exactly, so no asset can lack an
        // approval and no approval can be extra. An empty audit is reported as well.
        if (masterChecksums.isEmpty() || !ObjectUtils.areEqual(masterChecksums.keySet(), assetIds)) {
            ErrorUtil.report("UI approval audit does not cover the runtime semantic inventory", null);
            return;
        }
        int assetCapacity = MathUtils.mapCapacity(IterableOps.collectionCapacity(sourceAssets, 10));
        // The lookup map keeps the order of the regions array. Its capacity is floored at 16.
        LinkedHashMap sourceAssetsById = new LinkedHashMap(assetCapacity < 16 ? 16 : assetCapacity);
        for (Object assetItem : sourceAssets) {
            sourceAssetsById.put(getId((JsonValue) assetItem, "id"), assetItem);
        }
        // Each asset's approvalMasterChecksum must equal the masterChecksum the audit records
        // under the same id.
        for (Object assetItem : sourceAssets) {
            JsonValue sourceAsset = (JsonValue) assetItem;
            String assetId = getId(sourceAsset, "id");
            String approvalMasterChecksum = getChecksum(sourceAsset, "approvalMasterChecksum");
            if (!approvalMasterChecksum.equals(masterChecksums.get(assetId))) {
                ErrorUtil.report("UI approval master checksum mismatch", null);
                return;
            }
        }
        JsonValue titleAsset = (JsonValue) sourceAssetsById.get("background.title");
        if (titleAsset == null) {
            ErrorUtil.report("UI compiler title is missing", null);
            return;
        }
        // getConstString re-asserts each fixed value. The title's path and content checksum must
        // then equal the runtime title page's path and checksum.
        if (!getConstString(titleAsset, "kind", "raster").equals("raster") || !getConstString(titleAsset, "atlasGroup", "outside-atlas").equals("outside-atlas") || !getConstString(titleAsset, "path", "title.png").equals(titlePage.path) || !getChecksum(titleAsset, "checksum").equals(titlePage.checksum)) {
            ErrorUtil.report("UI compiler title disagrees with runtime", null);
            return;
        }
        // The Skin document repeats the title reference, with exactly id, path and checksum. Its
        // checksum must also match the runtime title page.
        JsonValue title = getObject(skinProvenance, "title");
        checkExactFields(title, "id", "path", "checksum");
        getConstString(title, "id", "background.title");
        getConstString(title, "path", "title.png");
        if (!getChecksum(title, "checksum").equals(titlePage.checksum)) {
            ErrorUtil.report("UI Skin title disagrees with runtime", null);
            return;
        }
        // Style ids drawn from the compiler assets must match two other sets exactly: the runtime
        // style keys and the key names of the Skin "styles" object.
        JsonValue skinStyles = getObject(skinProvenance, "styles");
        ArrayList styleAssets = new ArrayList();
        for (Object assetItem : sourceAssets) {
            if (ObjectUtils.areEqual(((JsonValue) assetItem).getString("kind", ""), "nine_patch_or_style")) {
                styleAssets.add(assetItem);
            }
        }
        ArrayList styleIdList = new ArrayList(IterableOps.collectionCapacity(styleAssets, 10));
        for (Object assetItem : styleAssets) {
            styleIdList.add(getId((JsonValue) assetItem, "id"));
        }
        Set styleIds = CollectionUtils2.toSet(styleIdList);
        // runtime.styles is keyed by UiStyleKey. Only the value string is compared here.
        Iterable runtimeStyleKeys = (Iterable) runtime.styles.keySet();
        ArrayList runtimeStyleIds = new ArrayList(IterableOps.collectionCapacity(runtimeStyleKeys, 10));
        for (Object styleKey : runtimeStyleKeys) {
            runtimeStyleIds.add(((UiStyleKey) styleKey).value);
        }
        if (!styleIds.equals(CollectionUtils2.toSet(runtimeStyleIds)) || !collectFieldNames(skinStyles).equals(styleIds)) {
            ErrorUtil.report("UI compiler style inventory disagrees with runtime", null);
            return;
        }
        // For each style, the compiler's state regions and insets are compared with the runtime
        // refs, then the Skin style's region names with the compiler's.
        for (String styleId : (Set<String>) styleIds) {
            JsonValue assetValue = (JsonValue) MathUtils.getValue(styleId, sourceAssetsById);
            // getNinePatchInsets reorders the four inset values before they are compared with the
            // runtime split and pad lists.
            List stretchInsets = getNinePatchInsets(assetValue, "stretchInsets");
            List contentInsets = getNinePatchInsets(assetValue, "contentInsets");
            JsonValue styleStates = getArray(assetValue, "states");
            List sourceStates = getArrayWithLimit(allStates.size(), styleStates, "compiler style states");
            int stateCapacity = MathUtils.mapCapacity(IterableOps.collectionCapacity(sourceStates, 10));
            if (stateCapacity < 16) {
                stateCapacity = 16;
            }
            // Maps each StateKey to the compiler region name. A repeated state would collapse
            // here, so the size check below requires a full set again.
            LinkedHashMap sourceRegions = new LinkedHashMap(stateCapacity);
            for (Object stateItem : sourceStates) {
                JsonValue sourceState = (JsonValue) stateItem;
                String stateName = getId(sourceState, "state");
                StateKey stateKey = StateKey.keyOf(stateName);
                String region = getString(160, sourceState, "region");
                checkSemanticId(region);
                sourceRegions.put(stateKey, region);
            }
            Map runtimeStates = (Map) MathUtils.getValue(new UiStyleKey(styleId), runtime.styles);
            if (sourceRegions.size() != allStates.size()) {
                ErrorUtil.report("UI compiler style states disagree with runtime", null);
                return;
            }
            LinkedHashMap runtimeRegions = new LinkedHashMap(MathUtils.mapCapacity(runtimeStates.size()));
            for (Map.Entry entry : (Set<Map.Entry>) runtimeStates.entrySet()) {
                runtimeRegions.put(entry.getKey(), ((UiStyleRef) entry.getValue()).region);
            }
            // Map equality ignores insertion order. Every state must map to the same region name
            // in the compiler and the runtime.
            if (!sourceRegions.equals(runtimeRegions)) {
                ErrorUtil.report("UI compiler style states disagree with runtime", null);
                return;
            }
            Iterable runtimeRefs = (Iterable) runtimeStates.values();
            // The guard only skips iteration for an empty collection. Every runtime state ref of
            // the style must carry the same split and pad as the compiler insets.
            if (!(runtimeRefs instanceof Collection) || !((Collection) runtimeRefs).isEmpty()) {
                for (Object refItem : runtimeRefs) {
                    UiStyleRef styleRef = (UiStyleRef) refItem;
                    if (!styleRef.split.equals(stretchInsets) || !styleRef.pad.equals(contentInsets)) {
                        ErrorUtil.report("UI compiler style states disagree with runtime", null);
                        return;
                    }
                }
            }
            // The Skin style object must have exactly one key per state name in StateKey.ALL. Each
            // value must be a semantic id equal to the compiler region for that state.
            JsonValue skinStyle = getObject(skinStyles, styleId);
            ArrayList stateNameList = new ArrayList(IterableOps.collectionCapacity(allStates, 10));
            Iterator nameIterator = allStates.iterator();
            while (nameIterator.hasNext()) {
                stateNameList.add(((StateKey) nameIterator.next()).name);
            }
            String[] stateNames = (String[]) stateNameList.toArray(new String[0]);
            checkExactFields(skinStyle, Arrays.copyOf(stateNames, stateNames.length));
            Iterator stateIterator = allStates.iterator();
            while (stateIterator.hasNext()) {
                StateKey stateKey = (StateKey) stateIterator.next();
                String regionName = getString(160, skinStyle, stateKey.name);
                checkSemanticId(regionName);
                if (!regionName.equals(MathUtils.getValue(stateKey, sourceRegions))) {
                    ErrorUtil.report("UI Skin style disagrees with runtime", null);
                    return;
                }
            }
        }
        // Font ids from the compiler assets must match both the runtime font keys and the key
        // names of the Skin "fonts" object.
        JsonValue skinFonts = getObject(skinProvenance, "fonts");
        ArrayList fontAssets = new ArrayList();
        for (Object assetItem : sourceAssets) {
            if (ObjectUtils.areEqual(((JsonValue) assetItem).getString("kind", ""), "font")) {
                fontAssets.add(assetItem);
            }
        }
        int fontCapacity = MathUtils.mapCapacity(IterableOps.collectionCapacity(fontAssets, 10));
        LinkedHashMap sourceFontsById = new LinkedHashMap(fontCapacity < 16 ? 16 : fontCapacity);
        for (Object fontItem : fontAssets) {
            sourceFontsById.put(getId((JsonValue) fontItem, "id"), fontItem);
        }
        Set fontIds = sourceFontsById.keySet();
        Iterable runtimeFontKeys = (Iterable) runtime.fonts.keySet();
        ArrayList runtimeFontIds = new ArrayList(IterableOps.collectionCapacity(runtimeFontKeys, 10));
        for (Object fontKey : runtimeFontKeys) {
            runtimeFontIds.add(((FontKey) fontKey).id);
        }
        if (!ObjectUtils.areEqual(fontIds, CollectionUtils2.toSet(runtimeFontIds)) || !collectFieldNames(skinFonts).equals(sourceFontsById.keySet())) {
            ErrorUtil.report("UI compiler font inventory disagrees with runtime", null);
            return;
        }
        // Iterates the runtime fonts. Because the id sets already match, every runtime font has a
        // compiler asset and a Skin entry.
        for (Map.Entry entry : (Set<Map.Entry>) runtime.fonts.entrySet()) {
            String fontId = ((FontKey) entry.getKey()).id;
            FontDescriptor descriptor = (FontDescriptor) entry.getValue();
            JsonValue fontAsset = (JsonValue) MathUtils.getValue(fontId, sourceFontsById);
            // The compiler font path and checksum must equal the runtime descriptor's path and
            // checksum.
            if (!getSafePath(fontAsset, "path").equals(descriptor.path) || !getChecksum(fontAsset, "checksum").equals(descriptor.checksum)) {
                ErrorUtil.report("UI compiler font disagrees with runtime", null);
                return;
            }
            JsonValue skinFont = getObject(skinFonts, fontId);
            checkExactFields(skinFont, "descriptor", "descriptorChecksum", "pages", "glyphCount", "requiredCodepointsHash");
            // The Skin metadata must agree with the runtime descriptor. glyphCount must lie in
            // 1..65536 inclusive and is cast to int before it is compared with the descriptor.
            if (!getSafePath(skinFont, "descriptor").equals(descriptor.path) || !getChecksum(skinFont, "descriptorChecksum").equals(descriptor.checksum) || ((int) getLongInRange(skinFont, "glyphCount", 1L, 65536L)) != descriptor.glyphCount || !getChecksum(skinFont, "requiredCodepointsHash").equals(descriptor.requiredCodepointsHash)) {
                ErrorUtil.report("UI Skin font metadata disagrees with runtime", null);
                return;
            }
            // At most eight pages, each with an id from 0 to 7. Page ids, in list order, must
            // equal the list built from CollectionUtils.indices over the same pages.
            List skinPages = getArrayWithLimit(8, getArray(skinFont, "pages"), "Skin font pages");
            ArrayList skinPagesById = new ArrayList(IterableOps.collectionCapacity(skinPages, 10));
            for (Object pageItem : skinPages) {
                JsonValue page = (JsonValue) pageItem;
                checkExactFields(page, "id", "path", "checksum");
                Integer pageId = (int) getLongInRange(page, "id", 0L, 7L);
                // Only path and checksum are read from this FontPage afterwards. The remaining
                // constructor arguments are fillers.
                FontPage pageFile = new FontPage(getSafePath(page, "path"), getChecksum(page, "checksum"), -1L, null, null);
                skinPagesById.add(new ChecksumPair(pageId, pageFile));
            }
            ArrayList pageIds = new ArrayList(IterableOps.collectionCapacity(skinPagesById, 10));
            for (Object pairItem : skinPagesById) {
                pageIds.add(Integer.valueOf(((Number) ((ChecksumPair) pairItem).first).intValue()));
            }
            if (!pageIds.equals(CollectionUtils2.toList(CollectionUtils.indices(skinPagesById)))) {
                ErrorUtil.report("UI Skin font pages disagree with runtime", null);
                return;
            }
            ArrayList pages = new ArrayList(IterableOps.collectionCapacity(skinPagesById, 10));
            for (Object pairItem : skinPagesById) {
                FontPage pageFile = (FontPage) ((ChecksumPair) pairItem).second;
                pages.add(new ChecksumPair(pageFile.path, pageFile.checksum));
            }
            ArrayList descriptorPageFiles = descriptor.pages;
            ArrayList descriptorPages = new ArrayList(IterableOps.collectionCapacity(descriptorPageFiles, 10));
            for (Object pageItem : descriptorPageFiles) {
                FontPage pageFile = (FontPage) pageItem;
                descriptorPages.add(new ChecksumPair(pageFile.path, pageFile.checksum));
            }
            // The ordered (path, checksum) sequence of the Skin pages must equal the runtime
            // descriptor's page sequence, position by position.
            if (!pages.equals(descriptorPages)) {
                ErrorUtil.report("UI Skin font pages disagree with runtime", null);
                return;
            }
        }
        ArrayList iconAssets = new ArrayList();
        for (Object assetItem : sourceAssets) {
            if (ObjectUtils.areEqual(((JsonValue) assetItem).getString("kind", ""), "icon")) {
                iconAssets.add(assetItem);
            }
        }
        // Each compiler icon must exist in runtime.icons with the same checksum. Runtime icons
        // without a compiler asset are not examined by this loop.
        for (Object iconItem : iconAssets) {
            JsonValue iconAsset = (JsonValue) iconItem;
            IconEntry icon = (IconEntry) runtime.icons.get(new IconKey(getId(iconAsset, "id")));
            if (icon == null) {
                ErrorUtil.report("UI compiler icon is missing from runtime", null);
                return;
            }
            if (!getChecksum(iconAsset, "checksum").equals(icon.checksum)) {
                ErrorUtil.report("UI compiler icon checksum disagrees with runtime", null);
                return;
            }
        }
        // Collects the non-title rasters. The title was already checked against runtime.title
        // above.
        ArrayList rasterAssets = new ArrayList();
        for (Object assetItem : sourceAssets) {
            JsonValue rasterAsset = (JsonValue) assetItem;
            if (ObjectUtils.areEqual(rasterAsset.getString("kind", ""), "raster")) {
                String rasterId = getString(160, rasterAsset, "id");
                checkSemanticId(rasterId);
                if (!rasterId.equals("background.title")) {
                    rasterAssets.add(assetItem);
                }
            }
        }
        for (Object rasterItem : rasterAssets) {
            JsonValue rasterAsset = (JsonValue) rasterItem;
            String rasterId = getId(rasterAsset, "id");
            BackgroundEntry background = (BackgroundEntry) runtime.backgrounds.get(new BackgroundKey(rasterId));
            UiRegionRef pending = (UiRegionRef) runtime.regions.get(new RegionKey(rasterId));
            // A raster registered as a background is judged only by its checksum, even if a region
            // ref also exists under the same id.
            if (background != null) {
                if (getChecksum(rasterAsset, "checksum").equals(background.checksum)) {
                    continue;
                }
                ErrorUtil.report("UI compiler background checksum disagrees with runtime", null);
                return;
            }
            // Otherwise, the runtime region ref must exist with the same region name and atlas
            // group. Any other outcome is reported.
            if (pending != null) {
                String regionName = getString(160, rasterAsset, "region");
                checkSemanticId(regionName);
                if (regionName.equals(pending.region)) {
                    String atlasGroup = getString(160, rasterAsset, "atlasGroup");
                    checkSemanticId(atlasGroup);
                    if (atlasGroup.equals(pending.atlas)) {
                        continue;
                    }
                }
            }
            ErrorUtil.report("UI compiler region disagrees with runtime", null);
            return;
        }
    }

    /**
     * The cited path must be exactly "ui-approval-audit.json", without the "provenance/" prefix
     * used in the files map. Both checksum fields must be sha256 text.
     */
    public static final ApprovalAuditRef parseApprovalAuditRef(JsonValue audit) {
        checkExactFields(audit, "path", "checksum", "manifestHash");
        return new ApprovalAuditRef(getConstString(audit, "path", "ui-approval-audit.json"), getChecksum(audit, "checksum"), getChecksum(audit, "manifestHash"));
    }

    /**
     * Reorders the four validated values from [a,b,c,d] to [a,c,b,d], so [1,2,3,4] becomes
     * [1,3,2,4]. This is the order in which the runtime split and pad lists are compared.
     */
    public static final List getNinePatchInsets(JsonValue asset, String fieldName) {
        ArrayList ninePatchInts = getNinePatchIntArray(asset, fieldName);
        return CollectionUtils.listOf(new Integer[]{(Integer) ninePatchInts.get(0), (Integer) ninePatchInts.get(2), (Integer) ninePatchInts.get(1), (Integer) ninePatchInts.get(3)});
    }

    /**
     * Writes compact JSON with no whitespace, for hashing. excludedKey drops one member only from
     * the object passed in, because recursive calls pass excludeKey false. Numbers are written
     * through asLong, so 2.0 and 2 produce the same text and fractions are dropped, for example
     * 1.5 becomes 1.
     */
    public static void writeJson(JsonValue value, StringBuilder output, String excludedKey, boolean excludeKey) {
        if (value.isObject()) {
            output.append('{');
            List entries = getChildren(value);
            ArrayList included = new ArrayList();
            for (Object entry : entries) {
                JsonValue child = (JsonValue) entry;
                if (excludeKey && ObjectUtils.areEqual(child.name, excludedKey)) {
                    continue;
                }
                included.add(entry);
            }
            // Object members are written in the order given by NodeKeyComparator, not in source
            // order.
            Iterator iterator = CollectionUtils2.sortedBy(included, new NodeKeyComparator(25)).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // The counter goes negative only after wrapping past Integer.MAX_VALUE. In that
                // case CollectionUtils.throwOverflow is called.
                if (index < 0) {
                    CollectionUtils.throwOverflow();
                    throw null;
                }
                JsonValue child = (JsonValue) item;
                // A comma goes before every member except the first, so an empty object becomes
                // "{}".
                if (index > 0) {
                    output.append(',');
                }
                // Keys are escaped like string values and followed directly by a colon.
                writeJsonString(child.name, output);
                output.append(':');
                writeJson(child, output, null, false);
                index = nextIndex;
            }
            output.append('}');
            return;
        } else if (value.isArray()) {
            output.append('[');
            Iterator iterator = getChildren(value).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils.throwOverflow();
                    throw null;
                }
                JsonValue child = (JsonValue) item;
                if (index > 0) {
                    output.append(',');
                }
                writeJson(child, output, null, false);
                index = nextIndex;
            }
            output.append(']');
            return;
        } else if (value.isString()) {
            writeJsonString(value.asString(), output);
            return;
        } else if (value.isBoolean()) {
            output.append(value.asBoolean() ? "true" : "false");
            return;
        } else if (value.isNull()) {
            output.append("null");
            return;
        } else if (value.isNumber()) {
            output.append(value.asLong());
            return;
        } else {
            ErrorUtil.report("Unsupported UI manifest value", null);
            return;
        }
    }

    public static void writeJsonString(String value, StringBuilder output) {
        output.append('\"');
        for (int i = 0; i < value.length(); i++) {
            char character = value.charAt(i);
            switch (character) {
                case '\b':
                    output.append("\\b");
                    break;
                case '\t':
                    output.append("\\t");
                    break;
                case '\n':
                    output.append("\\n");
                    break;
                case '\f':
                    output.append("\\f");
                    break;
                case '\r':
                    output.append("\\r");
                    break;
                case '\"':
                    output.append("\\\"");
                    break;
                case '\\':
                    output.append("\\\\");
                    break;
                default:
                    if (character < ' ') {
                        Object[] formatArgs = {Integer.valueOf(character)};
                        output.append(String.format("\\u%04x", Arrays.copyOf(formatArgs, formatArgs.length)));
                    } else {
                        output.append(character);
                    }
                    break;
            }
        }
        output.append('\"');
    }

    /**
     * Distinguishes a missing key from a key of the wrong type in the reported message. On success
     * it returns the array node itself.
     */
    public static JsonValue getArray(JsonValue manifestRoot, String name) {
        JsonValue nullable = manifestRoot.get(name);
        if (nullable != null) {
            if (nullable.isArray()) {
                return nullable;
            }
            ErrorUtil.report(name.concat(" must be an array"), null);
            return null;
        }
        ErrorUtil.report("Missing ".concat(name), null);
        return null;
    }

    /**
     * The length bound counts UTF-16 units and runs from 1 to maxLength inclusive, so an empty
     * string is reported.
     */
    public static String getString(int maxLength, JsonValue parent, String name) {
        JsonValue nullable = parent.get(name);
        if (nullable == null) {
            ErrorUtil.report("Missing ".concat(name), null);
            return null;
        }
        return getBoundedString(maxLength, nullable, name);
    }

    /**
     * Reads a string of at most 160 characters and requires it to match ID_PATTERN.
     */
    public static String getId(JsonValue jsonValue, String name) {
        String id = getString(160, jsonValue, name);
        checkSemanticId(id);
        return id;
    }

    /**
     * Turns a JSON object of at most 4096 members into an insertion-ordered map. Member names must
     * be unique semantic ids, and each value goes through parser.
     */
    public static LinkedHashMap parseSemanticMap(JsonValue json, Function1 parser) {
        checkIsObject(json, "map");
        List entries = getChildren(json);
        if (entries.size() > 4096) {
            ErrorUtil.report("Invalid UI semantic map", null);
            return null;
        }
        ArrayList names = new ArrayList(IterableOps.collectionCapacity(entries, 10));
        for (Object entry : entries) {
            names.add(((JsonValue) entry).name);
        }
        // Repeated member names are detected by comparing the name-set size with the entry count.
        if (CollectionUtils2.toSet(names).size() != entries.size()) {
            ErrorUtil.report("Invalid UI semantic map", null);
            return null;
        }
        int capacity = MathUtils.mapCapacity(IterableOps.collectionCapacity(entries, 10));
        LinkedHashMap result = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object entry : entries) {
            JsonValue child = (JsonValue) entry;
            checkSemanticId(child.name);
            result.put(child.name, parser.invoke(child));
        }
        return result;
    }

    /**
     * Reads an object with exactly the keys atlas and region, both semantic ids.
     */
    public static UiRegionRef parseRegionReference(JsonValue json) {
        checkIsObject(json, "region reference");
        checkExactFields(json, "atlas", "region");
        String atlas = getString(160, json, "atlas");
        checkSemanticId(atlas);
        String region = getString(160, json, "region");
        checkSemanticId(region);
        return new UiRegionRef(atlas, region);
    }

    public static void checkIsObject(JsonValue jsonValue, String name) {
        if (!jsonValue.isObject()) {
            ErrorUtil.report(name.concat(" must be an object"), null);
        }
    }

    /// Breadth-first walk that bounds the total node count and the nesting depth.
    public static void checkManifestDepth(JsonValue manifest) {
        // Queue of (node, depth) pairs, reusing ChecksumPair. The root has depth 1, so root, then
        // array, then element is depth 3.
        ArrayDeque nodes = new ArrayDeque();
        nodes.addLast(new ChecksumPair(manifest, 1));
        int count = 0;
        while (!nodes.isEmpty()) {
            ChecksumPair pair = (ChecksumPair) nodes.removeFirst();
            JsonValue value = (JsonValue) pair.first;
            int depth = ((Number) pair.second).intValue();
            // count includes every node visited, root included. Above 50000 nodes or a depth of 32
            // the limits are reported.
            if (++count > 50000 || depth > 32) {
                ErrorUtil.report("UI manifest structure exceeds limits", null);
                return;
            }
            // Follows the child linked list of objects and arrays. Leaf values have no children,
            // so they add nothing to the queue.
            for (JsonValue child = value.child; child != null; child = child.next) {
                nodes.addLast(new ChecksumPair(child, depth + 1));
            }
        }
    }

    /**
     * Returns the value only when it equals expected, so callers that compare the result again are
     * comparing against the same literal.
     */
    public static String getConstString(JsonValue jsonValue, String name, String expected) {
        String value = getString(160, jsonValue, name);
        if (!value.equals(expected)) {
            ErrorUtil.report("Unsupported ".concat(name), null);
            return null;
        }
        return value;
    }

    /**
     * The field must be a boolean node with exactly the expected value.
     */
    public static void getConstBoolean(JsonValue jsonValue, String name, boolean expected) {
        JsonValue nullable = jsonValue.get(name);
        JsonValue booleanValue = nullable != null ? nullable.isBoolean() ? nullable : null : null;
        if (booleanValue == null || booleanValue.asBoolean() != expected) {
            ErrorUtil.report("Unsupported ".concat(name), null);
        }
    }

    /**
     * Reports an absent key and a non-object value separately. It returns the node when it is
     * present.
     */
    public static JsonValue getObject(JsonValue jsonValue, String name) {
        JsonValue nullable = jsonValue.get(name);
        if (nullable == null) {
            ErrorUtil.report("Missing ".concat(name), null);
            return null;
        }
        checkIsObject(nullable, name);
        return nullable;
    }

    /**
     * Allows at most 512 characters from SAFE_PATH_PATTERN with no leading slash. Splitting on '/'
     * must yield no empty, "." or ".." segment. For example, "fonts/ui.fnt" passes, while
     * "ui/../x" is reported.
     */
    public static String getSafePath(JsonValue jsonValue, String name) {
        String path = getString(512, jsonValue, name);
        if (!SAFE_PATH_PATTERN.matches(path) || path.startsWith("/")) {
            ErrorUtil.report("Unsafe UI bundle path", null);
            return null;
        }
        List<String> segments = StringUtils.split(path, new char[]{'/'}, 6);
        // An empty split result returns the path without any segment checks.
        if (segments.isEmpty()) {
            return path;
        }
        for (String segment : segments) {
            if (segment.length() == 0 || segment.equals(".") || segment.equals("..")) {
                ErrorUtil.report("Unsafe UI bundle path", null);
                return null;
            }
        }
        return path;
    }

    /**
     * Requires exactly two integers, each from 1 to 4096 inclusive, and returns them as Integers.
     */
    public static ArrayList getDimensions(JsonValue jsonValue, String name) {
        List items = getArrayWithLimit(2, getArray(jsonValue, name), name);
        if (items.size() != 2) {
            ErrorUtil.report("Invalid dimensions", null);
            return null;
        }
        for (Object item : items) {
            JsonValue dimension = (JsonValue) item;
            if (dimension.isLong()) {
                long size = dimension.asLong();
                if (1L <= size && size < 4097L) {
                    continue;
                }
            }
            ErrorUtil.report("Invalid dimensions", null);
            return null;
        }
        ArrayList values = new ArrayList(IterableOps.collectionCapacity(items, 10));
        for (Object item : items) {
            values.add(Integer.valueOf(((JsonValue) item).asInt()));
        }
        return values;
    }

    /**
     * Requires exactly four integers, each from 0 to 2048 inclusive. Conversion with asInt runs
     * only after the range check.
     */
    public static ArrayList getNinePatchIntArray(JsonValue jsonValue, String name) {
        List items = getArrayWithLimit(4, getArray(jsonValue, name), name);
        if (items.size() != 4) {
            ErrorUtil.report("Invalid nine-patch insets", null);
            return null;
        }
        for (Object item : items) {
            JsonValue inset = (JsonValue) item;
            if (inset.isLong()) {
                long size = inset.asLong();
                if (0L <= size && size < 2049L) {
                    continue;
                }
            }
            ErrorUtil.report("Invalid nine-patch insets", null);
            return null;
        }
        ArrayList values = new ArrayList(IterableOps.collectionCapacity(items, 10));
        for (Object item : items) {
            values.add(Integer.valueOf(((JsonValue) item).asInt()));
        }
        return values;
    }

    /**
     * Reports a node that is not a string and a string that is empty or longer than maxLength.
     */
    public static String getBoundedString(int maxLength, JsonValue parent, String name) {
        if (!parent.isString()) {
            ErrorUtil.report(name.concat(" must be a string"), null);
            return null;
        }
        String value = parent.asString();
        if (value.length() == 0 || value.length() > maxLength) {
            ErrorUtil.report(name.concat(" is invalid"), null);
            return null;
        }
        return value;
    }

    /**
     * At most 80 characters, then the value must match SHA256_PATTERN.
     */
    public static String getChecksum(JsonValue jsonValue, String name) {
        String checksum = getString(80, jsonValue, name);
        if (!SHA256_PATTERN.matches(checksum)) {
            ErrorUtil.report("Invalid checksum", null);
            return null;
        }
        return checksum;
    }

    /**
     * Both bounds are inclusive, so min 1 and max 1 accept only the value 1. After any report the
     * method returns 0.
     */
    public static long getLongInRange(JsonValue jsonValue, String name, long min, long max) {
        JsonValue nullable = jsonValue.get(name);
        if (nullable != null) {
            if (nullable.isLong()) {
                long asLong = nullable.asLong();
                if (min > asLong || asLong > max) {
                    ErrorUtil.report(name.concat(" is outside bounds"), null);
                    return 0L;
                }
                return asLong;
            }
            ErrorUtil.report(name.concat(" must be an integer"), null);
            return 0L;
        }
        ErrorUtil.report("Missing ".concat(name), null);
        return 0L;
    }

    /**
     * Children are listed before the array type is checked. A node that is not an array, or one
     * with more than maxSize elements, is reported.
     */
    public static List getArrayWithLimit(int maxSize, JsonValue jsonValue, String name) {
        List children = getChildren(jsonValue);
        if (!jsonValue.isArray() || children.size() > maxSize) {
            ErrorUtil.report(name.concat(" exceeds limit"), null);
            return null;
        }
        return children;
    }

    /**
     * Compares the object's member names with the expected names as sets. A list larger than its
     * set signals a repeated key. With expected (a, b), the objects {a,b,c} and {a} are both
     * reported.
     */
    public static void checkExactFields(JsonValue jsonValue, String... names) {
        checkIsObject(jsonValue, "object");
        List children = getChildren(jsonValue);
        ArrayList fieldNames = new ArrayList();
        for (Object element : children) {
            String fieldName = ((JsonValue) element).name;
            if (fieldName != null) {
                fieldNames.add(fieldName);
            }
        }
        if (fieldNames.size() != CollectionUtils2.toSet(fieldNames).size() || !CollectionUtils2.toSet(fieldNames).equals(CollectionFactory.setOf(names))) {
            ErrorUtil.report("UI manifest object has duplicate, missing, or extra fields", null);
        }
    }

    /**
     * Returns the set of member names with no object-type check, so repeated names collapse
     * silently. Callers compare the result to other id sets.
     */
    public static Set collectFieldNames(JsonValue jsonValue) {
        List children = getChildren(jsonValue);
        ArrayList fieldNames = new ArrayList();
        for (Object element : children) {
            String fieldName = ((JsonValue) element).name;
            if (fieldName != null) {
                fieldNames.add(fieldName);
            }
        }
        return CollectionUtils2.toSet(fieldNames);
    }

    /**
     * Every child traversal above goes through this list, which is built from
     * JsonValidator.asSequence.
     */
    public static List getChildren(JsonValue jsonValue) {
        return SequencesKt.toList(JsonValidator.asSequence(jsonValue));
    }

    public static void checkSemanticId(String value) {
        if (!ID_PATTERN.matches(value)) {
            ErrorUtil.report("Invalid UI semantic id", null);
        }
    }

    /**
     * An atlas absent from compiledAtlases counts as having no regions, so the reference is
     * reported.
     */
    public static final void checkSemanticReference(LinkedHashMap compiledAtlases, UiRegionRef reference) {
        UiAtlasRecord uiAtlasRecord = (UiAtlasRecord) compiledAtlases.get(reference.atlas);
        if (!(uiAtlasRecord != null ? uiAtlasRecord.regions : Collections.emptySet()).contains(reference.region)) {
            ErrorUtil.report("UI semantic reference is missing from atlas", null);
        }
    }

    /**
     * A path absent from runtime.inventory yields null for the comparison, which differs from any
     * non-null checksum.
     */
    public static final void checkInventoryEntry(UiRuntimeBundle runtime, String path, String checksum) {
        FontPage fontPage = (FontPage) runtime.inventory.get(path);
        if (!ObjectUtils.areEqual(fontPage != null ? fontPage.checksum : null, checksum)) {
            ErrorUtil.report("UI runtime inventory checksum disagrees", null);
        }
    }

    /// Hashes the serialized manifest with its own manifestHash field left out.
    public static String computeManifestHash(JsonValue manifest) throws NoSuchAlgorithmException {
        StringBuilder output = new StringBuilder();
        writeJson(manifest, output, "manifestHash", true);
        // The trailing newline is part of the hashed bytes. Removing it would change every
        // computed hash.
        String finalJson = output.append('\n').toString();
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = finalJson.getBytes(charset);
        byte[] hash = digest.digest(bytes);
        String encoded = CollectionFactory.encode(hash, "", new DigestFormatter(3), 30);
        // The "sha256:" prefix gives the result the same form as SHA256_PATTERN and the declared
        // manifestHash values.
        return "sha256:".concat(encoded);
    }

    /**
     * Shared instance. Every method shown is static, and the class keeps no mutable state.
     */
    public static final UiProvenanceVerifier INSTANCE = new UiProvenanceVerifier();
}

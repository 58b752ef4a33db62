/*
 * Parses a JSON audio catalog and checks it against schema version 3, producing an
 * AudioMetadataResult that holds the assets indexed by ID, the event bindings, and a map from file
 * path to approved output record. parseAudioMetadata first bounds the raw text's size, bracket
 * nesting and node count, then checks the top-level sections in order: format, source, voice
 * policy, captions, and each asset with its generation request, attempts, runtime and output. Each
 * asset becomes a PendingAsset, which keeps its RequestSpec beside its file path and output record
 * so that both the cross-checks and the checksum map can use them. Rules that span sections run
 * only after all assets are collected: the voice status against approved voice assets, the caption
 * inventory against asset caption keys, and each binding against its asset. Every failed check
 * calls Preconditions.throwFailure with a short message, and the method returns null right after
 * it.
 */
package unnamed;

import kotlin.collections.EmptyList;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.CharRange;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

/**
 * Holds only static members, and every static field is final, so the patterns and sets below are
 * fixed once the static block has run.
 */
public final class AudioMetadataValidator {
    /**
     * A checksum is the literal prefix "sha256:" followed by 64 lowercase hex digits, 71
     * characters in all, so uppercase hex does not match.
     */
    public static final RegexChecker SHA256_PATTERN = new RegexChecker("sha256:[0-9a-f]{64}");
    /**
     * After the category prefix at least two dot-separated segments must follow, so "sfx.ui.click"
     * matches but "sfx.click" and "Sfx.ui.click" do not.
     */
    public static final RegexChecker ASSET_ID_PATTERN = new RegexChecker("^(music|amb|sfx|voice)\\.[a-z0-9_]+(?:\\.[a-z0-9_]+)+$");
    /**
     * Allows exactly one folder level under music or sfx, so "music/theme-1.ogg" matches while
     * "music/a/b.ogg", "sfx/_x.ogg" and "voice/a.ogg" do not.
     */
    public static final RegexChecker OGG_PATH_PATTERN = new RegexChecker("^(music|sfx)/[a-z0-9][a-z0-9-]*\\.ogg$");
    /**
     * Accepts a two- or three-letter lowercase language with an optional uppercase region, such as
     * "en", "fil" or "pt-BR", but not "pt-br".
     */
    public static final RegexChecker LOCALE_PATTERN = new RegexChecker("[a-z]{2,3}(?:-[A-Z]{2})?");
    public static final RegexChecker VOICE_PROFILE_PATTERN = new RegexChecker("[a-z][a-z0-9_]*");
    public static final RegexChecker VOICE_TEXT_KEY_PATTERN = new RegexChecker("voice\\.[a-z0-9_.]+");
    /**
     * A lowercase letter or digit followed by up to 63 more characters, which gives the same
     * 64-character ceiling that the voice branch enforces on the field.
     */
    public static final RegexChecker PRONUNCIATION_VERSION_PATTERN = new RegexChecker("[a-z0-9][a-z0-9_.:-]{0,63}");
    /**
     * Starts with a lowercase letter and runs 3 to 128 characters in total, matching the
     * 128-character limit applied to voice references.
     */
    public static final RegexChecker REFERENCE_PATTERN = new RegexChecker("[a-z][a-z0-9_.:-]{2,127}");
    /**
     * Follows the usual URI scheme form: a letter, then letters, digits, plus, dot or hyphen, then
     * a colon, as in "http:" or "c:".
     */
    public static final RegexChecker URI_SCHEME_PATTERN = new RegexChecker("[A-Za-z][A-Za-z0-9+.-]*:");
    /**
     * Filled in the static block with a to z, 0 to 9, dot, hyphen and slash, 39 characters in all,
     * so uppercase letters, underscores, backslashes and colons never pass.
     */
    public static final Set<Character> SAFE_PATH_CHARS;
    /**
     * The 13 names that voice.requiredMetadata must list, each exactly once and in any order.
     */
    public static final Set<String> VOICE_REQUIRED_METADATA;
    /**
     * The voice status must be one of these two, and which one is chosen must agree with whether
     * an available voice asset exists.
     */
    public static final Set<String> ALLOWED_VOICE_STATUSES;

    static {
        // Builds the lowercase letters followed by the digits; each branch collects the same 36
        // characters before the three path punctuation marks are appended.
        CharRange letters = new CharRange('a', 'z');
        CharRange digits = new CharRange('0', '9');
        ArrayList alphanumerics;
        if ((Object) letters instanceof Collection) {
            alphanumerics = CollectionUtils2.plus((Collection) (Object) letters, digits);
        } else {
            alphanumerics = new ArrayList<>();
            CollectionsKt.toCollection(letters, alphanumerics);
            CollectionsKt.toCollection(digits, alphanumerics);
        }
        // Adds dot, hyphen and slash to the alphanumerics and keeps the result as a set for
        // per-character membership tests.
        SAFE_PATH_CHARS = CollectionUtils2.toSet(CollectionUtils2.plus(alphanumerics, CollectionUtils.listOf(new Character[]{'.', '-', '/'})));
        VOICE_REQUIRED_METADATA = CollectionFactory.setOf(new String[]{"text", "textKey", "locale", "voiceProfile", "rightsBasis", "pronunciationVersion",
                "consentRef", "castingRef", "captionFallbackRef", "termsRef", "privacyRef", "model", "outputFormat"});
        ALLOWED_VOICE_STATUSES = CollectionFactory.setOf(new String[]{"pipeline_available_no_approved_assets", "approved_assets_present"});
    }

    /**
     * A null source makes source.length() throw NullPointerException inside the try block, which
     * the RuntimeException handler turns into the generic invalid-metadata failure.
     */
    public static AudioMetadataResult parseAudioMetadata(String source) {
        JsonValue root;
        try {
            // The limit is 1048576 UTF-16 chars, which is 2^20, counted before parsing; it is not
            // a byte count of any encoding.
            if (source.length() <= 1048576) {
                // Bound the nesting depth before the text reaches the parser
                int length = source.length();
                boolean inString = false;
                boolean escaped = false;
                int depth = 0;
                for (int index = 0; index < length; index++) {
                    char ch = source.charAt(index);
                    // Inside a string, a backslash marks the next character as escaped, so in
                    // "a\"{" the escaped quote does not end the string and the brace is never
                    // counted.
                    if (inString) {
                        if (escaped) {
                            escaped = false;
                        } else if (ch == '\\') {
                            escaped = true;
                        } else if (ch == '"') {
                            inString = false;
                        }
                    } else if (ch == '"') {
                        inString = true;
                    } else if (ch == '{' || ch == '[') {
                        depth++;
                        // The root object counts as depth 1, so at most 16 nested levels including
                        // the root pass; the 17th opening bracket fails.
                        if (depth > 16) {
                            Preconditions.throwFailure("Audio metadata is nested too deeply");
                            break;
                        }
                    } else if (ch == '}' || ch == ']') {
                        // Closing brackets lower the depth, so sibling containers such as [{},{}]
                        // reach only depth 2 and never add up.
                        depth--;
                    }
                }
            } else {
                Preconditions.throwFailure("Audio metadata is too large");
            }
            // Parsing starts only after the size and depth checks, so the parser never receives
            // text that fails them.
            JsonReader reader = new JsonReader();
            char[] charArray = source.toCharArray();
            root = reader.parse(charArray, 0, charArray.length);
            // Arrays, strings and numbers at the top level are rejected even when they parse as
            // valid JSON.
            if (!root.isObject()) {
                throw new FailureException("Audio metadata must be an object");
            }
            // Counts every node after parsing, which bounds wide documents that stay within the
            // depth limit.
            enforceNodeLimit(root);
        } catch (FailureException e) {
            throw e;
        } catch (RuntimeException e2) {
            Preconditions.throwFailure("Invalid audio metadata");
            return null;
        }
        // The root must carry these nine sections; the checks below read them in an order where
        // later sections depend on earlier ones.
        JsonValidator.requireExactFields(root, "schemaVersion", "catalogVersion", "phase", "format", "source", "assets", "bindings", "captions", "voice");
        int schemaVersion = JsonValidator.requireInt(root, "schemaVersion");
        // Only schema version 3 is accepted; any other integer fails before the remaining fields
        // are read.
        if (schemaVersion != 3) {
            Preconditions.throwFailure("Unsupported audio metadata schema");
            return null;
        }
        JsonValidator.requireStringMaxLength(160, root, "catalogVersion");
        if (!JsonValidator.requireString(root, "phase").equals("00")) {
            Preconditions.throwFailure("Unsupported audio phase");
            return null;
        }
        JsonValue format = JsonValidator.requireObject(root, "format");
        JsonValidator.requireExactFields(format, "codec", "channels", "sampleRate");
        // The format must be exactly ogg-vorbis with 2 channels at 48000 Hz; each of the three
        // values is compared as an exact match.
        if (!JsonValidator.requireString(format, "codec").equals("ogg-vorbis") || JsonValidator.requireInt(format, "channels") != 2
                || JsonValidator.requireInt(format, "sampleRate") != 48000) {
            Preconditions.throwFailure("Unsupported audio format");
            return null;
        }
        JsonValue sourceMetadata = JsonValidator.requireObject(root, "source");
        JsonValidator.requireExactFields(sourceMetadata, "creativeBrief", "rightsBasis");
        // The maximum of 4096 is checked first, then the minimum of 20, for both the creative
        // brief and the rights basis.
        JsonValidator.requireMinLength(20, JsonValidator.requireStringMaxLength(4096, sourceMetadata, "creativeBrief"), "creativeBrief");
        JsonValidator.requireMinLength(20, JsonValidator.requireStringMaxLength(4096, sourceMetadata, "rightsBasis"), "rightsBasis");
        JsonValue voice = JsonValidator.requireObject(root, "voice");
        JsonValidator.requireExactFields(voice, "status", "generationAllowed", "requiredMetadata");
        String voiceStatus = JsonValidator.requireString(voice, "status");
        if (!ALLOWED_VOICE_STATUSES.contains(voiceStatus)) {
            Preconditions.throwFailure("Unsupported voice policy");
            return null;
        }
        // generationAllowed is only checked for a boolean type here.
        JsonValidator.requireBoolean(voice, "generationAllowed");
        JsonValue requiredMetadata = JsonValidator.requireArray(voice, "requiredMetadata");
        Set set = VOICE_REQUIRED_METADATA;
        // The array may hold no more entries than VOICE_REQUIRED_METADATA has names, which is 13.
        Iterable requirementNodes = JsonValidator.requireListMaxSize(set.size(), requiredMetadata, "voice metadata");
        ArrayList requirements = new ArrayList<>(IterableOps.sizeOrDefault(requirementNodes, 10));
        // Every entry must be a JSON string; a number or object fails at once instead of being
        // converted.
        for (JsonValue it : (Iterable<JsonValue>) requirementNodes) {
            if (it.isString()) {
                requirements.add(it.asString());
                continue;
            }
            Preconditions.throwFailure("Invalid voice metadata requirement");
            return null;
        }
        // Set equality alone would accept repeats, so the size is also compared: 13 entries with
        // "text" listed twice give a set of 12 names and fail.
        if (!CollectionUtils2.toSet(requirements).equals(set) || requirements.size() != set.size()) {
            Preconditions.throwFailure("Invalid voice metadata requirements");
            return null;
        }
        // The captions object's members become a list of JsonValue children, each carrying its
        // member name in the name field.
        List captions = SequencesKt.toList(JsonValidator.asSequence(JsonValidator.requireObject(root, "captions")));
        // The caption object must have from 1 to 512 members.
        if (captions.isEmpty() || captions.size() > 512) {
            Preconditions.throwFailure("Invalid audio caption inventory");
            return null;
        }
        ArrayList captionKeyList = new ArrayList<>(IterableOps.sizeOrDefault(captions, 10));
        for (JsonValue it : (List<JsonValue>) captions) {
            String key = JsonValidator.requireNonBlank(it.name, "caption key");
            // The prefix test is case-sensitive; "caption.audio.door_open" passes and
            // "Caption.audio.door_open" fails, and the whole key is capped at 160 characters.
            if (StringUtils.startsWith(key, "caption.audio.", false) && key.length() <= 160 && it.isString()) {
                String text = it.asString();
                // The caption text must be a non-blank string of at most 4096 characters.
                if (!StringsKt.isBlank(text) && it.asString().length() <= 4096) {
                    captionKeyList.add(key);
                    continue;
                }
            }
            Preconditions.throwFailure("Invalid audio caption");
            return null;
        }
        // A JSON object can repeat a member name, and a repeated caption key would shrink the
        // distinct list and fail here.
        if (CollectionUtils2.distinct(CollectionUtils2.toList(captionKeyList)).size() != captionKeyList.size()) {
            Preconditions.throwFailure("Duplicate audio caption");
            return null;
        }
        // The declared caption keys are kept for the asset and binding cross-checks after all
        // assets are read.
        Set captionKeys = CollectionUtils2.toSet(captionKeyList);
        // At most 256 assets; each one is checked in full before the next begins.
        Iterable assetNodes = JsonValidator.requireListMaxSize(256, JsonValidator.requireArray(root, "assets"), "assets");
        ArrayList pendingAssets = new ArrayList<>(IterableOps.sizeOrDefault(assetNodes, 10));
        for (JsonValue asset : (Iterable<JsonValue>) assetNodes) {
            // The output key must be present even when its value is JSON null.
            JsonValidator.requireExactFields(asset, "id", "category", "file", "purpose", "captionKey", "generation", "runtime", "loop", "attempts", "output");
            String id = JsonValidator.requireStringMaxLength(160, asset, "id");
            // The asset ID is limited to 160 characters before the pattern check.
            if (!ASSET_ID_PATTERN.matches(id)) {
                Preconditions.throwFailure("Invalid audio asset ID");
                return null;
            }
            String categoryName = JsonValidator.requireString(asset, "category");
            AudioCategory category = null;
            // Category names are matched against enum constant names ignoring case, so "Music" and
            // "MUSIC" resolve to the same constant.
            for (AudioCategory candidate : AudioCategory.values()) {
                if (StringUtils.equalsIgnoreCase(candidate.name(), categoryName)) {
                    category = candidate;
                    break;
                }
            }
            if (category == null) {
                Preconditions.throwFailure("Unknown category");
                return null;
            }
            String file = JsonValidator.requireStringMaxLength(256, asset, "file");
            // Rejects absolute paths that begin with either separator before any other path rule
            // runs.
            if (StringsKt.startsWith(file, '/', false) || StringsKt.startsWith(file, '\\', false)) {
                Preconditions.throwFailure("Unsafe audio file path");
                return null;
            }
            // Any ISO control character, including tab and newline, makes the path unsafe.
            for (int index = 0; index < file.length(); index++) {
                if (Character.isISOControl(file.charAt(index))) {
                    Preconditions.throwFailure("Unsafe audio file path");
                    return null;
                }
            }
            // A path must not begin with a URI scheme
            if (URI_SCHEME_PATTERN.pattern.matcher(file).useAnchoringBounds(false)
                    .useTransparentBounds(true).region(0, file.length())
                    .lookingAt()) {
                Preconditions.throwFailure("Unsafe audio file path");
                return null;
            }
            // Every character must come from SAFE_PATH_CHARS, so "Music/a.ogg" and "music\\a.ogg"
            // both fail here.
            for (int index = 0; index < file.length(); index++) {
                if (!SAFE_PATH_CHARS.contains(file.charAt(index))) {
                    Preconditions.throwFailure("Unsafe audio file path");
                    return null;
                }
            }
            // The Kotlin split keeps empty pieces, so "music//a.ogg" yields an empty middle
            // segment and a trailing slash yields an empty last one; both fail below.
            List segments = StringsKt.split(file, new char[]{'/'}, false, 0);
            for (String segment : (List<String>) segments) {
                if (segment.length() == 0 || segment.equals(".") || segment.equals("..")) {
                    Preconditions.throwFailure("Unsafe audio file path");
                    return null;
                }
            }
            // Only paths of the form folder/name.ogg under music or sfx pass this point.
            if (!OGG_PATH_PATTERN.matches(file)) {
                Preconditions.throwFailure("Audio category and file path disagree");
                return null;
            }
            // The MUSIC category must live under music/, and every other category, including
            // ambience and voice, under sfx/.
            String folder = category == AudioCategory.MUSIC ? "music/" : "sfx/";
            if (!StringUtils.startsWith(file, folder, false)) {
                Preconditions.throwFailure("Audio category and file path disagree");
                return null;
            }
            // The purpose is only limited to 4096 characters; an empty purpose passes.
            JsonValidator.requireStringMaxLength(4096, asset, "purpose");
            JsonValue generation = JsonValidator.requireObject(asset, "generation");
            JsonValidator.requireExactFields(generation, "provider", "capability", "adapterVersion", "requestHash", "request");
            String providerName = JsonValidator.requireString(generation, "provider");
            AudioProvider provider = null;
            // Provider names use the same case-insensitive match on enum constant names as
            // categories.
            for (AudioProvider candidate : AudioProvider.values()) {
                if (StringUtils.equalsIgnoreCase(candidate.name(), providerName)) {
                    provider = candidate;
                    break;
                }
            }
            if (provider == null) {
                Preconditions.throwFailure("Unknown audio provider");
                return null;
            }
            String capability = JsonValidator.requireString(generation, "capability");
            String expectedCapability;
            // The voice provider constant expects "voice", the music provider constant expects
            // "music", and any other provider expects "sound".
            if (provider == AudioProvider.ELEVENLABS_VOICE) {
                expectedCapability = "voice";
            } else {
                expectedCapability = provider == AudioProvider.SUNOAPI_MUSIC ? "music" : "sound";
            }
            if (!capability.equals(expectedCapability)) {
                Preconditions.throwFailure("Audio provider capability disagrees");
                return null;
            }
            // Branches on AudioCategory declaration order: ordinal 0 needs the music provider, 1
            // and 2 the sound provider, and 3 the voice provider, so reordering the enum constants
            // changes these rules.
            switch (category.ordinal()) {
                case 0:
                    if (provider != AudioProvider.SUNOAPI_MUSIC) {
                        Preconditions.throwFailure("Audio category and provider disagree");
                        return null;
                    }
                    break;
                case 1:
                case 2:
                    if (provider != AudioProvider.SUNOAPI_SOUND) {
                        Preconditions.throwFailure("Audio category and provider disagree");
                        return null;
                    }
                    break;
                case 3:
                    if (provider != AudioProvider.ELEVENLABS_VOICE) {
                        Preconditions.throwFailure("Audio category and provider disagree");
                        return null;
                    }
                    break;
                default:
                    ErrorUtil.unreachable();
                    return null;
            }
            String adapterVersion = JsonValidator.requireStringMaxLength(160, generation, "adapterVersion");
            // The adapter version must equal one fixed string; the output record is later compared
            // against this same value.
            if (!adapterVersion.equals("banner-barter-audio-provider.1")) {
                Preconditions.throwFailure("Invalid audio adapter version");
                return null;
            }
            String requestHash = JsonValidator.requireString(generation, "requestHash");
            // The request hash must have checksum form and is kept to compare against every
            // attempt and the output.
            verifyChecksum(requestHash);
            JsonValue generationProvenance = JsonValidator.requireObject(generation, "request");
            String requestedModel;
            // Branches on AudioProvider declaration order; each branch fixes the request fields
            // and sets requestedModel, which attempts and the output must repeat.
            switch (provider.ordinal()) {
                case 0:
                    // Ordinal 0 takes an instrumental request with prompt, style and title, where
                    // the prompt runs 20 to 3000 characters and the style 10 to 1000.
                    JsonValidator.requireExactFields(generationProvenance, "model", "prompt", "style", "title", "instrumental");
                    requestedModel = JsonValidator.requireStringMaxLength(160, generationProvenance, "model");
                    if (!requestedModel.equals("V5")) {
                        Preconditions.throwFailure("Unsupported Suno music model");
                        return null;
                    }
                    JsonValidator.requireMinLength(20, JsonValidator.requireStringMaxLength(3000, generationProvenance, "prompt"), "prompt");
                    JsonValidator.requireMinLength(10, JsonValidator.requireStringMaxLength(1000, generationProvenance, "style"), "style");
                    JsonValidator.requireStringMaxLength(100, generationProvenance, "title");
                    // A false instrumental flag fails, so this branch accepts only instrumental
                    // requests.
                    if (!JsonValidator.requireBoolean(generationProvenance, "instrumental")) {
                        Preconditions.throwFailure("Suno music must be instrumental");
                        return null;
                    }
                    break;
                case 1:
                    // The first set lists the fields that must appear and soundTempo is the only
                    // extra field allowed; the prompt then runs 20 to 500 characters.
                    JsonValidator.requireFieldSet(generationProvenance,
                            CollectionFactory.setOf(new String[]{"model", "prompt", "soundLoop", "soundKey", "grabLyrics"}),
                            CursorUtil.singleton("soundTempo"));
                    requestedModel = JsonValidator.requireStringMaxLength(160, generationProvenance, "model");
                    if (!requestedModel.equals("V5")) {
                        Preconditions.throwFailure("Unsupported Suno sound model");
                        return null;
                    }
                    JsonValidator.requireMinLength(20, JsonValidator.requireStringMaxLength(500, generationProvenance, "prompt"), "prompt");
                    JsonValidator.requireBoolean(generationProvenance, "soundLoop");
                    // grabLyrics must be present and false.
                    if (JsonValidator.requireBoolean(generationProvenance, "grabLyrics")) {
                        Preconditions.throwFailure("Generated sounds cannot request lyrics");
                        return null;
                    }
                    // soundTempo is read only when present and must be an integer between 1 and
                    // 300.
                    if (generationProvenance.get("soundTempo") != null) {
                        JsonValidator.requireInRange(JsonValidator.requireInt(generationProvenance, "soundTempo"), 1, 300, "soundTempo");
                    }
                    JsonValidator.requireStringMaxLength(160, generationProvenance, "soundKey");
                    break;
                case 2:
                    // These are the same 13 names as VOICE_REQUIRED_METADATA, listed separately,
                    // so changing one list needs the same change in the other.
                    JsonValidator.requireExactFields(generationProvenance, "model", "text", "textKey", "locale", "voiceProfile", "outputFormat",
                            "rightsBasis", "pronunciationVersion", "consentRef", "castingRef", "captionFallbackRef", "termsRef", "privacyRef");
                    requestedModel = JsonValidator.requireStringMaxLength(160, generationProvenance, "model");
                    if (!requestedModel.equals("eleven_multilingual_v2")) {
                        Preconditions.throwFailure("Unsupported ElevenLabs voice model");
                        return null;
                    }
                    // The voice text is limited to 5000 characters, with no minimum length.
                    JsonValidator.requireStringMaxLength(5000, generationProvenance, "text");
                    String textKey = JsonValidator.requireStringMaxLength(160, generationProvenance, "textKey");
                    if (!VOICE_TEXT_KEY_PATTERN.matches(textKey)) {
                        Preconditions.throwFailure("Invalid voice text key");
                        return null;
                    }
                    String locale = JsonValidator.requireStringMaxLength(160, generationProvenance, "locale");
                    if (!LOCALE_PATTERN.matches(locale)) {
                        Preconditions.throwFailure("Invalid voice locale");
                        return null;
                    }
                    String voiceProfile = JsonValidator.requireStringMaxLength(160, generationProvenance, "voiceProfile");
                    if (!VOICE_PROFILE_PATTERN.matches(voiceProfile)) {
                        Preconditions.throwFailure("Invalid semantic voice profile");
                        return null;
                    }
                    // The voice output format must be the exact string mp3_44100_128.
                    if (!JsonValidator.requireString(generationProvenance, "outputFormat").equals("mp3_44100_128")) {
                        Preconditions.throwFailure("Unsupported ElevenLabs voice output format");
                        return null;
                    }
                    JsonValidator.requireMinLength(20, JsonValidator.requireStringMaxLength(4096, generationProvenance, "rightsBasis"), "rightsBasis");
                    String pronunciationVersion = JsonValidator.requireStringMaxLength(64, generationProvenance, "pronunciationVersion");
                    if (!PRONUNCIATION_VERSION_PATTERN.matches(pronunciationVersion)) {
                        Preconditions.throwFailure("Invalid pronunciation version");
                        return null;
                    }
                    // Each of the five governance references must be at most 128 characters and
                    // match REFERENCE_PATTERN.
                    for (String reference : (List<String>) CollectionUtils.listOf(new String[]{"consentRef", "castingRef", "captionFallbackRef", "termsRef", "privacyRef"})) {
                        if (!REFERENCE_PATTERN.matches(JsonValidator.requireStringMaxLength(128, generationProvenance, reference))) {
                            Preconditions.throwFailure("Invalid voice governance reference");
                            return null;
                        }
                    }
                    break;
                default:
                    ErrorUtil.unreachable();
                    return null;
            }
            // providerId is the string that attempts and the output must carry, which is not
            // necessarily the enum name used to parse the generation.
            String providerId = provider.providerId;
            // An asset may list at most 16 attempts.
            for (JsonValue attempt : (Iterable<JsonValue>) JsonValidator.requireListMaxSize(16, JsonValidator.requireArray(asset, "attempts"), "audio attempts")) {
                // The first set lists required attempt fields and the second lists the only
                // optional ones.
                JsonValidator.requireFieldSet(attempt,
                        CollectionFactory.setOf(new String[]{"attemptHash", "requestHash", "provider", "capability", "requestedModel", "observedModel",
                                "safeStatus", "sourceSha256", "outputSha256", "transformProfile", "listeningRef", "rightsRef", "operatorPlanHash"}),
                        CollectionFactory.setOf(new String[]{"previousHash", "providerRefHash", "variantHashes", "selectedIndex"}));
                // Every hash field of an attempt must have checksum form; previousHash is checked
                // only when present.
                verifyChecksum(JsonValidator.requireString(attempt, "attemptHash"));
                if (attempt.get("previousHash") != null) {
                    verifyChecksum(JsonValidator.requireString(attempt, "previousHash"));
                }
                String attemptRequestHash = JsonValidator.requireString(attempt, "requestHash");
                verifyChecksum(attemptRequestHash);
                // Each attempt must repeat the generation's request hash, providerId, capability
                // and model exactly.
                if (!attemptRequestHash.equals(requestHash)
                        || !JsonValidator.requireString(attempt, "provider").equals(providerId)
                        || !JsonValidator.requireString(attempt, "capability").equals(capability)
                        || !JsonValidator.requireString(attempt, "requestedModel").equals(requestedModel)) {
                    Preconditions.throwFailure("Audio attempt disagrees with generation");
                    return null;
                }
                // Since the attempt's provider already equals providerId, this lookup succeeds
                // only if providerId also matches an enum constant name ignoring case; otherwise
                // every asset with an attempt fails.
                String attemptProviderName = JsonValidator.requireString(attempt, "provider");
                AudioProvider attemptProvider = null;
                for (AudioProvider candidate : AudioProvider.values()) {
                    if (StringUtils.equalsIgnoreCase(candidate.name(), attemptProviderName)) {
                        attemptProvider = candidate;
                        break;
                    }
                }
                if (attemptProvider == null) {
                    Preconditions.throwFailure("Unknown audio provider");
                    return null;
                }
                JsonValidator.requireStringMaxLength(160, attempt, "capability");
                JsonValidator.requireStringMaxLength(160, attempt, "observedModel");
                // Only attempts with safeStatus accepted and the single transform profile
                // ogg-vorbis-stereo-48000-v1 are allowed.
                if (!JsonValidator.requireString(attempt, "safeStatus").equals("accepted")
                        || !JsonValidator.requireString(attempt, "transformProfile").equals("ogg-vorbis-stereo-48000-v1")) {
                    Preconditions.throwFailure("Unsupported audio attempt state");
                    return null;
                }
                verifyChecksum(JsonValidator.requireString(attempt, "sourceSha256"));
                verifyChecksum(JsonValidator.requireString(attempt, "outputSha256"));
                if (attempt.get("providerRefHash") != null) {
                    verifyChecksum(JsonValidator.requireString(attempt, "providerRefHash"));
                }
                if (attempt.get("variantHashes") != null) {
                    // Up to 8 variant hashes, each a JSON string in checksum form.
                    for (JsonValue variant : (Iterable<JsonValue>) JsonValidator.requireListMaxSize(8, JsonValidator.requireArray(attempt, "variantHashes"), "variant hashes")) {
                        if (variant.isString()) {
                            verifyChecksum(variant.asString());
                            continue;
                        }
                        Preconditions.throwFailure("Invalid variant hash");
                        return null;
                    }
                }
                if (attempt.get("selectedIndex") != null) {
                    // The range 0 to 7 matches the limit of 8 variant hashes.
                    JsonValidator.requireInRange(JsonValidator.requireInt(attempt, "selectedIndex"), 0, 7, "selectedIndex");
                }
                // The listening and rights references are limited to 160 characters and must match
                // REFERENCE_PATTERN.
                for (String reference : (List<String>) CollectionUtils.listOf(new String[]{"listeningRef", "rightsRef"})) {
                    if (!REFERENCE_PATTERN.matches(JsonValidator.requireStringMaxLength(160, attempt, reference))) {
                        Preconditions.throwFailure("Invalid audio review reference");
                        return null;
                    }
                }
                verifyChecksum(JsonValidator.requireString(attempt, "operatorPlanHash"));
            }
            JsonValue runtime = JsonValidator.requireObject(asset, "runtime");
            JsonValidator.requireExactFields(runtime, "bus", "loadPolicy", "priority", "concurrencyGroup");
            String busName = JsonValidator.requireString(runtime, "bus");
            AudioBus audioBus = null;
            // Bus names use the same case-insensitive match on enum constant names as categories
            // and providers.
            for (AudioBus candidate : AudioBus.values()) {
                if (StringUtils.equalsIgnoreCase(candidate.name(), busName)) {
                    audioBus = candidate;
                    break;
                }
            }
            if (audioBus == null) {
                Preconditions.throwFailure("Unknown bus");
                return null;
            }
            String loadPolicyName = JsonValidator.requireString(runtime, "loadPolicy");
            LoadPolicy loadPolicy = null;
            // Load policy names are resolved the same way as bus names.
            for (LoadPolicy candidate : LoadPolicy.values()) {
                if (StringUtils.equalsIgnoreCase(candidate.name(), loadPolicyName)) {
                    loadPolicy = candidate;
                    break;
                }
            }
            if (loadPolicy == null) {
                Preconditions.throwFailure("Unknown load policy");
                return null;
            }
            // Uses the same category ordinals as the provider check: 0 needs MUSIC and STREAM, 1
            // AMBIENCE and STREAM, 2 EFFECTS and LOAD, 3 VOICE and LOAD.
            switch (category.ordinal()) {
                case 0:
                    if (audioBus != AudioBus.MUSIC || loadPolicy != LoadPolicy.STREAM) {
                        Preconditions.throwFailure("Audio category, bus, and load policy disagree");
                        return null;
                    }
                    break;
                case 1:
                    if (audioBus != AudioBus.AMBIENCE || loadPolicy != LoadPolicy.STREAM) {
                        Preconditions.throwFailure("Audio category, bus, and load policy disagree");
                        return null;
                    }
                    break;
                case 2:
                    if (audioBus != AudioBus.EFFECTS || loadPolicy != LoadPolicy.LOAD) {
                        Preconditions.throwFailure("Audio category, bus, and load policy disagree");
                        return null;
                    }
                    break;
                case 3:
                    if (audioBus != AudioBus.VOICE || loadPolicy != LoadPolicy.LOAD) {
                        Preconditions.throwFailure("Audio category, bus, and load policy disagree");
                        return null;
                    }
                    break;
                default:
                    ErrorUtil.unreachable();
                    return null;
            }
            // asset.get returns null when the key is absent, which fails here, while a JSON null
            // value takes the unavailable path below.
            JsonValue output = asset.get("output");
            if (output == null) {
                Preconditions.throwFailure("Missing output");
                return null;
            }
            AudioOutputRecord outputRecord;
            // A JSON null: the asset has no approved output yet
            if (!output.isNull()) {
                if (!output.isObject()) {
                    Preconditions.throwFailure("output must be an object or null");
                    return null;
                }
                // An output object must carry exactly these nine fields.
                JsonValidator.requireExactFields(output, "sha256", "sizeBytes", "durationSeconds", "sourceSha256", "provider", "model", "adapterVersion", "requestHash", "listeningAccepted");
                long sizeBytes = JsonValidator.requireLong(output, "sizeBytes");
                // The size must be between 1 and 67108864 bytes, which is 64 MiB.
                if (1L > sizeBytes || sizeBytes > 67108864L) {
                    Preconditions.throwFailure("sizeBytes is out of range");
                    return null;
                }
                JsonValue durationNode = output.get("durationSeconds");
                if (durationNode == null) {
                    Preconditions.throwFailure("Missing durationSeconds");
                    return null;
                }
                if (!durationNode.isNumber()) {
                    Preconditions.throwFailure("durationSeconds must be a number");
                    return null;
                }
                double durationSeconds = durationNode.asDouble();
                // Math.abs is not <= Double.MAX_VALUE for NaN or infinity, so those fail here
                // together with zero, negative values and anything above 600 seconds.
                if (!(Math.abs(durationSeconds) <= Double.MAX_VALUE) || durationSeconds <= 0.0 || durationSeconds > 600.0) {
                    Preconditions.throwFailure("durationSeconds is out of range");
                    return null;
                }
                verifyChecksum(JsonValidator.requireString(output, "sourceSha256"));
                // The output's provider, model and adapter version must match the generation, like
                // an attempt.
                if (!JsonValidator.requireString(output, "provider").equals(providerId)
                        || !JsonValidator.requireString(output, "model").equals(requestedModel)
                        || !JsonValidator.requireString(output, "adapterVersion").equals(adapterVersion)) {
                    Preconditions.throwFailure("Audio output provenance disagrees with generation");
                    return null;
                }
                String outputRequestHash = JsonValidator.requireString(output, "requestHash");
                verifyChecksum(outputRequestHash);
                if (!outputRequestHash.equals(requestHash)) {
                    Preconditions.throwFailure("Audio output provenance disagrees with generation");
                    return null;
                }
                // Only outputs with listeningAccepted set to true become available assets.
                if (!JsonValidator.requireBoolean(output, "listeningAccepted")) {
                    Preconditions.throwFailure("Audio output is not listening accepted");
                    return null;
                }
                // Converts seconds to rounded milliseconds with a floor of 1: 2.5 s becomes 2500
                // ms, and 0.0004 s rounds to 0 and is raised to 1.
                long roundToLong = CollectionUtils.roundToLong(durationSeconds * 1000.0);
                long durationMs = roundToLong < 1L ? 1L : roundToLong;
                String sha = JsonValidator.requireString(output, "sha256");
                verifyChecksum(sha);
                // The output sha256 is checked last, after provenance and duration, before the
                // record is built.
                outputRecord = new AudioOutputRecord(sha, sizeBytes, durationMs);
            } else {
                outputRecord = null;
            }
            // An asset is AVAILABLE exactly when it has an output record.
            AssetAvailability availability = outputRecord == null ? AssetAvailability.UNAVAILABLE : AssetAvailability.AVAILABLE;
            String captionKey = JsonValidator.requireStringMaxLength(160, asset, "captionKey");
            int priority = JsonValidator.requireInt(runtime, "priority");
            // The priority must be between 0 and 100.
            JsonValidator.requireInRange(priority, 0, 100, "priority");
            String concurrencyGroup = JsonValidator.requireStringMaxLength(160, runtime, "concurrencyGroup");
            boolean loop = JsonValidator.requireBoolean(asset, "loop");
            List variants;
            if (outputRecord != null) {
                // An available asset gets one variant named after its ID, so "music.title.main"
                // yields "music.title.main.default" with the output's duration and checksum.
                variants = CollectionUtils.singletonList(new Constraint(outputRecord.durationMillis, id.concat(".default"), file, outputRecord.sha256));
            } else {
                variants = null;
            }
            if (variants == null) {
                // Unavailable assets get the shared empty list instead of null.
                variants = EmptyList.INSTANCE;
            }
            RequestSpec spec = new RequestSpec(id, category, availability, audioBus, loadPolicy, captionKey, priority, concurrencyGroup, loop, variants);
            // The file and output stay beside the spec because the checksum map built at the end
            // needs them.
            pendingAssets.add(new PendingAsset(spec, file, outputRecord));
        }
        ArrayList specs = new ArrayList<>(IterableOps.sizeOrDefault(pendingAssets, 10));
        for (int index = 0; index < pendingAssets.size(); index++) {
            specs.add(((PendingAsset) pendingAssets.get(index)).spec);
        }
        // Builds the ID index in asset order and fails if two assets share an ID.
        LinkedHashMap assetsById = indexByUniqueId(specs, AssetKeys.ID, "audio asset");
        boolean hasApprovedVoice = false;
        // Looks for at least one VOICE asset that has an approved output.
        for (RequestSpec spec : (Iterable<RequestSpec>) assetsById.values()) {
            if (spec.category == AudioCategory.VOICE && spec.availability == AssetAvailability.AVAILABLE) {
                hasApprovedVoice = true;
                break;
            }
        }
        // The status and assets must agree both ways: "approved_assets_present" with no available
        // voice asset fails, and so does the other status with one.
        if (voiceStatus.equals("approved_assets_present") != hasApprovedVoice) {
            Preconditions.throwFailure("Voice policy and approved assets disagree");
            return null;
        }
        // At most 512 bindings, each with exactly five fields.
        Iterable bindingNodes = JsonValidator.requireListMaxSize(512, JsonValidator.requireArray(root, "bindings"), "bindings");
        ArrayList bindings = new ArrayList<>(IterableOps.sizeOrDefault(bindingNodes, 10));
        for (JsonValue bindingNode : (Iterable<JsonValue>) bindingNodes) {
            JsonValidator.requireExactFields(bindingNode, "eventId", "audioId", "captionKey", "authorityRule", "visualAlternative");
            String eventId = JsonValidator.requireStringMaxLength(160, bindingNode, "eventId");
            String audioId = JsonValidator.requireStringMaxLength(160, bindingNode, "audioId");
            String captionKey2 = JsonValidator.requireStringMaxLength(160, bindingNode, "captionKey");
            String ruleName = JsonValidator.requireString(bindingNode, "authorityRule");
            AuthorityRule authorityRule;
            // JSON rule names map to AuthorityRule constants whose names differ, for example
            // "presentation_only" to LOCAL_NAVIGATION; any other string fails.
            switch (ruleName) {
                case "presentation_only":
                    authorityRule = AuthorityRule.LOCAL_NAVIGATION;
                    break;
                case "play_only_after_canonical_rejection":
                    authorityRule = AuthorityRule.CANONICAL_REJECTED;
                    break;
                case "authorized_presentation_marker":
                    authorityRule = AuthorityRule.AUTHORIZED_PRESENTATION_MARKER;
                    break;
                case "local_pending_only":
                    authorityRule = AuthorityRule.LOCAL_PENDING;
                    break;
                case "play_only_after_canonical_acceptance":
                    authorityRule = AuthorityRule.CANONICAL_COMMITTED;
                    break;
                default:
                    Preconditions.throwFailure("Unknown authority rule");
                    return null;
            }
            String visualAlternative = JsonValidator.requireStringMaxLength(160, bindingNode, "visualAlternative");
            bindings.add(new AudioBinding(eventId, audioId, captionKey2, authorityRule, visualAlternative));
        }
        // Bindings are indexed with the BindingKeys.AUDIO_ID selector, and two bindings with the
        // same key fail as duplicates.
        LinkedHashMap bindingsById = indexByUniqueId(bindings, BindingKeys.AUDIO_ID, "audio binding");
        // Every asset's caption key must be one of the declared captions.
        for (RequestSpec spec : (Iterable<RequestSpec>) assetsById.values()) {
            if (!captionKeys.contains(spec.captionKey)) {
                Preconditions.throwFailure("Audio asset caption is not declared");
                return null;
            }
        }
        Collection actualCaptions = new LinkedHashSet<>();
        for (RequestSpec spec : (Iterable<RequestSpec>) assetsById.values()) {
            actualCaptions.add(spec.captionKey);
        }
        // The declared captions must equal the set of asset caption keys, so declaring {a, b}
        // while the assets use only {a} fails.
        if (!captionKeys.equals(actualCaptions)) {
            Preconditions.throwFailure("Audio caption inventory mismatch");
            return null;
        }
        // Each binding must name an existing asset and repeat that asset's caption key exactly.
        for (AudioBinding binding : (Iterable<AudioBinding>) bindingsById.values()) {
            String audioId = binding.audioId;
            String captionKey = binding.captionKey;
            RequestSpec spec = (RequestSpec) assetsById.get(audioId);
            if (spec == null || !spec.captionKey.equals(captionKey) || !captionKeys.contains(captionKey)) {
                Preconditions.throwFailure("Audio binding does not match an asset");
                return null;
            }
        }
        AudioMetadata metadata = new AudioMetadata(schemaVersion, assetsById, bindingsById);
        ArrayList checksumPairs = new ArrayList<>();
        // Only assets with an approved output add a pair, so unavailable assets have no checksum
        // entry.
        for (int index = 0; index < pendingAssets.size(); index++) {
            PendingAsset pending = (PendingAsset) pendingAssets.get(index);
            AudioOutputRecord output = pending.output;
            if (output != null) {
                checksumPairs.add(new ChecksumPair(pending.file, output));
            }
        }
        Map checksums = MathUtils.toMap(checksumPairs);
        return new AudioMetadataResult(metadata, checksums);
    }

    /**
     * Returns quietly for a value in checksum form and calls throwFailure for anything else.
     */
    public static void verifyChecksum(String value) {
        if (SHA256_PATTERN.matches(value)) {
            return;
        }
        Preconditions.throwFailure("Invalid audio checksum");
    }

    /**
     * Derives each value's key with idSelector and returns them in a LinkedHashMap that keeps
     * input order, or fails with "Duplicate <label> ID" if any two keys are equal.
     */
    public static LinkedHashMap indexByUniqueId(ArrayList values, Function1 idSelector, String label) {
        ArrayList ids = new ArrayList<>(IterableOps.sizeOrDefault(values, 10));
        for (Object item : values) {
            ids.add(idSelector.invoke(item));
        }
        // Comparing the distinct key count with the value count detects any repeated key before
        // the map is filled.
        if (CollectionUtils2.distinct(CollectionUtils2.toList(ids)).size() == values.size()) {
            int capacity = MathUtils.capacityFor(IterableOps.sizeOrDefault(values, 10));
            // The capacity comes from MathUtils.capacityFor and is never below 16.
            LinkedHashMap destination = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object element : values) {
                destination.put(idSelector.invoke(element), element);
            }
            return destination;
        }
        Preconditions.throwFailure("Duplicate " + label + " ID");
        return null;
    }

    /**
     * Walks the whole tree iteratively with an explicit stack and counts every node, the root
     * included.
     */
    public static void enforceNodeLimit(JsonValue root) {
        ArrayDeque pending = new ArrayDeque();
        pending.addLast(root);
        int visited = 0;
        while (!pending.isEmpty()) {
            // removeLast takes the most recently pushed node, so the walk is depth-first.
            JsonValue next = (JsonValue) pending.removeLast();
            visited++;
            // The 10001st visited node fails the check, so a document may hold at most 10000
            // nodes.
            if (visited > 10000) {
                Preconditions.throwFailure("Audio metadata has too many nodes");
                break;
            }
            // Pushes each child that JsonValidator.asSequence yields for the node, so the children
            // are counted when they are popped.
            for (Iterator iterator = JsonValidator.asSequence(next).iterator(); iterator.hasNext();) {
                JsonValue child = (JsonValue) iterator.next();
                pending.addLast(child);
            }
        }
    }
}

/*
 * Static checks that read fields from a libGDX JsonValue and return them typed. They fail with a
 * message naming the field when it is missing, has the wrong type, or breaks a length, size or
 * range limit. Most failures go through Preconditions.throwFailure followed by a null, false or 0
 * return, while the string checks throw FailureException directly. asSequence turns a node's
 * children into a Kotlin sequence, which the list and key-set checks build on.
 */
package unnamed;

import com.badlogic.gdx.utils.JsonValue;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public abstract class JsonValidator {
    /**
     * Matches a quoted key taskId, voiceId, downloadUrl, audioUrl, authorization, apiKey or token,
     * then optional whitespace and a colon.
     */
    public static final RegexChecker sensitiveKeyPattern = new RegexChecker("\\\"(?:taskId|voiceId|downloadUrl|audioUrl|authorization|apiKey|token)\\\"\\s*:", 0);
    public static final RegexChecker urlPattern = new RegexChecker("\\\"https?://", 0);
    /**
     * Matches a double quote, then bearer or basic, whitespace, a run of letters, digits or ._~+/-
     * and any trailing equals signs.
     */
    public static final RegexChecker bearerTokenPattern = new RegexChecker("\\\"(?:bearer|basic)\\s+[A-Za-z0-9._~+/-]+=*", 0);

    /**
     * A missing field fails with "Missing" plus the name, and a present non-array fails with "must
     * be an array". The same two-step pattern is used by requireBoolean, requireLong and
     * requireObject.
     */
    public static final JsonValue requireArray(JsonValue jsonElement, String string) {
        JsonValue child = jsonElement.get(string);
        if (child == null) {
            Preconditions.throwFailure("Missing ".concat(string));
            return null;
        }
        if (child.isArray()) {
            return child;
        }
        Preconditions.throwFailure(string.concat(" must be an array"));
        return null;
    }

    public static final boolean requireBoolean(JsonValue jsonElement, String string) {
        JsonValue child = jsonElement.get(string);
        if (child == null) {
            Preconditions.throwFailure("Missing ".concat(string));
            return false;
        }
        if (child.isBoolean()) {
            return child.asBoolean();
        }
        Preconditions.throwFailure(string.concat(" must be a boolean"));
        return false;
    }

    public static final String requireStringMaxLength(int n, JsonValue jsonElement, String string) {
        String value = JsonValidator.requireString(jsonElement, string);
        // Length exactly n passes. Longer text throws "is too long" after requireString has
        // already rejected absent, non-string and blank values.
        if (value.length() > n) {
            throw new FailureException(string + " is too long");
        }
        return value;
    }

    public static final int requireInt(JsonValue jsonElement, String string) {
        long l = JsonValidator.requireLong(jsonElement, string);
        // Bounds are -2^31 (written as -1L << 31) and Integer.MAX_VALUE, both inclusive, before
        // narrowing. For example, 3000000000 fails with "is out of range", while -2147483648
        // passes.
        if (l < (long)-1 << 31 || (long)Integer.MAX_VALUE < l) {
            Preconditions.throwFailure(string.concat(" is out of range"));
            int n = 0;
            return n;
        }
        int n = (int)l;
        return n;
    }

    public static final long requireLong(JsonValue jsonElement, String string) {
        JsonValue child = jsonElement.get(string);
        if (child == null) {
            Preconditions.throwFailure("Missing ".concat(string));
            return 0L;
        }
        // Only a value that the JsonValue reports as isLong is accepted. Any other type fails with
        // "must be an integer".
        if (child.isLong()) {
            return child.asLong();
        }
        Preconditions.throwFailure(string.concat(" must be an integer"));
        return 0L;
    }

    /**
     * Returns string when it is non-null and not blank. Otherwise it throws with string2
     * as the field name.
     */
    public static final String requireNonBlank(String string, String string2) {
        String original = string;
        String result = null;
        String blank = null;
        if (string != null) {
            // XOR with true negates isBlank, so whitespace-only text leaves result null and ends
            // in the same Missing error as null.
            String checked = StringsKt.isBlank(string) ^ true ? original : blank;
            result = checked;
        }
        if (result != null) {
            return result;
        }
        throw new FailureException("Missing " + string2);
    }

    public static final JsonValue requireObject(JsonValue jsonElement, String string) {
        JsonValue child = jsonElement.get(string);
        if (child == null) {
            Preconditions.throwFailure("Missing ".concat(string));
            return null;
        }
        if (child.isObject()) {
            return child;
        }
        Preconditions.throwFailure(string.concat(" must be an object"));
        return null;
    }

    public static final String requireString(JsonValue jsonElement, String string) {
        JsonValue child = jsonElement.get(string);
        if (child == null) {
            throw new FailureException("Missing " + string);
        }
        if (!child.isString()) {
            throw new FailureException(string + " must be a string");
        }
        // Blank text is reported as "Missing", just like an absent key. For example, a value of "
        // " fails the same way as no key at all.
        String value = JsonValidator.requireNonBlank(child.asString(), string);
        if (value != null) {
            return value;
        }
        throw new FailureException("Missing " + string);
    }

    public static final List requireListMaxSize(int n, JsonValue jsonElement, String string) {
        // The limit applies to this node's own size, and string is used only in the message. Size
        // equal to n passes, and n + 1 fails with "Too many" plus the name.
        if (jsonElement.size <= n) {
            return SequencesKt.toList(JsonValidator.asSequence(jsonElement));
        }
        Preconditions.throwFailure("Too many ".concat(string));
        return null;
    }

    public static final Sequence asSequence(JsonValue jsonElement) {
        // generateSequence starts at the first child and applies HexFormatter(2) to each element
        // until it yields null. A node with no children therefore gives an empty sequence.
        return SequencesKt.generateSequence(jsonElement.child, new HexFormatter(2));
    }

    /**
     * Passes only when the collected keys equal the set of names. Any missing or extra key fails with
     * the same message.
     */
    public static final void requireExactFields(JsonValue jsonElement, String ... names) {
        Sequence children = JsonValidator.asSequence(jsonElement);
        HexFormatter keyMapper = new HexFormatter(1);
        Sequence keys = SequencesKt.map(children, keyMapper);
        // Keys that map to null are dropped, and duplicates collapse in toSet before the
        // comparison.
        Sequence filtered = SequencesKt.filterNotNull(keys);
        if (SequencesKt.toSet(filtered).equals(ArraysKt.toSet(names))) {
            return;
        }
        Preconditions.throwFailure("Audio metadata fields are missing or unknown");
    }

    public static final void requireFieldSet(JsonValue jsonElement, Set set, Set set2) {
        Sequence children = JsonValidator.asSequence(jsonElement);
        HexFormatter keyMapper = new HexFormatter(3);
        Sequence keys = SequencesKt.map(children, keyMapper);
        Sequence filtered = SequencesKt.filterNotNull(keys);
        Set set3 = SequencesKt.toSet(filtered);
        // Checks in two stages. Every key in set must be present, and then every present key must
        // lie in set or set2. For example, with set {a} and set2 {b}, keys {a, b} pass, {b} fails
        // the first stage and {a, c} fails the second.
        if (set3.containsAll(set)) {
            Number otherSize = set2 instanceof Collection ? Integer.valueOf(((Collection) set2).size()) : null;
            // The union is sized from both set sizes when set2 is a Collection, and from twice
            // set's size otherwise.
            int capacity = otherSize != null ? set.size() + otherSize.intValue() : set.size() * 2;
            // Allowed fields are the required ones plus the optional ones.
            LinkedHashSet allowed = new LinkedHashSet(MapsKt.mapCapacity(capacity));
            allowed.addAll(set);
            CollectionsKt.toCollection(set2, allowed);
            if (allowed.containsAll(set3)) {
                return;
            }
        }
        Preconditions.throwFailure("Audio metadata fields are missing or unknown");
    }

    public static final void requireMinLength(int n, String string, String string2) {
        // Length exactly n passes.
        if (string.length() >= n) {
            return;
        }
        Preconditions.throwFailure(string2.concat(" is too short"));
    }

    public static final void requireInRange(int n, int n2, int n3, String string) {
        // Both bounds are inclusive. For example, (5, 1, 5) passes and (6, 1, 5) fails with "is
        // out of range".
        if (n2 <= n && n <= n3) {
            return;
        }
        Preconditions.throwFailure(string.concat(" is out of range"));
    }
}

/*
 * Reads and validates typed fields from kotlinx.serialization JsonObjects, rejecting bad input
 * through Preconditions.throwIllegalArgumentText or IllegalStateException. Each get* method
 * reaches its key through MapsKt.getValue, so a missing key throws NoSuchElementException before
 * any check. getStringMax is the bounded string reader under getInstant and getUuid, and
 * readBoundedBody caps the size of an HTTP response body.
 */
package unnamed;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Result;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public abstract class JsonFieldsKt {
    /**
     * Matches exactly 43 characters, each an ASCII letter, digit, underscore or hyphen, anchored
     * at both ends.
     */
    public static final Regex tokenPattern;
    public static final Duration expiryDuration;

    static {
        tokenPattern = new Regex("^[A-Za-z0-9_-]{43}$");
        // Five minutes plus one second, that is 301 seconds.
        Duration duration = Duration.ofMinutes(5L).plusSeconds(1L);
        duration.getClass();
        expiryDuration = duration;
    }

    /**
     * getContent accepts both a JSON boolean and a quoted string, but only the exact lowercase
     * text true or false; True or 1 is rejected.
     */
    public static final boolean getBoolean(JsonObject json, String str) {
        String asString = JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(json, str)).getContent();
        asString.getClass();
        if (asString.equals("true")) {
            return true;
        }
        if (asString.equals("false")) {
            return false;
        }
        Preconditions.throwIllegalArgumentText("The string doesn't represent a boolean value: ".concat(asString));
        return false;
    }

    public static final UrlInfo getUrlInfo(JsonObject json, String str) {
        JsonObject asObject = JsonElementKt.getJsonObject((JsonElement) MapsKt.getValue(json, str));
        String string = getString(asObject, "url");
        if (!StringUtils.startsWith(string, "https://", false)) {
            Preconditions.throwIllegalArgumentText("Legal URLs must use HTTPS");
            return null;
        }
        return new UrlInfo(getString(asObject, "version"), string);
    }

    /**
     * A revision that is not an integer, such as 12.5 or a word, falls through to ErrorUtil.report
     * and then 0; parse exceptions are caught so they take the same path.
     */
    public static final long getRevision(JsonObject json) {
        Long l;
        JsonPrimitive asPrimitive = JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(json, "revision"));
        try {
            l = JsonElementKt.getLongOrNull(asPrimitive);
        } catch (NumberFormatException unused) {
            l = null;
        }
        if (l != null) {
            return l.longValue();
        }
        ErrorUtil.report("Expected integer revision");
        return 0L;
    }

    public static final String readBoundedBody(ResponseBody responseBody) throws IOException {
        // The declared length is checked first; an unknown length, reported by OkHttp as -1,
        // passes here and is caught by the loop's own count.
        if (responseBody.contentLength() <= 1048576) {
            Buffer buffer = new Buffer();
            BufferedSource source = responseBody.source();
            while (true) {
                long size = buffer.size();
                if (size <= 1048576) {
                    // Each read is capped at 8192 bytes and at 1048577 minus the current size, so
                    // the buffer can overshoot by one byte at most: at size 1048576 one more byte
                    // makes the next pass reject, while end of stream returns the body.
                    if (source.read(buffer, Math.min(8192L, 1048577 - size)) == -1) {
                        return buffer.readUtf8();
                    }
                } else {
                    Preconditions.throwIllegalArgumentText("response_too_large");
                    return null;
                }
            }
        } else {
            Preconditions.throwIllegalArgumentText("response_too_large");
            return null;
        }
    }

    public static final void checkFields(JsonObject json, String... fields) {
        // The key set must match exactly: a missing or an extra key both fail, and repeated names
        // in fields count once.
        if (json.keySet().equals(new java.util.HashSet<>(java.util.Arrays.asList(fields)))) {
            return;
        }
        Preconditions.throwIllegalArgumentText("Unexpected object fields");
    }

    public static final void requireSafeText(String str) {
        // Length counts UTF-16 units, so a character outside the Basic Multilingual Plane uses 2
        // of the 80.
        if (!StringChecks.isEmpty(str) && str.length() <= 80) {
            int codePointAt;
            for (int i = 0; i < str.length(); i += Character.charCount(codePointAt)) {
                char charAt = str.charAt(i);
                // An unpaired surrogate, high with no following low or a low on its own, is
                // rejected before codePointAt could return it as a lone value.
                if (Character.isHighSurrogate(charAt)) {
                    if (i + 1 >= str.length() || !Character.isLowSurrogate(str.charAt(i + 1))) {
                        Preconditions.throwIllegalArgumentText("Failed requirement.");
                        return;
                    }
                } else if (Character.isLowSurrogate(charAt)) {
                    Preconditions.throwIllegalArgumentText("Failed requirement.");
                    return;
                }
                codePointAt = str.codePointAt(i);
                if (Character.isISOControl(codePointAt)) {
                    Preconditions.throwIllegalArgumentText("Failed requirement.");
                    return;
                } else if (Character.getType(codePointAt) == 16) {
                    Preconditions.throwIllegalArgumentText("Failed requirement.");
                    return;
                } else if ((847 <= codePointAt && codePointAt < 848) || ((4447 <= codePointAt && codePointAt < 4449) || ((6068 <= codePointAt && codePointAt < 6070) || ((6155 <= codePointAt && codePointAt < 6160) || ((8293 <= codePointAt && codePointAt < 8294) || ((12644 <= codePointAt && codePointAt < 12645) || ((65024 <= codePointAt && codePointAt < 65040) || ((65440 <= codePointAt && codePointAt < 65441) || ((65520 <= codePointAt && codePointAt < 65529) || ((113824 <= codePointAt && codePointAt < 113828) || ((119155 <= codePointAt && codePointAt < 119163) || (917504 <= codePointAt && codePointAt < 921600)))))))))))) {
                    Preconditions.throwIllegalArgumentText("Failed requirement.");
                    return;
                }
            }
            return;
        }
        Preconditions.throwIllegalArgumentText("Failed requirement.");
    }

    public static final Instant getInstant(JsonObject json, String str) {
        // The text is bounded to 64 characters, then parsed by Instant.parse, which throws
        // DateTimeParseException on any other format.
        Instant parse = Instant.parse(getStringMax(json, str, 64));
        parse.getClass();
        return parse;
    }

    /**
     * Accepts only an unquoted number: 5 returns 5, while "5" and -1 are rejected, a JSON null
     * reaches the null message, and an object or array throws IllegalStateException.
     */
    public static final long getNonNegativeLong(JsonObject json, String str) {
        JsonPrimitive jsonBoolean;
        Long l;
        Object value = MapsKt.getValue(json, str);
        if (value instanceof JsonPrimitive) {
            jsonBoolean = (JsonPrimitive) value;
        } else {
            jsonBoolean = null;
        }
        if (jsonBoolean != null) {
            if (jsonBoolean.isString()) {
                Preconditions.throwIllegalArgumentText("Failed requirement.");
                return 0L;
            }
            try {
                l = JsonElementKt.getLongOrNull(jsonBoolean);
            } catch (NumberFormatException unused) {
                l = null;
            }
            if (l != null) {
                if (l.longValue() >= 0) {
                    return l.longValue();
                }
                Preconditions.throwIllegalArgumentText("Failed requirement.");
                return 0L;
            }
            Preconditions.throwIllegalArgumentText("Required value was null.");
            return 0L;
        }
        throw new IllegalStateException("Expected integer ".concat(str).toString());
    }

    /**
     * Returns the content of a quoted string at most i UTF-16 units long; a number, boolean or
     * null primitive is rejected, and an object or array throws IllegalStateException.
     */
    public static final String getStringMax(JsonObject json, String str, int i) {
        JsonPrimitive jsonBoolean;
        Object value = MapsKt.getValue(json, str);
        if (value instanceof JsonPrimitive) {
            jsonBoolean = (JsonPrimitive) value;
        } else {
            jsonBoolean = null;
        }
        if (jsonBoolean == null) {
            throw new IllegalStateException("Expected string ".concat(str).toString());
        } else if (jsonBoolean.isString()) {
            String string = jsonBoolean.getContent();
            if (string.length() <= i) {
                return string;
            }
            Preconditions.throwIllegalArgumentText("Failed requirement.");
            return null;
        } else {
            Preconditions.throwIllegalArgumentText("Failed requirement.");
            return null;
        }
    }

    public static final String getUuid(JsonObject json, String str) {
        Object result;
        // The bound of 36 plus the exact-length check admit only 36-character text, which
        // UUID.fromString must then accept; the original string, not a normalized UUID, is
        // returned.
        String stringMax = getStringMax(json, str, 36);
        boolean hasUuidLength = true;
        if (stringMax.length() != 36) {
            hasUuidLength = false;
        }
        if (hasUuidLength) {
            try {
                result = UUID.fromString(stringMax);
            } catch (Throwable th) {
                result = new Result.Failure(th);
            }
            if (!(result instanceof Result.Failure)) {
                return stringMax;
            }
            Preconditions.throwIllegalArgumentText("Failed requirement.");
            return null;
        }
        Preconditions.throwIllegalArgumentText("Failed requirement.");
        return null;
    }

    public static final String getString(JsonObject json, String str) {
        // Unlike getStringMax, any primitive is accepted and its content returned unquoted, so 5
        // yields the text 5.
        return JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(json, str)).getContent();
    }

    public static final ArrayList getStringList(JsonObject json, String str) {
        Object value = MapsKt.getValue(json, str);
        value.getClass();
        JsonArray jsonArray = (JsonArray) value;
        // The value must be a JsonArray or the cast fails; IterableOps.sizeOrDefault gives the
        // initial capacity with 10 as its fallback argument, and each element must be a primitive.
        ArrayList arrayList = new ArrayList(IterableOps.sizeOrDefault(jsonArray, 10));
        for (JsonElement element : jsonArray) {
            arrayList.add(JsonElementKt.getJsonPrimitive(element).getContent());
        }
        return arrayList;
    }
}

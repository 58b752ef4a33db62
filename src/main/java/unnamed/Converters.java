package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.time.Instant;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import android.net.Uri;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Strict field readers for the gameplay documents (a missing field or a value of the wrong JSON kind
 * throws IllegalArgumentException), and the column converters of WorkManager's work specs.
 */
public class Converters {
    protected Converters() {
    }

    private static JsonPrimitive primitive(JsonObject json, String key, boolean string) {
        JsonElement element = json.get(key);
        if (!(element instanceof JsonPrimitive) || ((JsonPrimitive) element).isString() != string) {
            throw new JsonException("Field " + key + " is missing or has the wrong type");
        }
        return (JsonPrimitive) element;
    }

    public static String getString(JsonObject json, String key) {
        return primitive(json, key, true).getContent();
    }

    public static long getLong(JsonObject json, String key) {
        Long value = JsonElementKt.getLongOrNull(primitive(json, key, false));
        if (value == null) {
            throw new JsonException("Field " + key + " is not a whole number");
        }
        return value;
    }

    /** A whole number that is not negative. */
    public static long getCount(JsonObject json, String key) {
        long value = getLong(json, key);
        if (value < 0) {
            throw new JsonException("Field " + key + " is negative");
        }
        return value;
    }

    /** A founder's sequence number. */
    public static int getInt(JsonObject json) {
        return Math.toIntExact(getLong(json, "sequence"));
    }

    public static boolean getBoolean(JsonObject json, String key) {
        Boolean value = JsonElementKt.getBooleanOrNull(primitive(json, key, false));
        if (value == null) {
            throw new JsonException("Field " + key + " is not a boolean");
        }
        return value;
    }

    public static JsonArray getArray(JsonObject json, String key) {
        JsonElement element = json.get(key);
        if (!(element instanceof JsonArray)) {
            throw new JsonException("Field " + key + " is not an array");
        }
        return (JsonArray) element;
    }

    /** The document's serverTime, an ISO-8601 instant, in epoch milliseconds. */
    public static long getTimestamp(JsonObject json) {
        return Instant.parse(getString(json, "serverTime")).toEpochMilli();
    }

    /** Checks a position object: exactly the whole-number fields x and y. */
    public static void validateObject(JsonObject json) {
        requireFields(json, new String[]{"x", "y"}, EmptyStringSet.INSTANCE);
        Math.toIntExact(getLong(json, "x"));
        Math.toIntExact(getLong(json, "y"));
    }

    public static WorldPosition getPosition(JsonObject json) {
        validateObject(json);
        return new WorldPosition(Math.toIntExact(getLong(json, "x")), Math.toIntExact(getLong(json, "y")), 0);
    }

    /** The object must hold every listed key except the optional ones, and no other key. */
    public static void requireFields(JsonObject json, String[] keys, Set optional) {
        List<String> allowed = Arrays.asList(keys);
        for (String key : keys) {
            if (!optional.contains(key) && !json.containsKey(key)) {
                throw new JsonException("Missing field " + key);
            }
        }
        for (String key : json.keySet()) {
            if (!allowed.contains(key)) {
                throw new JsonException("Unexpected field " + key);
            }
        }
    }

    public static WorkInfoState toWorkInfoState(int value) {
        return WorkInfoState.values()[value];
    }

    public static BackoffPolicy toBackoffPolicy(int value) {
        return BackoffPolicy.values()[value];
    }

    public static OutOfQuotaPolicy toOutOfQuotaPolicy(int value) {
        return OutOfQuotaPolicy.values()[value];
    }

    public static NetworkType toNetworkType(int value) {
        return NetworkType.values()[value];
    }

    public static NetworkRequest toNetworkRequest(byte[] bytes) {
        return new NetworkRequest(bytes);
    }

    /** Content URI triggers as stored: a count, then (UTF uri, boolean descendants) pairs; the URIs are returned. */
    public static Set toUriTriggers(byte[] bytes) {
        LinkedHashSet<Uri> triggers = new LinkedHashSet<>();
        if (bytes == null || bytes.length == 0) {
            return triggers;
        }
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
            for (int count = in.readInt(); count > 0; count--) {
                triggers.add(Uri.parse(in.readUTF()));
                in.readBoolean();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Unreadable content URI triggers", e);
        }
        return triggers;
    }
}

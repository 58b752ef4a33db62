@file:JvmName("AccountJson")

package unnamed

import java.time.Instant
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

// The account client's JSON field readers as extensions; the checks themselves are JsonFieldsKt's.

val tokenPattern: Regex get() = JsonFieldsKt.tokenPattern

/** A token or capability must be 43 URL-safe base64 characters (32 bytes, no padding). */
fun requireValidToken(token: String) = CryptoUtils.requireValid(token)

fun requireSafeText(text: String) = JsonFieldsKt.requireSafeText(text)

fun JsonObject.getString(name: String): String = JsonFieldsKt.getString(this, name)

fun JsonObject.getStringMax(name: String, max: Int): String = JsonFieldsKt.getStringMax(this, name, max)

fun JsonObject.getRevision(): Long = JsonFieldsKt.getRevision(this)

fun JsonObject.getUuid(name: String): String = JsonFieldsKt.getUuid(this, name)

fun JsonObject.getInstant(name: String): Instant = JsonFieldsKt.getInstant(this, name)

fun JsonObject.getNonNegativeLong(name: String): Long = JsonFieldsKt.getNonNegativeLong(this, name)

fun JsonObject.checkFields(vararg names: String) = JsonFieldsKt.checkFields(this, *names)

/** The same JSON with every object's keys in sorted order, so equal bodies hash alike. */
fun canonicalJson(element: JsonElement): JsonElement = when (element) {
    is JsonObject -> JsonObject(element.toSortedMap().mapValues { canonicalJson(it.value) })
    is JsonArray -> JsonArray(element.map(::canonicalJson))
    else -> element
}

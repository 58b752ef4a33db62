// Stands in for kotlinx.serialization's JSON lexer (its read position and its failure report). Only
// AccountStateLoader.kt's failTrailingComma, which nothing calls, uses it.
package unnamed

import kotlinx.serialization.SerializationException

class JsonLexer(@JvmField var pos: Int) {
    fun fail(position: Int, message: String, hint: String) {
        throw SerializationException("$message at offset $position\n$hint")
    }
}

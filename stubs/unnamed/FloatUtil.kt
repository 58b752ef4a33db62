// Stands in for the string helpers AccountStateLoader.kt's JSON float message and submitTask (which
// nothing calls) use; submitTask also tags its request with this class.
package unnamed

object FloatUtil {
    fun appendAll(builder: StringBuilder, first: String, second: String): String =
        builder.append(first).append(second).toString()

    fun join(first: String, second: String, third: String): String = first + second + third
}

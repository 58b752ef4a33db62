// Stand-ins for Compose runtime's snapshot mutable state and its mutation policies, as the saveable check
// of AccountStateLoader.kt's isSafeValue reads them. Only that function, which nothing calls, uses them.
package unnamed

/** A mutable state: its current value and the policy it compares writes with. */
abstract class TaggedValue {
    @JvmField
    var value: Any? = null

    abstract fun kind(): MutationPolicy
}

enum class MutationPolicy {
    NEVER_EQUAL,
    STRUCTURAL,
    REFERENTIAL,
}

package unnamed

/**
 * The outcomes one landing-flow run resolved for an account scope (OutcomeMapper logs it);
 * [cached] marks the batch reported for a landing answer found in the cache.
 */
data class ResolutionBatch(val accountScope: String, val events: List<ResolutionEvent>, val cached: Boolean)

/** The events of a batch that only reports a cached landing answer. */
object ResolutionCodes {
    @JvmField
    val DEFAULT: List<ResolutionEvent> = emptyList()
}

/*
 * Drains an account scope's pending gameplay rows in up to four rounds, each relisting the pending
 * rows and working through them one at a time. Each row is claimed, then a ticket is taken from
 * the pauser before the api is called, so a row is only sent while this caller holds it. Each
 * reply resolves the row, saves landing candidates, or releases the claim and ends the drain with
 * false.
 */
package unnamed

/**
 * Drains the pending gameplay actions of one account scope: every row that
 * can be claimed is sent to the server and is then resolved, kept for a
 * later round, or the drain stops.
 */
public class PendingOutcomeResolver(
    private val repository: GameplaySnapshotRepository,
    private val stepper: GameplayApi,
    private val pauser: RetryPauser,
    private val clock: () -> Long = { System.currentTimeMillis() },
    private val eventSink: (ResolutionEvent) -> Boolean = { true },
    private val emitEvents: Boolean = true,
) {
    /** @return true when nothing is left pending for this account scope. */
    public suspend fun resolveOutcome(entry: AuthorityKey): Boolean {
        // Each round relists the rows, so rows skipped in one pass get another try in the next.
        repeat(MAX_DRAIN_ROUNDS) {
            val pending = repository.listPending(entry.namespace)
            if (pending.isEmpty()) return true
            var progressed = false
            for (row in pending) {
                // A row whose claim fails, such as one another drain holds, is skipped for this
                // round and does not stop the loop.
                if (!repository.tryClaim(entry.namespace, row.id, clock(), true)) continue
                // A ticket is needed for each row. If the pauser fails or is cancelled, the claim
                // just taken is released, so the row stays pending for a later drain.
                val ticket = when (val turn = pauser.requestLanding()) {
                    is OutcomeSuccess -> turn.value as OutcomeResult
                    is OutcomeFailure, is OutcomeCancelled -> {
                        repository.releaseClaim(entry.namespace, row.id)
                        return false
                    }
                }
                // single needs exactly one OutcomeKind whose wireName equals the stored kind. No
                // match or several matches throw out of resolveOutcome.
                val kind = OutcomeKind.entries.single { it.wireName == row.kind }
                val action = GameplayAction(
                    kind,
                    row.subjectId,
                    row.targetId,
                    row.payload,
                    row.intentScope,
                    row.id,
                    row.clientToken,
                    row.createdAtEpochMillis,
                    row.nextEligibleAtEpochMillis,
                    row.requestId,
                )
                if (kind == OutcomeKind.CREATE_LANDING_CANDIDATES) {
                    when (val result = stepper.createLandingCandidates(entry.token, action, ticket)) {
                        is OutcomeSuccess -> {
                            // Rows with candidates are saved rather than marked resolved. Rows
                            // without candidates clear all of the namespace's stored candidates,
                            // not just this row's.
                            if (hasLandingCandidates(result.value)) {
                                repository.saveLandingCandidates(entry.namespace, row.id, result.value)
                            } else {
                                repository.dao.clearLandingCandidates(entry.namespace)
                                repository.markResolved(entry.namespace, row.id)
                            }
                        }
                        is OutcomeFailure -> {
                            // Only the three halting codes keep the row pending. Any other failure
                            // code resolves the row, so it is not sent again.
                            if (result.code in HALTING_ERROR_CODES) {
                                repository.releaseClaim(entry.namespace, row.id)
                                return false
                            }
                            repository.markResolved(entry.namespace, row.id)
                        }
                        is OutcomeCancelled -> {
                            repository.releaseClaim(entry.namespace, row.id)
                            return false
                        }
                    }
                } else {
                    when (val result = stepper.submitAction(entry.token, action, ticket)) {
                        is OutcomeSuccess -> {
                            if (!emitEvents) {
                                // The sink is only notified; the row counts as progress.
                                eventSink(ResolutionEvent(action, null))
                                progressed = true
                                continue
                            }
                            if (!eventSink(ResolutionEvent(action, null))) {
                                repository.releaseClaim(entry.namespace, row.id)
                                return false
                            }
                            repository.markResolved(entry.namespace, row.id)
                        }
                        is OutcomeFailure -> {
                            val code = result.code
                            if (code in HALTING_ERROR_CODES) {
                                repository.releaseClaim(entry.namespace, row.id)
                                return false
                            }
                            // A non-halting failure is reported with its code. If the sink answers
                            // false, the claim is released and the drain stops with the row still
                            // pending.
                            if (!eventSink(ResolutionEvent(action, code))) {
                                repository.releaseClaim(entry.namespace, row.id)
                                return false
                            }
                            repository.markResolved(entry.namespace, row.id)
                        }
                        is OutcomeCancelled -> {
                            repository.releaseClaim(entry.namespace, row.id)
                            return false
                        }
                    }
                }
            }
            // progressed is set only when emitEvents is false. Otherwise, an empty list is
            // detected by the listing at the start of the next round.
            if (progressed && repository.listPending(entry.namespace).isEmpty()) return true
        }
        return repository.listPending(entry.namespace).isEmpty()
    }

    public companion object {
        /**
         * A row whose claim keeps failing stays pending through all four rounds, and the final
         * listing then returns false.
         */
        private const val MAX_DRAIN_ROUNDS: Int = 4

        // Error codes that stop the drain instead of resolving the row.
        public val HALTING_ERROR_CODES: Set<String> = setOf(
            "authentication_required",
            "rate_limited",
            "network_unavailable",
        )
    }
}

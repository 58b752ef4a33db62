package unnamed

import java.time.Instant

/** What an account call ends in: a value, a server or client failure code, or a mutation whose delivery is unknown. */
sealed class OutcomeResponse

class OutcomeSuccess(@JvmField val value: Any?) : OutcomeResponse()

/**
 * [code] is the server's error code ("invalid_credentials", "rate_limited" ...) or a client one
 * ("invalid_response", "network_error"); [retryAfter] is set when the server says when to try again.
 */
class OutcomeFailure @JvmOverloads constructor(
    @JvmField val code: String,
    @JvmField val retryAfter: Instant? = null,
) : OutcomeResponse()

/** The mutation may or may not have been applied; resending with the same keys is safe. */
class OutcomeCancelled(
    @JvmField val requestId: String,
    @JvmField val idempotencyKey: String,
) : OutcomeResponse()

/** The installation binding for one request: the raw public key, the server's challenge and the signer. */
class OutcomeResult(
    @JvmField val publicKey: String,
    @JvmField val challenge: InstallationBinding,
    @JvmField val signer: (String) -> String,
)

/** The request id and idempotency key a mutation is sent with, kept to resend it unchanged. */
class RequestKeys(
    @JvmField val requestId: String,
    @JvmField val idempotencyKey: String,
)

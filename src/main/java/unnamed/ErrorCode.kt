package unnamed

/**
 * Same number as HTTP status 401 Unauthorized.
 */
object ErrorCode {
    /** The answer code for an expired login or a stale token. */
    fun loginExpiredCode() = 401
}

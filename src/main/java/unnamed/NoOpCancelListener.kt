package unnamed

/**
 * Shared stateless instance; cancelling the popup triggers no extra work here.
 */
object NoOpCancelListener : CancelListener {
    override fun onCancel() {
        // 这里不需要做任何操作
    }
}

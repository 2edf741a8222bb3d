package unnamed

/**
 * Suspend block that calls [block] with the captured [receiver] and returns its result.
 */
class SuspendBlockInvoker(
  private val receiver: Any?,
  private val block: suspend (Any?) -> Any?
) {
  /**
   * Each call reruns block with the receiver fixed at construction.
   */
  suspend fun invokeSuspend() = block(receiver)
}

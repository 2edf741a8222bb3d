package unnamed

/**
 * Collects action into scope through an IndexedCollector of kind 4.
 */
suspend fun SuspendingInvoker(scope: SendScope, action: FlowSource) {
    val functionReference = IndexedCollector(scope, 4)
    action.collect(functionReference)
}

// Stand-in for the unidentified holder whose task invokeSuspend runs.
package unnamed

interface SuspendTaskHolder {
    val task: ChainedOperation
}

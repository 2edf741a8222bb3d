// Stand-in for an unidentified library's suspending step: ChainedStateMachine drives it from Java
// (execute(continuation)) and invokeSuspend runs it as a task.
package unnamed

interface ChainedOperation {
    suspend fun execute(): Any?
}

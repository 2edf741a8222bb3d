/*
 * Runs the holder's task as a suspending call and returns its result.
 */
package unnamed

suspend fun invokeSuspend(holder: SuspendTaskHolder) = holder.task.execute()

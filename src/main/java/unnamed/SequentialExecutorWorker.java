/*
 * Runnable with two roles for SerialTaskExecutor, chosen by mode: wrapping one task, or draining
 * the executor's queue so tasks run one at a time in order. The executor's queue is also the lock
 * that guards workerRunningState and workerRunCount. The draining worker claims state 4 before
 * polling and sets state 1 when the queue is empty, so only one drain loop runs at a time. A
 * RuntimeException from a task is logged and draining continues; an Error resets the state to 1
 * and is rethrown.
 */
package unnamed;

import java.util.logging.Level;

public final class SequentialExecutorWorker implements Runnable {
    // 0 runs a single wrapped task, any other value drains the executor's queue
    public int mode;
    public final SerialTaskExecutor executor;
    public Runnable runningTask;

    /**
     * kind is ignored; this delegates to the queue-draining constructor, which sets mode 1.
     */
    public SequentialExecutorWorker(SerialTaskExecutor executor, int kind) {
        this(executor);
    }

    public final void drainQueue() {
        boolean hasSetRunning = false;
        boolean interruptedDuringTask = false;
        try {
            while (true) {
                synchronized (this.executor.queue) {
                    if (!hasSetRunning) {
                        SerialTaskExecutor executor = this.executor;
                        // If another drain already holds state 4, this worker leaves at once,
                        // before the run count is bumped or any task is taken.
                        if (executor.workerRunningState == 4) {
                            return;
                        }
                        // The run count rises once per drain that claims the running state, not
                        // once per task.
                        executor.workerRunCount += 1L;
                        executor.workerRunningState = 4;
                        hasSetRunning = true;
                    }
                    // Polling and the state change happen under the same lock, so a task queued
                    // after an empty poll finds state 1 and must get a new drain.
                    if ((this.runningTask = this.executor.queue.poll()) == null) {
                        this.executor.workerRunningState = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so a task does not see an interrupt
                // left by the previous one; the flag is restored once the loop ends.
                interruptedDuringTask |= Thread.interrupted();
                try {
                    this.runningTask.run();
                } catch (RuntimeException e) {
                    SerialTaskExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + this.runningTask, e);
                } finally {
                    // Cleared after every task so toString reports the state rather than a
                    // finished task.
                    this.runningTask = null;
                }
            }
        } finally {
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.runningTask.run();
                return;
            default:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    // Resets the state so that a later drain can start after the Error propagates.
                    synchronized (this.executor.queue) {
                        this.executor.workerRunningState = 1;
                    }
                    throw e;
                }
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return this.runningTask.toString();
            default:
                Runnable runnable = this.runningTask;
                if (runnable != null) {
                    return "SequentialExecutorWorker{running=" + runnable + "}";
                }
                // Shown when no task is running; the state code is turned into a name by
                // WorkerStates.
                return "SequentialExecutorWorker{state=" + WorkerStates.toName(this.executor.workerRunningState) + "}";
        }
    }

    public SequentialExecutorWorker(SerialTaskExecutor executor, Runnable task) {
        this.mode = 0;
        this.executor = executor;
        this.runningTask = task;
    }

    public SequentialExecutorWorker(SerialTaskExecutor executor) {
        this.mode = 1;
        this.executor = executor;
    }
}

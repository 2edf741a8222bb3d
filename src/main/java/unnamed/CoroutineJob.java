package unnamed;

/**
 * A DisposeHandle that can also be cancelled with a cause and that exposes its ParentJob.
 */
public interface CoroutineJob extends DisposeHandle {
    boolean cancelWith(Throwable th);

    ParentJob getParent();
}

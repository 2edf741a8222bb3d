package unnamed

import androidx.lifecycle.ProcessLifecycleOwner

/** The process lifecycle (ProcessLifecycleOwner). */
object ProcessLifecycleHolder {
    @JvmStatic
    val instance get() = ProcessLifecycleOwner.get()
}

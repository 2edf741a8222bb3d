// Stand-ins for library internals that the multi-role LambdaAdapter and MultiTaskFunction use:
// DataStore's SingleProcessDataStore (its file, its data state flow and the registry of files in
// use; androidx.datastore is not in the build), an unidentified library's registration handle, and
// an unidentified library's size-keyed cache entries.
package unnamed

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/** A store of one file: the file its producer gives, and the state of its data. */
class SingleProcessDataStore(@JvmField val produceFile: () -> File) {
    /** The data state: not read yet, then the data or the error the store ended with. */
    @JvmField
    val downstreamFlow = MutableStateFlow<FlowNode>(PlaceholderNode())

    /** The store's file, produced on first use. */
    val file by lazy { produceFile() }

    companion object {
        /** Absolute paths of the files that a store has in use. */
        @JvmField
        val activeFiles: MutableSet<String> = LinkedHashSet()

        /** Guards [activeFiles]. */
        @JvmField
        val activeFilesLock = Any()
    }
}

/** A registration that can be undone once. */
class UnregistrationDisposable(private val unregister: () -> Unit) {
    private var disposed = false

    @Synchronized
    fun dispose() {
        if (!disposed) {
            disposed = true
            unregister()
        }
    }
}

/** The size a cached view entry is kept under. */
data class ViewSizeKey(val width: Int, val height: Int)

/** Entries by size. */
class ViewCache {
    val entries = LinkedHashMap<ViewSizeKey, ViewEntryPair>()
}

/** A cache entry: the cache it belongs to and its key. */
class ViewEntryPair(val cache: ViewCache, val key: ViewSizeKey)

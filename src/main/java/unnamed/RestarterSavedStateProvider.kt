/*
 * Supplies a saved-state Bundle in one of two modes, chosen by the constructor used, stored in
 * kind and read by saveState. The registry constructor starts an empty, insertion-ordered set of
 * class names and registers itself under a fixed key, so the registry calls saveState when state
 * is saved. The owner constructor registers nothing.
 */
package unnamed

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistry.SavedStateProvider
import androidx.savedstate.SavedStateRegistryOwner

class RestarterSavedStateProvider : SavedStateProvider {
    val target: Any
    /**
     * kind says what target holds: 0 a SavedStateRegistryOwner, 1 a set of class names.
     */
    val kind: Int

    constructor(owner: SavedStateRegistryOwner) {
        kind = 0
        target = owner
    }

    constructor(registry: SavedStateRegistry) {
        kind = 1
        val classes: Set<String> = LinkedHashSet<String>()
        target = classes
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        return when (this.kind) {
            0 -> {
                val bundle = Bundle()
                val owner: SavedStateRegistryOwner = this.target as SavedStateRegistryOwner
                owner.savedStateRegistry
                bundle
            }
            else -> Bundle().apply {
                putStringArrayList(
                    "classes_to_restore",
                    ArrayList(target as Set<String>)
                )
            }
        }
    }
}

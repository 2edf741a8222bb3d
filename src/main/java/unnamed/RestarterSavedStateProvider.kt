package unnamed

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry as StateRegistry
import androidx.savedstate.SavedStateRegistry.SavedStateProvider
import androidx.savedstate.SavedStateRegistryOwner as RegistryOwner

class RestarterSavedStateProvider : SavedStateProvider {
    val bundle: Any
    /**
     * kind says what bundle holds: 0 a RegistryOwner, 1 a set of class names.
     */
    val kind: Int

    constructor(owner: RegistryOwner) {
        kind = 0
        bundle = owner
    }

    constructor(registry: StateRegistry) {
        kind = 1
        // LinkedHashSet keeps insertion order in the saved list.
        val classes: Set<String> = LinkedHashSet<String>()
        bundle = classes
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this as SavedStateProvider)
    }

    override fun saveState(): Bundle {
        return when (this.kind) {
            0 -> {
                val bundle = Bundle()
                val owner: RegistryOwner = this.bundle as RegistryOwner
                // For kind 0 the bundle is returned empty.
                owner.savedStateRegistry
                bundle
            }
            else -> Bundle().apply {
                putStringArrayList(
                    "classes_to_restore",
                    ArrayList(bundle as Set<String>)
                )
            }
        }
    }
}

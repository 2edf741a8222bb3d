package unnamed

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistry.SavedStateProvider

/**
 * Saves the state of the [SavedStateHandle]s held for the view model store owner
 * and restores it from [registry].
 */
class ViewModelStateSaver(
    val registry: SavedStateRegistry,
    viewModelStoreOwner: ViewModelStoreOwner
) : SavedStateProvider {
    val handlesHolder by lazy {
        viewModelStoreOwner.savedStateHandlesVM
    }
    var restored = false

    var restoredState: Bundle? = null
    override fun saveState(): Bundle {
        val res = Bundle()
        // merge restored state with current saved state
        restoredState?.run {
            res.putAll(this)
        }
        // add/overwrite with the current state
        for ((key, value) in handlesHolder.handles) {
            val savedState = value.savedStateProvider().saveState()
            // Handles returning Bundle.EMPTY add no entry.
            if (savedState != Bundle.EMPTY) {
                res.putBundle(key, savedState)
            }
        }
        // Lets the next performRestore read the registry again.
        restored = false
        return res
    }

    fun performRestore() {
        if (restored) return
        val restoredSavedState = registry.consumeRestoredStateForKey(
            "androidx.lifecycle.internal.SavedStateHandlesProvider"
        )
        // On a key collision, registry state overwrites the previously held restored state.
        val merged = Bundle().apply {
            restoredState?.run {
                putAll(this)
            }
            restoredSavedState?.run {
                putAll(this)
            }
        }
        restoredState = merged
        restored = true
        // creates the lazy holder if it does not exist yet
        handlesHolder
    }
}

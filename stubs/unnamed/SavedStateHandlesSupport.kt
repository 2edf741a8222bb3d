// Stand-in for androidx.lifecycle's internal ViewModelStoreOwner.savedStateHandlesVM property.
package unnamed

import androidx.lifecycle.ViewModelStoreOwner

val ViewModelStoreOwner.savedStateHandlesVM: SavedStateHandlesHolder
    get() = SavedStateHandlesHolder.of(this)

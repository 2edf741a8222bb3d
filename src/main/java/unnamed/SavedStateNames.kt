package unnamed

import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

// AndroidX's saved-state controller under the names AppUtils gives it.

typealias StateOwner = SavedStateRegistryOwner

typealias StateController = SavedStateRegistryController

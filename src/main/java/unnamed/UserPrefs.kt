package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** User state that screens observe. */
object UserPrefs {

    @JvmField
    val isPremium: LiveData<Boolean> = MutableLiveData(false)
}

package unnamed

import android.app.Activity
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

/** The message LambdaAdapter kind 3 gets: whether to ask, and the request code of the ask. */
class PermissionMessages(val enabled: Boolean, val requestCode: Int)

/** What a [PermissionFlow] asks for: one id, a pair of ids or a list of ids, of one type. */
class PermissionRequestConfig(
    val type: Int,
    val id: String = "",
    val secondId: String = "",
    val ids: List<String> = emptyList(),
)

/** Finds the entries already granted for a type and asks for the missing ones (LambdaAdapter kind 3). */
interface PermissionRequester {
    fun find(type: Int, id: String): List<Any>
    fun findForPair(type: Int, id: String, secondId: String): List<Any>
    fun findForIds(type: Int, ids: List<String>): List<Any>
    fun request(activity: Activity?, id: String, type: Int, requestCode: Int)
    fun requestForPair(activity: Activity?, id: String, secondId: String, type: Int, requestCode: Int)
    fun requestForIds(activity: Activity?, ids: List<String>, type: Int, requestCode: Int)
}

/** AppUtils.wrapOwner: an owner's saved-state controller. */
typealias StateOwner = SavedStateRegistryOwner

class StateController(val owner: StateOwner) {
    val controller: SavedStateRegistryController = SavedStateRegistryController.create(owner)
}

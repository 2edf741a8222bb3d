package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** AndroidX's bundleOf and lifecycleScope under the names the app's files call them by. */
object ItemHelper {
    /**
     * AndroidX's bundleOf, except that a list of parcelables goes in as a parcelable list, the
     * form its readers take (bundleOf would store it serialized, which parcelables are not).
     */
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
        val lists = pairs.filter { (_, value) -> value is List<*> && value.isNotEmpty() && value.all { it is Parcelable } }
        return androidx.core.os.bundleOf(*(pairs.toList() - lists).toTypedArray()).apply {
            lists.forEach { (key, value) -> putParcelableArrayList(key, ArrayList((value as List<*>).map { it as Parcelable })) }
        }
    }

    @JvmStatic
    fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun Y(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}

typealias AndroidUtils = ItemHelper
typealias BundleUtils = ItemHelper
typealias NavigationUtils = PermissionUtils
typealias NavHelper = PermissionUtils

/** kotlinx.coroutines' launch, as its compiled default-argument form is called. */
object CoroutineUtils {
    /** Starts [block] in [scope] with [context] (none when null); [defaults] is the default-argument mask. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}

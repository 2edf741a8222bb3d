package unnamed

import android.os.Bundle
import android.os.Parcelable

/** AndroidX's bundleOf, with lists of parcelables stored as parcelable lists. */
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

}


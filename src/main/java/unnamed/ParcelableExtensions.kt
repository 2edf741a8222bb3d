package unnamed

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/** The parcelable extra [key] if it is a [clazz], else null. */
fun <T : Parcelable> Intent.parcelableExtraCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelableExtra(key, clazz)
    else @Suppress("DEPRECATION") getParcelableExtra<Parcelable>(key)?.let { if (clazz.isInstance(it)) clazz.cast(it) else null }

/** The parcelable [key] of this bundle if it is a [clazz], else null. */
fun <T : Parcelable> Bundle.parcelableCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(key, clazz)
    else @Suppress("DEPRECATION") getParcelable<Parcelable>(key)?.let { if (clazz.isInstance(it)) clazz.cast(it) else null }

/** The typed parcelable lookups under the name the Java callers use. */
object ParcelableCompat {
    @JvmStatic
    fun <T : Parcelable> getParcelable(bundle: Bundle, key: String, clazz: Class<T>): T? = bundle.parcelableCompat(key, clazz)

    @JvmStatic
    fun <T : Parcelable> getParcelableExtra(intent: Intent, key: String, clazz: Class<T>): T? =
        intent.parcelableExtraCompat(key, clazz)
}

object BundleListCompat {
    /** The parcelable list [key] of [bundle], keeping only the items that are a [clazz]. */
    @JvmStatic
    fun <T : Parcelable> getParcelableArrayList(bundle: Bundle, key: String, clazz: Class<T>): ArrayList<T>? =
        @Suppress("DEPRECATION") bundle.getParcelableArrayList<Parcelable>(key)?.filterIsInstanceTo(ArrayList(), clazz)
}

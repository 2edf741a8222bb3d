/*
 * Rebuilds the app's model objects from a Parcel and makes typed arrays of them, with one creator
 * instance per model kind. The number passed at construction picks both the fields read and the
 * array type.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.ag.model.Avatar
import com.ag.model.Background
import com.ag.model.CallIcon
import com.ag.model.LanguageItem
import com.ag.model.Theme

/**
 * The Parcelable.Creator of the app's models, chosen by kind: 13 Avatar, 14 Background,
 * 15 CallIcon, 16 LanguageItem, 17 Theme. Each reads in its model's writeToParcel order.
 */
class ModelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    /**
     * The when yields a plain object and the cast to T is unchecked. If T does not match the kind,
     * the mismatch shows up only where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // Each string is read with !!, so a null in the parcel throws a NullPointerException.
        13 -> Avatar(parcel.readString()!!, parcel.readString()!!)
        14 -> Background(parcel.readString()!!, parcel.readString()!!)
        15 -> CallIcon(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        // Booleans travel as ints: any nonzero value reads as true.
        16 -> LanguageItem(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0)
        17 -> Theme(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readInt() != 0, parcel.readInt() != 0
        )
        else -> throw IllegalArgumentException("Unknown model kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        // Each array is made with its model's own element type, so the Array<T?> cast holds at
        // runtime.
        13 -> arrayOfNulls<Avatar>(size)
        14 -> arrayOfNulls<Background>(size)
        15 -> arrayOfNulls<CallIcon>(size)
        16 -> arrayOfNulls<LanguageItem>(size)
        17 -> arrayOfNulls<Theme>(size)
        else -> throw IllegalArgumentException("Unknown model kind $kind")
    } as Array<T?>
}

/*
 * Parcelable call theme holding the avatar, background and icon strings plus a category and two
 * flags. writeToParcel writes seven strings, then watchAds and isPremium as the ints 1 or 0, and
 * the creator must read them in this exact order.
 */
package com.ag.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ModelCreator

data class Theme(
    val id: String,
    val themeName: String,
    val avatar: String,
    val background: String,
    val acceptIcon: String,
    val declineIcon: String,
    val category: String,
    val watchAds: Boolean,
    val isPremium: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(themeName)
        out.writeString(avatar)
        out.writeString(background)
        out.writeString(acceptIcon)
        out.writeString(declineIcon)
        out.writeString(category)
        out.writeInt(if (watchAds) 1 else 0)
        out.writeInt(if (isPremium) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Theme> = ModelCreator(17)
    }
}

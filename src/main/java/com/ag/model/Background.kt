/*
 * Parcelable background entry written as id, then background string. The creator has to read them
 * back in that same order.
 */
package com.ag.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ModelCreator

data class Background(
    val id: String,
    val background: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(background)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Background> = ModelCreator(14)
    }
}

/*
 * Parcelable avatar entry written as id, then avatar string. The creator has to read them back in
 * that same order.
 */
package com.ag.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ModelCreator

data class Avatar(
    val id: String,
    val avatar: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(avatar)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Avatar> = ModelCreator(13)
    }
}

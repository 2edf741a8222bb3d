/*
 * Parcelable pair of accept and decline icons under one id. It is written as three strings in the
 * order id, accept, decline, and must be read back in that order.
 */
package com.ag.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ModelCreator

data class CallIcon(
    val id: String,
    val acceptIcon: String,
    val declineIcon: String,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(acceptIcon)
        out.writeString(declineIcon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallIcon> = ModelCreator(15)
    }
}

/*
 * Rebuilds Welcome1 from a parcel by reading and discarding one int, then returning the single
 * Welcome1 object.
 */
package com.ag.calltheme4.ui.welcome

import android.os.Parcel
import android.os.Parcelable

class Welcome1Creator : Parcelable.Creator<WelcomeScreenType.Welcome1> {
    override fun createFromParcel(parcel: Parcel): WelcomeScreenType.Welcome1 =
        parcel.readInt().let { WelcomeScreenType.Welcome1 }

    override fun newArray(size: Int) = arrayOfNulls<WelcomeScreenType.Welcome1>(size)
}

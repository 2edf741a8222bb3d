/*
 * Rebuilds Welcome2 from a parcel by reading and discarding one int, then returning the single
 * Welcome2 object.
 */
package com.ag.calltheme4.ui.welcome

import android.os.Parcel
import android.os.Parcelable

class Welcome2Creator : Parcelable.Creator<WelcomeScreenType.Welcome2> {
    override fun createFromParcel(parcel: Parcel): WelcomeScreenType.Welcome2 =
        parcel.readInt().let { WelcomeScreenType.Welcome2 }

    override fun newArray(size: Int) = arrayOfNulls<WelcomeScreenType.Welcome2>(size)
}

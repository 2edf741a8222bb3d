package com.ag.calltheme4.ui.welcome

import android.os.Parcel
import android.os.Parcelable

/** Which of the two welcome screens to show; passed as the ARG_SCREEN_TYPE extra. */
sealed class WelcomeScreenType : Parcelable {

    object Welcome1 : WelcomeScreenType() {
        @JvmField
        val CREATOR = Welcome1Creator()
    }

    object Welcome2 : WelcomeScreenType() {
        @JvmField
        val CREATOR = Welcome2Creator()
    }

    override fun describeContents() = 0

    /** One int, which the creators read and drop. */
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
}

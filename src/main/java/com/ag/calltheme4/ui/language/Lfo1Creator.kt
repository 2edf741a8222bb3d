/*
 * Rebuilds the Lfo1 singleton from a parcel, consuming one int, and makes nullable arrays of it.
 */
package com.ag.calltheme4.ui.language

import android.os.Parcel
import android.os.Parcelable

class Lfo1Creator : Parcelable.Creator<LanguageScreenType.Lfo.Lfo1> {
    override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { LanguageScreenType.Lfo.Lfo1 }
    override fun newArray(size: Int) = arrayOfNulls<LanguageScreenType.Lfo.Lfo1?>(size)
}

/*
 * Rebuilds Undefine from a parcel by reading one int, discarding it, and returning the shared
 * Undefine instance.
 */
package com.ag.battery4.notification

import android.os.Parcel
import android.os.Parcelable

class UndefineCreator : Parcelable.Creator<NotificationType.Undefine> {
  override fun createFromParcel(parcel: Parcel): NotificationType.Undefine {
    parcel.readInt()
    return NotificationType.Undefine
  }

  override fun newArray(size: Int): Array<NotificationType.Undefine?> = arrayOfNulls(size)
}

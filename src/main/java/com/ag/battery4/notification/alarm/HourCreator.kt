/*
 * Rebuilds Schedule.Hour by reading three ints positionally: hour, minute, then scheduleId,
 * matching Hour's write order.
 */
package com.ag.battery4.notification.alarm

import android.os.Parcel
import android.os.Parcelable

class HourCreator : Parcelable.Creator<Schedule.Hour> {
  override fun createFromParcel(parcel: Parcel): Schedule.Hour = Schedule.Hour(parcel.readInt(), parcel.readInt(), parcel.readInt())

  override fun newArray(size: Int): Array<Schedule.Hour?> = arrayOfNulls(size)
}

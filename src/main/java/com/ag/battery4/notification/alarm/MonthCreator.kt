/*
 * Rebuilds Schedule.Month by reading four ints in order: hour, minute, dayOfMonth, scheduleId,
 * mirroring Month's writeToParcel.
 */
package com.ag.battery4.notification.alarm

import android.os.Parcel
import android.os.Parcelable

class MonthCreator : Parcelable.Creator<Schedule.Month> {
  override fun createFromParcel(parcel: Parcel): Schedule.Month =
      Schedule.Month(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

  override fun newArray(size: Int): Array<Schedule.Month?> = arrayOfNulls(size)
}

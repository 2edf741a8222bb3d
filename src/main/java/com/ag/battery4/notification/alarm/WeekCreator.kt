/*
 * Rebuilds Schedule.Week by reading four ints in order: hour, minute, dayOfWeek, scheduleId,
 * mirroring Week's writeToParcel.
 */
package com.ag.battery4.notification.alarm

import android.os.Parcel
import android.os.Parcelable

class WeekCreator : Parcelable.Creator<Schedule.Week> {
  override fun createFromParcel(parcel: Parcel): Schedule.Week =
      Schedule.Week(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

  override fun newArray(size: Int): Array<Schedule.Week?> = arrayOfNulls(size)
}

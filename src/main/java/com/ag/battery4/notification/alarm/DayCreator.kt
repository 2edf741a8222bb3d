/*
 * Rebuilds Schedule.Day by reading three ints: hour, minute, then scheduleId, matching Day's write
 * order.
 */
package com.ag.battery4.notification.alarm

import android.os.Parcel
import android.os.Parcelable

class DayCreator : Parcelable.Creator<Schedule.Day> {
  override fun createFromParcel(parcel: Parcel): Schedule.Day = Schedule.Day(parcel.readInt(), parcel.readInt(), parcel.readInt())

  override fun newArray(size: Int): Array<Schedule.Day?> = arrayOfNulls(size)
}

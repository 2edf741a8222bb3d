/*
 * Defines four alarm schedule shapes as parcelable data classes. Day and Hour carry hour, minute
 * and scheduleId, Week adds dayOfWeek and Month adds dayOfMonth before scheduleId. Each
 * writeToParcel writes its ints in declaration order, and the matching creator reads them back by
 * position, so both sides must change together.
 */
package com.ag.battery4.notification.alarm

import android.os.Parcel
import android.os.Parcelable

sealed class Schedule : Parcelable {
  data class Day(
    val hour:
        Int,
    val minute: Int,
    val scheduleId: Int,
  ) : Schedule() {
    override fun describeContents(): Int = 0

    /**
     * This write order must match DayCreator's reads; swapping two writes would silently swap the
     * values on the reading side.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
      writeInt(hour)
      writeInt(minute)
      writeInt(scheduleId)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Day> = DayCreator()
    }
  }

  data class Week(
    val hour:
        Int,
    val minute: Int,
    val dayOfWeek: Int,
    val scheduleId: Int,
  ) : Schedule() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
      writeInt(hour)
      writeInt(minute)
      writeInt(dayOfWeek)
      writeInt(scheduleId)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Week> = WeekCreator()
    }
  }

  data class Month(
    val hour:
        Int,
    val minute: Int,
    val dayOfMonth: Int,
    val scheduleId: Int,
  ) : Schedule() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
      writeInt(hour)
      writeInt(minute)
      writeInt(dayOfMonth)
      writeInt(scheduleId)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Month> = MonthCreator()
    }
  }

  data class Hour(
    val hour:
        Int,
    val minute: Int,
    val scheduleId: Int,
  ) : Schedule() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
      writeInt(hour)
      writeInt(minute)
      writeInt(scheduleId)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Hour> = HourCreator()
    }
  }
}

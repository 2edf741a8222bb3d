/*
 * Rebuilds a Reminder from a parcel by reading one int, discarding it, and returning a new
 * Reminder.
 */
package com.ag.battery4.notification

import android.os.Parcel
import android.os.Parcelable

class ReminderCreator : Parcelable.Creator<NotificationType.Reminder> {
  override fun createFromParcel(parcel: Parcel): NotificationType.Reminder {
    parcel.readInt()
    return NotificationType.Reminder()
  }

  override fun newArray(size: Int): Array<NotificationType.Reminder?> = arrayOfNulls(size)
}

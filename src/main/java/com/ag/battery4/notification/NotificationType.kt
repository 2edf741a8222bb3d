package com.ag.battery4.notification

import android.os.Parcel
import android.os.Parcelable

/**
 * What a notification is for. Each kind carries one int in its parcel, which its Creator skips.
 */
sealed class NotificationType : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Reminder : NotificationType() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Reminder> = ReminderCreator()
        }
    }

    object Undefine : NotificationType() {
        @JvmField
        val CREATOR: Parcelable.Creator<Undefine> = UndefineCreator()
    }
}

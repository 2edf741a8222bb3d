/*
 * Handles a broadcast that carries a schedule and a reminder flag: it may show a reminder
 * notification, then books the next alarm for day schedules. Each extra is read inside its own
 * runCatching, so a bad extra becomes null instead of ending the handler. The outer runCatching
 * keeps any failure in notifying or rescheduling inside onReceive.
 */
package com.ag.calltheme4.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable

import com.ag.battery4.notification.NotificationType
import com.ag.battery4.notification.alarm.Schedule

import unnamed.NotificationFeature
import unnamed.NotificationSettings
import unnamed.ParcelableCompat
import unnamed.ReminderNotifier
import unnamed.ReminderScheduler

class ReminderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Without a context or intent nothing can be read or shown, so the broadcast is dropped.
        if (context == null || intent == null) return
        runCatching {
            val scheduleConfig = runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ParcelableCompat.getParcelableExtra(
                        intent,
                        "ARG_SCHEDULE_CONFIG",
                        Schedule::class.java
                    )
                } else {
                    intent.getParcelableExtra<Parcelable>("ARG_SCHEDULE_CONFIG") as? Schedule
                }
            }.getOrNull()
            val isReminder = runCatching {
                intent.getBooleanExtra("ARG_REMINDER", false)
            }.getOrNull()
            // A missing extra reads as false, and a failed read reads as null, so neither shows a
            // reminder.
            if (isReminder == true && NotificationSettings.getInstance().isEnabled(NotificationFeature.REMINDER)) {
                val notificationHelper = ReminderNotifier(context)
                notificationHelper.showReminderNotification(NotificationType.Reminder())
            }
            // Only Schedule.Day is rescheduled, so a null or other schedule stops here; a null
            // flag is passed on as false.
            if (scheduleConfig is Schedule.Day) {
                ReminderScheduler().reSchedule(context, scheduleConfig, isReminder ?: false)
            }
        }
    }
}

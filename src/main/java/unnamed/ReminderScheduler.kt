package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.ag.battery4.notification.alarm.Schedule
import com.ag.calltheme4.receiver.ReminderReceiver
import java.util.Calendar

/**
 * Arms the daily reminder alarms: one alarm through [AlarmManager] per schedule id, at the next
 * hour:minute of the schedule, delivered to [ReminderReceiver] with the schedule and whether it
 * is a reminder. Arming the same schedule id again replaces its alarm.
 */
class ReminderScheduler {

    fun schedule(context: Context, schedule: Schedule.Day, isReminder: Boolean) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, ReminderReceiver::class.java)
            .putExtra(ARG_SCHEDULE_CONFIG, schedule)
            .putExtra(ARG_REMINDER, isReminder)
        val pendingIntent = PendingIntent.getBroadcast(
            context, schedule.scheduleId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val triggerAt = nextTime(schedule, System.currentTimeMillis())
        // Without the exact-alarm permission (API 31+) the alarm still comes, a little later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
        }
    }

    /** Arms the schedule again after its alarm has come: its next time is then the next day's. */
    fun reSchedule(context: Context, schedule: Schedule.Day, isReminder: Boolean) =
        schedule(context, schedule, isReminder)

    companion object {
        const val ARG_SCHEDULE_CONFIG = "ARG_SCHEDULE_CONFIG"
        const val ARG_REMINDER = "ARG_REMINDER"

        /** The first time after [now] that the clock shows the schedule's hour:minute. */
        @JvmStatic
        fun nextTime(schedule: Schedule.Day, now: Long): Long {
            val time = Calendar.getInstance().apply {
                timeInMillis = now
                set(Calendar.HOUR_OF_DAY, schedule.hour)
                set(Calendar.MINUTE, schedule.minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            if (time.timeInMillis <= now) time.add(Calendar.DAY_OF_YEAR, 1)
            return time.timeInMillis
        }
    }
}

/** The scheduler as MainActivity names it. */
typealias AlarmScheduler = ReminderScheduler

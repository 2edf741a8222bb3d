/*
 * Checks the daily reminder path from start to end. AlarmScheduler sets an exact RTC_WAKEUP alarm,
 * and its PendingIntent targets ReminderReceiver with the Schedule and a reminder flag. The
 * receiver posts the reminder notification and sets the alarm again for the next day; when the
 * reminder feature is turned off in settings, only the notification is skipped. ReminderActivity
 * shows two themes and opens the splash screen. fire delivers an alarm by hand: it cancels the
 * pending alarm and passes a copy of its saved intent to onReceive.
 */
package com.ag.calltheme4.receiver

import android.app.AlarmManager
import android.app.Application
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ag.battery4.notification.alarm.Schedule
import com.ag.calltheme4.databinding.ActivityReminderBinding
import com.ag.calltheme4.ui.reminder.ReminderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import unnamed.AlarmScheduler
import unnamed.NotificationFeature
import unnamed.NotificationSettings
import java.util.Calendar
import unnamed.StoreModule

@RunWith(RobolectricTestRunner::class)
class ReminderReceiverTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Getters, so each use reads the shadow of the current application's service.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun setUp() {
        // Starts Koin only when no context runs, since starting it twice throws.
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app); modules(StoreModule.module) }
        // Allows exact alarms, so scheduling takes the exact path the test checks.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    @After
    fun tearDown() = stopKoin()

    /** Schedules "8:30" as MainActivity does and returns the one alarm it sets. */
    private fun scheduleHalfPastEight(): ShadowAlarmManager.ScheduledAlarm {
        // single() fails if the call set no alarm or more than one.
        AlarmScheduler().schedule(app, Schedule.Day(8, 30, 3001), true)
        return alarms.scheduledAlarms.single()
    }

    /**
     * Turns epoch millis into the local hour and minute, e.g. an alarm at 8:30 today or tomorrow
     * gives 8 to 30.
     */
    private fun Long.clock() = Calendar.getInstance().apply { timeInMillis = this@clock }
        .let { it.get(Calendar.HOUR_OF_DAY) to it.get(Calendar.MINUTE) }

    @Test
    fun schedulingSetsAnExactAlarmAtTheNextHalfPastEightWithTheSchedule() {
        val now = System.currentTimeMillis()
        val alarm = scheduleHalfPastEight()

        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.windowLengthMs)
        assertEquals(8 to 30, alarm.triggerAtTime.clock())
        // The next 8:30 is after now and at most one day ahead, whether it falls today or
        // tomorrow.
        assertTrue(alarm.triggerAtTime > now && alarm.triggerAtTime - now <= AlarmManager.INTERVAL_DAY)
        // The intent the PendingIntent was built with, as the shadow keeps it.
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(ReminderReceiver::class.java.name, intent.component?.className)
        assertEquals(Schedule.Day(8, 30, 3001), intent.getParcelableExtra<Schedule>("ARG_SCHEDULE_CONFIG"))
        assertTrue(intent.getBooleanExtra("ARG_REMINDER", false))
    }

    /** The alarm going off: the receiver gets the alarm's intent. */
    private fun fire(alarm: ShadowAlarmManager.ScheduledAlarm) {
        // Copies the intent and cancels the alarm before delivering it, so any alarm found
        // afterwards is one the receiver set.
        val intent = Intent(shadowOf(alarm.operation).savedIntent)
        (app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(alarm.operation)
        ReminderReceiver().onReceive(app, intent)
    }

    @Test
    fun receivedReminderPostsTheNotificationAndRearmsForTheNextDay() {
        // A schedule for this very minute: its alarm is going off now.
        val now = Calendar.getInstance()
        // Uses the current hour and minute, so the alarm set again lands at this same minute
        // tomorrow.
        val schedule = Schedule.Day(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), 3002)
        AlarmScheduler().schedule(app, schedule, true)
        fire(alarms.scheduledAlarms.single())

        val notification = notifications.getNotification(3001)
        assertEquals("Battery Notification Default", notification.channelId)
        assertEquals(R_LAYOUT_REMINDER, notification.contentView.layoutId)
        // The notification's full-screen intent opens ReminderActivity directly.
        val opens = shadowOf(notification.fullScreenIntent).savedIntent
        assertEquals(ReminderActivity::class.java.name, opens.component?.className)
        // A bit test: FLAG_HIGH_PRIORITY must be among the flags, whatever other flags are set.
        assertTrue(notification.flags and Notification.FLAG_HIGH_PRIORITY != 0)

        val next = alarms.scheduledAlarms.single()
        // Tomorrow at the same hour and minute with seconds and millis zeroed, e.g. now 14:07:33
        // gives 14:07:00.000 tomorrow; the new alarm must trigger exactly then.
        val tomorrow = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        assertEquals(tomorrow.timeInMillis, next.triggerAtTime)
        // The same schedule travels on the new alarm, so the chain continues day after day.
        assertEquals(schedule, shadowOf(next.operation).savedIntent.getParcelableExtra<Schedule>("ARG_SCHEDULE_CONFIG"))
    }

    @Test
    fun remindersTurnedOffPostNothingButStayArmed() {
        // Turns the reminder feature off under the key the settings use; commit writes it at once,
        // before the alarm fires.
        app.getSharedPreferences(NotificationSettings.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(NotificationSettings.key(NotificationFeature.REMINDER), false).commit()
        fire(scheduleHalfPastEight())

        assertTrue(notifications.allNotifications.isEmpty())
        // Turning the feature off skips posting but not setting the alarm again.
        assertEquals(1, alarms.scheduledAlarms.size)
    }

    @Test
    fun reminderScreenShowsTwoThemesAndLeadsIntoTheApp() {
        // The reminder comes over the lock screen.
        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setKeyguardLocked(true)
        // setup takes the activity to resumed, and the thumbnails load after that.
        val activity = Robolectric.buildActivity(ReminderActivity::class.java).setup().get()
        val binding = activity.binding as ActivityReminderBinding
        // Waits about four seconds at most for both thumbnails; the asserts below fail if either
        // never loads.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (binding.thumbnailImage1.drawable != null && binding.thumbnailImage2.drawable != null) return@repeat
            Thread.sleep(20)
        }
        assertNotNull(binding.thumbnailImage1.drawable)
        assertNotNull(binding.thumbnailImage2.drawable)

        binding.tryThisButton.performClick()
        // The button starts the splash activity, taken here from the shadow app, and finishes the
        // reminder screen.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("com.ag.calltheme4.ui.splash.SplashActivity", opened.component?.className)
        assertTrue(activity.isFinishing)
    }

    private companion object {
        /**
         * The reminder layout's id, referenced through the app's R by its full name.
         */
        val R_LAYOUT_REMINDER = com.calltheme.colorcall.callscreen.calleffect.callflash.R.layout.layout_notification_reminder
    }
}

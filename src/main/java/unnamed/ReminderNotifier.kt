/*
 * Posts a full-screen reminder notification whose texts follow the app's chosen language, and also
 * acts as a metadata loader and task-executor factory bound to a context. The reminder path fills
 * a RemoteViews layout with strings resolved through a context whose locale is overridden. It then
 * attaches a full-screen activity intent and, on Android O and later, registers the channel before
 * notifying. Each call cancels and reposts under the same notification id, so only one reminder is
 * shown at a time.
 */
package unnamed

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.ag.battery4.notification.NotificationType
import com.ag.calltheme4.ui.reminder.ReminderActivity
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import java.util.Locale
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ReminderNotifier(val context: Context) : MetadataRepoLoader, TaskExecutorFactory {

  override fun initialize(callback: MetadataRepoLoaderCallback) {
    // With zero core threads and core timeout allowed, the single worker thread exits after 15
    // idle seconds; the executor itself is handed to the runnable.
    val executor = ThreadPoolExecutor(
      0, 1, 15, TimeUnit.SECONDS,
      LinkedBlockingDeque(), SingleNameThreadFactory("EmojiCompatInitializer")
    ).apply {
      allowCoreThreadTimeOut(true)
    }
    executor.execute(BackgroundLoadRunnable(this, callback, executor, 0))
  }

  fun showReminderNotification(notificationType: NotificationType.Reminder) {
    val notificationManager = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    notificationManager.cancel(3001)
    val remoteViews = RemoteViews(context.packageName, R.layout.layout_notification_reminder)
    val localizedContext = context.createConfigurationContext(Configuration(context.resources.configuration).apply {
      // A "_" separates the language from the country
      val language = PremiumChecker(context).languageCode
      // For example "pt_BR" gives Locale("pt", "BR"), while "en" takes the single-argument branch.
      val appLocale = if (language.contains("_")) {
        Locale(
          language.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0],
          language.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        )
      } else {
        Locale(language)
      }
      setLocale(appLocale)
    })
    val title = localizedContext.getString(R.string.reminder_title)
    val description = localizedContext.getString(R.string.reminder_description)
    remoteViews.setTextViewText(R.id.title,title)
    remoteViews.setTextViewText(R.id.description,description)

    val builder = NotificationCompat.Builder(context, ReminderChannel.REMINDER_CHANNEL_ID)
    builder.setSmallIcon(R.mipmap.ic_launcher)
    builder.setCustomContentView(remoteViews)
    builder.setPriority(NotificationCompat.PRIORITY_MAX)
    builder.setCategory(NotificationCompat.CATEGORY_CALL)
    // A high-priority full-screen intent (Notification.FLAG_HIGH_PRIORITY).
    builder.setFullScreenIntent(PendingIntent.getActivity(context, 303,
      Intent(context, ReminderActivity::class.java).apply {
        // CLEAR_TASK together with NEW_TASK starts the reminder activity in a fresh task, clearing
        // any existing task for it.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
      }, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT), true)
    builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())

    // Notification channels exist only from API 26, so older versions skip the channel setup.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      builder.setChannelId(ReminderChannel.REMINDER_CHANNEL_ID)
      ReminderChannel.prepare()
      notificationManager.createNotificationChannel(ReminderChannel.create(context.getString(R.string.app_name)))
    }

    notificationManager.notify(3001, builder.build())
  }

  override fun createTaskExecutor(manager: TaskManager): TaskExecutor {
    // Each call creates a new executor bound to this object's context with kind 0.
    return ContextTaskExecutor(context, 0)
  }

  // Kind 1 keeps the given context, any other kind uses the application context
  constructor(context: Context, kind: Int) : this(if (kind != 1) context.applicationContext else context)

}

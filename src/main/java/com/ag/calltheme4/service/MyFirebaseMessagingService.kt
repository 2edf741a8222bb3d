/*
 * Receives Firebase Cloud Messaging pushes and turns a message's notification payload into a local
 * notification that opens SplashActivity in a fresh task; data payloads are only logged. On
 * creation it asks for the registration token and logs a failure, and refreshed tokens are
 * forwarded to Adjust as the push token. Every notification uses the same id and the same
 * pending-intent request code. A new push therefore replaces the notification already shown and
 * updates the matching pending intent rather than adding another.
 */
package com.ag.calltheme4.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import com.adjust.sdk.Adjust
import com.ag.calltheme4.ui.splash.SplashActivity
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import unnamed.NotificationChannelFactory

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private val logTag = "FirebaseMessagingService"
    override fun onCreate() {
        super.onCreate()
        // Only a failure is acted on here; a successful token result is ignored, and refreshed
        // tokens arrive through onNewToken.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(logTag, "Fetching FCM registration token failed", task.exception)
            }
        }
    }
    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(logTag, "Message data payload: ${remoteMessage.data}")
        }

        val intent = Intent(this, SplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes any existing app task, so a tap starts the
        // splash screen on an empty back stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.d(logTag, "Message Notification Body: ${it.body}")
            // FLAG_IMMUTABLE is required for pending intents from Android 12 on;
            // FLAG_UPDATE_CURRENT updates an existing pending intent with the same request code
            // instead of creating a second one.
            val pendingIntent = PendingIntent.getActivity(
                this, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notificationBuilder =
                NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
            notificationBuilder.setContentTitle(it.title)
            notificationBuilder.setContentText(it.body)
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle())
            notificationBuilder.setContentIntent(pendingIntent)

            // The default notification sound, on the default stream, as a sonification.
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            notificationBuilder.setSound(defaultSoundUri)
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
            // Tapping the notification also dismisses it.
            notificationBuilder.setAutoCancel(true)
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from API 26; the channel is registered before notify so the
            // channel id given to the builder resolves to a real channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelFactory.prepare()
                val channel = NotificationChannelFactory.create(getString(R.string.default_notification_channel_id))
                notificationManager.createNotificationChannel(channel)
            }

            notificationManager.notify(notificationId, notificationBuilder.build())
        }
    }

    override fun onNewToken(token: String) {
        Log.d(logTag, "Refreshed token")
        // Each refreshed token goes to Adjust; only the fact of a refresh is logged, never the
        // token.
        Adjust.setPushToken(token, applicationContext)
    }

    companion object {
        private const val notificationId = 0
        private const val requestCode = 1997
    }
}

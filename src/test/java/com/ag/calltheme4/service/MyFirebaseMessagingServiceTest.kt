/*
 * Runs the push-message service under Robolectric with the real application, hands it one
 * notification message and checks what it posts. Firebase is started through its init provider
 * before the service is created and before FirebaseMessaging.getInstance is called at the end. The
 * message goes straight to onMessageReceived. The posted notification is read back from the
 * shadowed NotificationManager, and its content intent is unwrapped to the activity intent it
 * fires. The test ends by waiting for the service's token request to finish.
 */
package com.ag.calltheme4.service

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.ag.calltheme4.ThemeApplication
import com.ag.calltheme4.ui.splash.SplashActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ThemeApplication::class)
class MyFirebaseMessagingServiceTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Koin's context is global and outlives a test; stopping it lets the next test's application
     * start a fresh one.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun pushMessagePostsANotificationThatOpensTheSplashScreen() {
        // Android creates the manifest's providers before the app; FirebaseInitProvider starts Firebase.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)

        // The bundle carries Firebase's notification keys, so RemoteMessage describes a
        // notification with this title and body.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New themes")
            putString("gcm.n.body", "Ten call themes just arrived")
        }))

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails the test if the service posted no notification or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("New themes", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Ten call themes just arrived", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertTrue(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
        // The shadow of a PendingIntent keeps the Intent it was built from, so its target activity
        // and flags can be checked directly.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opens.component?.className)
        // This is exact equality: the intent must carry these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, opens.flags)

        // The service's token fetch runs to its end on Firebase's threads (here without a token).
        val token = FirebaseMessaging.getInstance().token
        val start = System.currentTimeMillis()
        // The fetch runs on Firebase's own threads, not on the paused main looper, so idling
        // cannot finish it; the loop instead polls the wall clock every 50 ms for at most 10
        // seconds.
        while (!token.isComplete && System.currentTimeMillis() - start < 10_000) Thread.sleep(50)
        assertTrue(token.isComplete)
    }
}

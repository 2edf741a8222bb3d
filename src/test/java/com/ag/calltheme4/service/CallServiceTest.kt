/*
 * Exercises CallService and CallActivity together. onCallAdded for a ringing call starts
 * CallActivity in a new task. The activity shows the caller from a stubbed contacts provider and
 * the active theme's four images, and its buttons reach telecom through a proxied IInCallAdapter
 * whose method names go into adapterCalls. Ring effects follow PremiumChecker's flash and
 * vibration settings and stop when the call turns active or is removed. RingEffects, CallManager's
 * calls and current call, Glide and Koin outlive a test, so tearDown resets them before the next
 * test.
 */
package com.ag.calltheme4.service

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import android.provider.ContactsContract
import android.telecom.Call
import android.telecom.InCallAdapter
import android.telecom.InCallService
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.ag.calltheme4.call.CallActivity
import com.ag.calltheme4.databinding.ActivityCallBinding
import com.ag.model.ThemeConfig
import com.android.internal.telecom.IInCallAdapter
import com.bumptech.glide.Glide
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import unnamed.CallManager
import unnamed.PremiumChecker
import unnamed.RingEffects
import unnamed.StoreModule
import unnamed.ThemeRepository
import java.io.File
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CallServiceTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val cameraManager get() = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private val vibrator get() = app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    /**
     * Names of the IInCallAdapter methods the call invoked, in order; e.g. accept then decline
     * records answerCall then rejectCall.
     */
    private val adapterCalls = mutableListOf<String>()

    /** Answers phone lookups for one number with one contact. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        // A lookup whose last path segment is that number gets one row with the display name; any
        // other number gets an empty cursor, so the caller counts as unknown.
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME)).apply {
                if (uri.lastPathSegment == "5550100") addRow(arrayOf("Ada Lovelace"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Before
    fun setUp() {
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app); modules(StoreModule.module) }
        // Registers Contacts under the contacts authority, so PhoneLookup queries made by the call
        // screen reach it.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        // Camera 0 with a flash unit gives the flash effect a torch to switch.
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameraManager).addCamera("0", flash)
        storeActiveTheme()
    }

    @After
    fun tearDown() {
        // Stops effects that a test left running when it never removed its call.
        RingEffects.stopAll()
        // CallManager keeps its calls in static state, which would otherwise carry into the next
        // test.
        CallManager.calls.clear()
        CallManager.currentCall = null
        // Glide is a singleton with its own threads; tearing it down keeps one test's image loads
        // out of the next.
        Glide.tearDown()
        stopKoin()
    }

    /** Theme "sunset" with a red background, green avatar, blue accept and yellow decline image. */
    private fun storeActiveTheme() {
        val dir = File(app.filesDir, "themes/sunset").apply { mkdirs() }
        // Each image is an 8×8 PNG of a single colour, so any pixel of the loaded image gives that
        // colour back.
        fun image(name: String, color: Int) = File(dir, name).apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.absolutePath
        val theme = ThemeConfig("sunset", "Sunset", image("bg.png", Color.RED), image("avatar.png", Color.GREEN),
            image("accept.png", Color.BLUE), image("decline.png", Color.YELLOW), "", false)
        // Writes the config next to the images in the theme folder, the same layout that applying
        // a theme produces.
        File(dir, "config.json").writeText(Gson().toJson(theme))
        ThemeRepository(app).setActiveTheme("sunset")
    }

    private fun ringingCall(): Call {
        // A dynamic proxy implements the binder interface: every call records its method name and
        // returns null, so answer, reject and disconnect are seen without a telecom service.
        val binder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IInCallAdapter::class.java)) { _, method, _ ->
            adapterCalls += method.name
            null
        } as IInCallAdapter
        // Builds a Call through its hidden constructor by reflection, with a null Phone and an
        // InCallAdapter wrapping the proxy.
        val call = ReflectionHelpers.callConstructor(Call::class.java,
            ClassParameter.from(android.telecom.Phone::class.java, null),
            ClassParameter.from(String::class.java, "call-1"),
            ClassParameter.from(InCallAdapter::class.java, InCallAdapter(binder)),
            ClassParameter.from(String::class.java, app.packageName),
            ClassParameter.from(Int::class.javaPrimitiveType, 35))
        // The details carry the ringing state and the tel: handle that the activity shows and
        // looks up.
        shadowOf(call).setDetails(CallDetailsBuilder.newBuilder().setState(Call.STATE_RINGING)
            .setHandle(Uri.fromParts("tel", "5550100", null)).build())
        shadowOf(call).setState(Call.STATE_RINGING)
        return call
    }

    private fun addRingingCall(flash: Boolean, vibration: Boolean): Pair<CallService, Call> {
        // Set before the call is added, so the effects started for the call follow these settings.
        PremiumChecker(app).apply { flashEnabled = flash; vibrationEnabled = vibration }
        // setupService creates the service and calls onCreate.
        val service = Robolectric.setupService(CallService::class.java)
        val call = ringingCall()
        service.onCallAdded(call)
        // Runs what onCallAdded posted, such as the activity start and the ring effects.
        shadowOf(Looper.getMainLooper()).idle()
        return service to call
    }

    /** The torch state; a torch never switched is off. */
    private fun torchOn() = runCatching { shadowOf(cameraManager).getTorchMode("0") }.getOrDefault(false)

    /**
     * Waits until the image holds a bitmap and returns its top-left pixel; each theme image is one
     * colour, so that pixel is its colour.
     */
    private fun ImageView.waitForColor(): Int {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            (drawable as? BitmapDrawable)?.let { return it.bitmap.getPixel(0, 0) }
            Thread.sleep(20)
        }
        throw AssertionError("image not loaded")
    }

    @Test
    fun ringingCallOpensTheThemedCallScreenAndItsButtonsReachTheCall() {
        val (_, call) = addRingingCall(flash = false, vibration = false)

        // The service starts CallActivity itself; nextStartedActivity takes that intent from the
        // shadow app.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CallActivity::class.java.name, started.component?.className)
        // A service has no task of its own, so starting an activity needs NEW_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // Builds the activity from the exact intent the service sent.
        val activity = Robolectric.buildActivity(CallActivity::class.java, started).setup().get()
        val binding = activity.binding as ActivityCallBinding
        // The name comes from the contacts provider, and the number from the call's handle.
        assertEquals("Ada Lovelace", binding.tvCallName.text.toString())
        assertEquals("5550100", binding.tvCallNumber.text.toString())
        assertEquals(Color.RED, binding.imgCallBackground.waitForColor())
        assertEquals(Color.GREEN, binding.civAvatar.waitForColor())
        assertEquals(Color.BLUE, binding.imgCallAccept.waitForColor())
        assertEquals(Color.YELLOW, binding.imgCallEnd.waitForColor())

        binding.imgCallAccept.performClick()
        binding.imgCallEnd.performClick()
        // While ringing, accept answers and decline rejects.
        assertEquals(listOf("answerCall", "rejectCall"), adapterCalls)

        // Once the call is active, decline hangs it up instead.
        shadowOf(call).setState(Call.STATE_ACTIVE)
        binding.imgCallEnd.performClick()
        assertEquals("disconnectCall", adapterCalls.last())
    }

    @Test
    fun unknownCallerIsShownByNumber() {
        val call = ringingCall()
        shadowOf(call).setDetails(CallDetailsBuilder.newBuilder().setHandle(Uri.fromParts("tel", "5550199", null)).build())
        // Sets the current call directly, so the activity shows it without going through the
        // service.
        CallManager.currentCall = call
        val binding = Robolectric.buildActivity(CallActivity::class.java).setup().get().binding as ActivityCallBinding
        // With no contact row for this number, the name field shows the number.
        assertEquals("5550199", binding.tvCallName.text.toString())
    }

    @Test
    fun flashAndVibrationRunWhileRingingAndStopWhenTheCallIsRemoved() {
        val (service, call) = addRingingCall(flash = true, vibration = true)
        val activity = Robolectric.buildActivity(CallActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        assertTrue(torchOn())
        assertTrue(shadowOf(vibrator).isVibrating)

        // Removing the call stops both effects and finishes the call screen; idle runs what the
        // removal posted.
        service.onCallRemoved(call)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(torchOn())
        assertFalse(shadowOf(vibrator).isVibrating)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun answeringStopsTheRingEffects() {
        val (_, call) = addRingingCall(flash = true, vibration = true)
        // triggerStateChanged passes the new state to the call's callbacks, as answering would.
        shadowOf(call).triggerStateChanged(Call.STATE_ACTIVE)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(torchOn())
        assertFalse(shadowOf(vibrator).isVibrating)
    }

    @Test
    fun disabledFlashAndVibrationDoNotStart() {
        addRingingCall(flash = false, vibration = false)
        assertFalse(torchOn())
        assertFalse(shadowOf(vibrator).isVibrating)
    }

    @Test
    fun telecomCanBindTheServiceOfTheAppThatHandlesDial() {
        // Exactly one service answers the InCallService action; single() fails otherwise.
        val service = app.packageManager.queryIntentServices(Intent(InCallService.SERVICE_INTERFACE), 0).single().serviceInfo
        assertEquals(CallService::class.java.name, service.name)
        // The BIND_INCALL_SERVICE permission limits binding to holders of that permission.
        assertEquals(Manifest.permission.BIND_INCALL_SERVICE, service.permission)
        // Both a bare dial intent and one with a number must resolve to this app, since telecom
        // binds the in-call service of the default dialer.
        for (dial in listOf(Intent(Intent.ACTION_DIAL), Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100")))) {
            assertEquals(app.packageName, app.packageManager.resolveActivity(dial, 0)?.activityInfo?.packageName)
        }
    }
}

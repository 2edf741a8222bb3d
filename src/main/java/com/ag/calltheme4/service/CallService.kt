/*
 * Hooks into the telecom in-call flow. Each added call is stored in CallManager's shared state,
 * announced to registered listeners and given callbacks. A ringing call also starts flash and
 * vibration when they are enabled, and brings CallActivity forward. Removal reverses this: it
 * drops the call, stops ring effects, finishes listener activities and unregisters the shared
 * callback. The controllers and settings are built lazily on first use, so calls that never ring
 * never create them.
 */
package com.ag.calltheme4.service

import android.content.Intent
import android.telecom.Call
import android.telecom.InCallService

import com.ag.calltheme4.call.CallActivity
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

import unnamed.AppSettings
import unnamed.CallManager
import unnamed.CallStateCallback
import unnamed.FlashController
import unnamed.RingEffects
import unnamed.ServiceCallCallback
import unnamed.VibrationController

class CallService : InCallService(), KoinComponent {
    private val flashController: Lazy<FlashController> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FlashController(this)
        }
    private val vibrationController: Lazy<VibrationController> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VibrationController(this)
        }
    private val settingsLazy: Lazy<AppSettings> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppSettings()
        }
    /**
     * One instance serves every call, so the object registered in onCallAdded is the same one that
     * onCallRemoved unregisters.
     */
    private val callCallback = ServiceCallCallback(this)
    val settings: AppSettings
        get() = settingsLazy.value

    override fun getKoin(): Koin {
        // Uses the global Koin container and throws if Koin was not started before a dependency is
        // requested.
        return GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
    }

    override fun onCallAdded(call: Call?) {
        super.onCallAdded(call)
        call?.let {
            // The newest added call becomes current, even while earlier calls remain in the list.
            CallManager.currentCall = it
            CallManager.calls.add(it)
            CallManager.listeners.forEach { listener -> listener.activity.loadCallerContact(it) }
            it.registerCallback(CallStateCallback())
        }
        if (call != null && call.state == Call.STATE_RINGING) {
            if (settings.isFlashEnabled()) {
                flashController.value.start()
            }
            if (settings.isVibrationEnabled()) {
                vibrationController.value.start()
            }
            val intent = Intent(this, CallActivity::class.java)
            intent.action = Intent.ACTION_VIEW
            // NEW_TASK is needed to start an activity from a service context; the reorder flag
            // brings an existing CallActivity to the front instead of stacking another.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)
        }
        call?.registerCallback(callCallback)
    }

    override fun onCallRemoved(call: Call?) {
        super.onCallRemoved(call)
        call?.let {
            CallManager.calls.remove(it)
            // Any removed call stops all ring effects and finishes listener activities, even if
            // another call is still in the list.
            RingEffects.stopAll()
            CallManager.listeners.forEach { listener -> listener.activity.finish() }
        }
        call?.unregisterCallback(callCallback)
    }

}

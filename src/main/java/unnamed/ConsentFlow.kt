/*
 * request suspends until the consent info update and any form have finished, then copies
 * canRequestAds into result. AdNetworkInitializer only stores the flag it is given, so it matches
 * the user's choice only when a caller passes result in after request returns.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks the User Messaging Platform for the user's ad consent, showing its form when one is
 * required. [result] then tells whether ads may be requested.
 */
class ConsentFlow(val activity: Activity) {
    val context: Context
        get() = activity
    /**
     * Read it after request returns; on an update error it holds whatever consent the platform
     * already stored.
     */
    var result = false
        private set

    suspend fun request(debugMode: Boolean, hashedId: String, underAge: Boolean) {
        val information = UserMessagingPlatform.getConsentInformation(activity)
        val parameters = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(underAge)
        // Makes the platform treat the device with this hashed ID as being in the EEA, so the form
        // appears on a test device.
        if (debugMode) {
            parameters.setConsentDebugSettings(
                ConsentDebugSettings.Builder(activity)
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    .addTestDeviceHashedId(hashedId)
                    .build()
            )
        }
        // The success path, after any form closes, and the error path both resume. The isActive
        // checks skip a resume once the coroutine is cancelled.
        suspendCancellableCoroutine { continuation ->
            information.requestConsentInfoUpdate(activity, parameters.build(), {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
                    if (continuation.isActive) continuation.resume(Unit)
                }
            }, {
                if (continuation.isActive) continuation.resume(Unit)
            })
        }
        result = information.canRequestAds()
    }
}

typealias ConsentManager = ConsentFlow

/** Tells the ad networks whether the user consented to ads. */
object AdNetworkInitializer {
    var canRequestAds = false
        private set

    @JvmStatic
    fun initialize(consent: Boolean) {
        canRequestAds = consent
    }
}

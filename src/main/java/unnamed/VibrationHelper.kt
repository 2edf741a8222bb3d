package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Vibrator

class VibrationHelper(private val context: Context) {
    var vibrator: Vibrator? = null

    /** Starts the ring vibration; it repeats until [stop] or [RingEffects.stopAll]. */
    fun start() {
        vibrate()
        RingEffects.started(this, ::stop)
    }

    fun stop() {
        RingEffects.stopped(this)
        vibrator?.cancel()
    }

    fun vibrate() {
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Starts at once, then vibrates 1000 ms and pauses 1000 ms. Both branches pass the same
        // pattern.
        val pattern = longArrayOf(0, 1000, 1000) // Vibration pattern (ms)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffects.waveformOf(pattern))
        } else {
            vibrator?.vibrate(pattern, 0) // 0 means repeat forever
        }
    }


}

/** The ring vibration as the call service names it. */
typealias VibrationController = VibrationHelper

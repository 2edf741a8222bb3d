package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Vibrator

class VibrationHelper(private val context: Application) {
    private var vibrator: Vibrator? = null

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

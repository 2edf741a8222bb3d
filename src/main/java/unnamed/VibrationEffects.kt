package unnamed

import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/** The vibration effects of the ring vibration. */
object VibrationEffects {

    /** A waveform of [pattern] that repeats from its start until it is cancelled. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun waveformOf(pattern: LongArray): VibrationEffect = VibrationEffect.createWaveform(pattern, 0)
}

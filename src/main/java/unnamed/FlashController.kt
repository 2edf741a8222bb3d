package unnamed

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Blinks the camera torch through [CameraManager] while a call rings (or a theme is previewed).
 * A device without a flash unit is left alone. With a [lifecycleOwner], the blinking also ends
 * when the owner is destroyed.
 */
class FlashController(val context: Context, lifecycleOwner: LifecycleOwner? = null) {

    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private val handler = Handler(Looper.getMainLooper())
    private var cameraId: String? = null
    private var torchOn = false

    private val blink = object : Runnable {
        override fun run() {
            setTorch(!torchOn)
            handler.postDelayed(this, BLINK_INTERVAL_MS)
        }
    }

    init {
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) stop()
        })
    }

    val isRunning: Boolean
        get() = RingEffects.isRunning(this)

    fun start() {
        if (isRunning) return
        cameraId = runCatching {
            cameraManager.cameraIdList.firstOrNull {
                cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            }
        }.getOrNull() ?: return
        RingEffects.started(this, ::stop)
        handler.post(blink)
    }

    fun stop() {
        RingEffects.stopped(this)
        handler.removeCallbacks(blink)
        if (torchOn) setTorch(false)
    }

    private fun setTorch(on: Boolean) {
        val id = cameraId ?: return
        // The camera may be in use by another app or gone; the torch then stays as it is.
        runCatching { cameraManager.setTorchMode(id, on) }.onSuccess { torchOn = on }
    }

    companion object {
        const val BLINK_INTERVAL_MS = 300L
    }
}

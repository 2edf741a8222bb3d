/*
 * Previews an incoming-call theme full screen: images come from the ThemeConfig argument, and
 * while resumed it runs flash, vibration and ringtone as the PremiumChecker settings allow. The
 * ringtone Uri is resolved once in onViewCreated; onResume then builds a new MediaPlayer and
 * onPause stops, releases and clears it, so a player exists only between those two calls.
 */
package com.ag.calltheme4.ui.preview

import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.viewbinding.ViewBinding
import com.ag.calltheme4.databinding.FragmentPreviewBinding
import com.ag.model.ThemeConfig
import com.bumptech.glide.Glide
import unnamed.Analytics
import unnamed.BaseBindingFragment
import unnamed.EmptyAnimation
import unnamed.FlashController
import unnamed.LaunchTracker
import unnamed.OnClickDispatcher
import unnamed.PremiumChecker
import unnamed.RequestKey
import unnamed.RingtoneCompletionListener
import unnamed.RingtonePlayer
import unnamed.VibrationHelper
import unnamed.loadThemeImages
import unnamed.transparentPoint
import kotlin.LazyThreadSafetyMode

class PreviewFragment : BaseBindingFragment<FragmentPreviewBinding>() {

    /**
     * All helpers are bound to requireActivity, which throws when the fragment is detached, so
     * each must first be touched while attached.
     */
    private val flashController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FlashController(requireActivity(),requireActivity()) }
    private val ringtonePlayer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RingtonePlayer(requireActivity()) }
    private val vibrationController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VibrationHelper(requireActivity()) }
    private val prefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PremiumChecker(requireActivity()) }
    private val launchTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LaunchTracker() }

    /**
     * Stays null when there is no ThemeConfig or the default ringtone lookup fails; onResume then
     * plays nothing.
     */
    private var ringtoneUri: Uri? = null

    private val themeConfig by lazy {
        arguments?.getParcelable<ThemeConfig>(RequestKey.THEME_CONFIG)
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        FragmentPreviewBinding.inflate(inflater, null, false)

    override fun isViewBindingEnabled() = true

    /**
     * A zero-duration animation makes every fragment transition appear instantly.
     */
    override fun onCreateAnimation(
        transit: Int,
        enter: Boolean,
        nextAnim: Int
    ): android.view.animation.Animation {
        return EmptyAnimation().apply {
            duration = 0
        }
    }

    override fun onViewCreated(view: View) {
        // launchTracker belongs to this fragment instance, so launch_preview is logged once per
        // instance even if its view is created again.
        if (!launchTracker.isLogged) {
            Analytics.logEvent("launch_preview")
            launchTracker.isLogged = true

            if (prefs.isFirstOpen()) {
                Analytics.logEvent("ufo_preview")
            }
        }

        binding.acceptCallButton.transparentPoint()
        binding.endCallButton.transparentPoint()

        // An empty listener makes the root clickable, so taps on blank areas are consumed here
        // instead of reaching views underneath.
        binding.rootView.setOnClickListener {  }
        // Answering or declining the previewed call ends the preview.
        binding.acceptCallButton.setOnClickListener(OnClickDispatcher(this, 4))
        binding.endCallButton.setOnClickListener(OnClickDispatcher(this, 4))

        themeConfig?.let { theme ->
            val ringtoneStr = theme.ringtone
            // TextUtils.isEmpty is true for both null and an empty string, and both fall back to
            // the system default ringtone; any other value is parsed as given.
            ringtoneUri = if (TextUtils.isEmpty(ringtoneStr)) {
                try {
                    RingtoneManager.getActualDefaultRingtoneUri(
                        ringtonePlayer.context,
                        RingtoneManager.TYPE_RINGTONE
                    )
                } catch (e: SecurityException) {
                    // Without permission to read the default ringtone, the preview runs silent.
                    null
                }
            } else {
                Uri.parse(ringtoneStr)
            }

            Glide.with(hostContext()).loadThemeImages(
                theme.background to binding.callBackgroundImage,
                theme.avatar to binding.avatarImage,
                theme.declineIcon to binding.endCallButton,
                theme.acceptIcon to binding.acceptCallButton,
            )
        }
    }

    override fun onPause() {
        super.onPause()

        // Stops everything started in onResume; the player is released and nulled so a released
        // player is never reused.
        vibrationController.vibrator?.cancel()

        flashController.stop()

        ringtonePlayer.mediaPlayer?.stop()
        ringtonePlayer.mediaPlayer?.release()
        ringtonePlayer.mediaPlayer = null
    }

    override fun onResume() {
        super.onResume()

        if (prefs.isFlashEnabled()) {
            flashController.start()
        }
        if (prefs.isVibrationEnabled()) {
            vibrationController.start()
        }

        ringtoneUri?.let {

            // A player that is still playing is stopped and released before being replaced, so it
            // is not leaked.
            if (ringtonePlayer.mediaPlayer?.isPlaying == true) {
                ringtonePlayer.mediaPlayer?.stop()
                ringtonePlayer.mediaPlayer?.release()
                ringtonePlayer.mediaPlayer = null
            }

            try {
                // MediaPlayer.create returns null when creation fails, so the safe calls below do
                // nothing; other exceptions are printed and the preview stays silent.
                ringtonePlayer.mediaPlayer = MediaPlayer.create(ringtonePlayer.context, it)
                ringtonePlayer.mediaPlayer?.setOnCompletionListener(RingtoneCompletionListener(ringtonePlayer))
                ringtonePlayer.mediaPlayer?.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

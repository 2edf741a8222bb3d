/*
 * Shows a reminder screen that can appear over the lock screen and turn the display on, and that
 * asks the system to dismiss the keyguard. It wires three click targets and shows two theme
 * thumbnails picked at random from local and remote themes. setupViews turns the lock-screen
 * behaviour on and onDestroy turns it off again, using the method calls on API 27 and above and
 * window flags on older versions.
 */
package com.ag.calltheme4.ui.reminder

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.ag.calltheme4.databinding.ActivityReminderBinding
import com.bumptech.glide.Glide
import unnamed.AssetLoader
import unnamed.BaseBindingActivity
import unnamed.InstanceProvider
import unnamed.ReminderClickListener
import unnamed.ReminderViewModel
import unnamed.loadThemeImages

class ReminderActivity : BaseBindingActivity() {

    /**
     * SYNCHRONIZED lazy creates one view model even if it is first read from more than one thread.
     */
    private val viewModel: ReminderViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        InstanceProvider(this, 6).invoke() as ReminderViewModel
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @SuppressLint("NewApi")
    override fun onDestroy() {
        super.onDestroy()
        // setShowWhenLocked and setTurnScreenOn exist from API 27 (O_MR1), so older devices clear
        // the matching window flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(false)
            setTurnScreenOn(false)
        } else {
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        // Inflated with no parent and not attached, so adding the root view to the screen is left
        // to the caller.
        return ActivityReminderBinding.inflate(layoutInflater, null, false)
    }

    @Suppress("DEPRECATION")
    @SuppressLint("NewApi")
    override fun setupViews() {
        // Mirrors onDestroy but enables both behaviours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }

        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // requestDismissKeyguard exists only from API 26, so on older devices the keyguard stays
        // and only the show-when-locked flag applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            keyguardManager.requestDismissKeyguard(this, null)
        }

        (binding as ActivityReminderBinding).closeImage.setOnClickListener(ReminderClickListener(this, 0))
        (binding as ActivityReminderBinding).tryThisButton.setOnClickListener(ReminderClickListener(this, 1))
        (binding as ActivityReminderBinding).containerLayout.setOnClickListener(ReminderClickListener(this, 2))

        // Creates the view model before the themes are read.
        viewModel.repository
        val remoteThemes = AssetLoader.current().themes
        // Loaded and remote themes are joined, shuffled, then cut to at most two. Reading
        // indexes 0 and 1 below needs at least two themes, or it throws.
        val themes = (AssetLoader.loadThemes(this) + remoteThemes).shuffled().take(2)
        // With five combined themes, shuffling then take(2) keeps two of them; the first goes to
        // thumbnailImage1 and the second to thumbnailImage2.
        Glide.with(this).loadThemeImages(
            themes[0].background to (binding as ActivityReminderBinding).thumbnailImage1,
            themes[1].background to (binding as ActivityReminderBinding).thumbnailImage2,
        )
    }
}

package com.ag.calltheme4.call

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telecom.Call
import android.telecom.VideoProfile
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.ag.calltheme4.databinding.ActivityCallBinding
import com.bumptech.glide.Glide
import unnamed.BaseActivity
import unnamed.CallManager
import unnamed.ContactInfo
import unnamed.ThemeRepository

/**
 * The incoming-call screen: the active theme's background, avatar and call buttons, the caller's
 * name and number and the call time. Accept answers the current call, decline rejects it while it
 * rings and disconnects it after. The call service finishes this screen when the call is removed.
 */
class CallActivity : BaseActivity<ActivityCallBinding>() {

    private var call: Call? = null
    private val handler = Handler(Looper.getMainLooper())
    private val listener = CallManager.Listener(this)

    private val ticker = object : Runnable {
        override fun run() {
            showCallTime()
            handler.postDelayed(this, DateUtils.SECOND_IN_MILLIS)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityCallBinding =
        ActivityCallBinding.inflate(inflater, null, false)

    @Suppress("DEPRECATION")
    override fun initView() {
        // The screen shows over the lock screen and wakes the display, as a ringing phone does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        CallManager.listeners.add(listener)
    }

    override fun setupViews() {
        showTheme()
        CallManager.currentCall?.let { loadCallerContact(it) }
        handler.post(ticker)
    }

    override fun setupListeners() {
        binding.imgCallAccept.setOnClickListener { call?.answer(VideoProfile.STATE_AUDIO_ONLY) }
        binding.imgCallEnd.setOnClickListener {
            call?.let { if (it.state == Call.STATE_RINGING) it.reject(false, null) else it.disconnect() }
        }
    }

    override fun onDestroy() {
        handler.removeCallbacks(ticker)
        CallManager.listeners.remove(listener)
        super.onDestroy()
    }

    /** Shows [call]'s caller: the contact's name and the number, or the number alone. */
    fun loadCallerContact(call: Call) {
        this.call = call
        val number = call.details?.handle?.schemeSpecificPart.orEmpty()
        val contact = ContactInfo.lookup(this, number)
        binding.tvCallName.text = contact.name
        binding.tvCallNumber.text = contact.number
        onCallStateChanged(call)
    }

    /** Updates the buttons and the time when the shown call changes state. */
    fun onCallStateChanged(call: Call) {
        if (call !== this.call) return
        binding.imgCallAccept.visibility = if (call.state == Call.STATE_RINGING) View.VISIBLE else View.GONE
        showCallTime()
    }

    /** The time since the call was answered, 00:00 until then. */
    private fun showCallTime() {
        val connectedAt = call?.takeIf { it.state == Call.STATE_ACTIVE }?.details?.connectTimeMillis ?: 0L
        val seconds = if (connectedAt > 0) (System.currentTimeMillis() - connectedAt) / 1000 else 0
        binding.tvTime.text = DateUtils.formatElapsedTime(seconds.coerceAtLeast(0))
    }

    /** Loads the active theme's images from its files; the default theme stands in for a missing one. */
    private fun showTheme() {
        val repository = ThemeRepository(this)
        val theme = repository.getCurrentTheme() ?: repository.getTheme(ThemeRepository.DEFAULT_THEME_ID) ?: return
        Glide.with(this).load(theme.background).into(binding.imgCallBackground)
        Glide.with(this).load(theme.avatar).into(binding.civAvatar)
        Glide.with(this).load(theme.acceptIcon).into(binding.imgCallAccept)
        Glide.with(this).load(theme.declineIcon).into(binding.imgCallEnd)
    }
}

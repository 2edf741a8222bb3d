package unnamed

import android.telecom.Call
import com.ag.calltheme4.call.CallActivity
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The calls that the call service holds, the latest of them ([currentCall]) and the call screens
 * that listen to them.
 */
object CallManager {

    var currentCall: Call? = null

    val calls: MutableList<Call> = CopyOnWriteArrayList()

    val listeners: MutableList<Listener> = CopyOnWriteArrayList()

    /** A call screen that registered itself while it is shown. */
    class Listener(val activity: CallActivity)
}

/** Tells the listening call screens about each state change of the call it is registered on. */
class CallStateCallback : Call.Callback() {
    override fun onStateChanged(call: Call, state: Int) {
        CallManager.listeners.forEach { it.activity.onCallStateChanged(call) }
    }
}

/**
 * The call service's callback, shared by its calls: once a call stops ringing (answered,
 * rejected or ended), the ring effects stop.
 */
class ServiceCallCallback(val service: android.telecom.InCallService) : Call.Callback() {
    override fun onStateChanged(call: Call, state: Int) {
        if (state != Call.STATE_RINGING) RingEffects.stopAll()
    }
}

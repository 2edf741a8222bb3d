/*
 * Forwards a system back callback to a target whose type is chosen by kind.
 */
package unnamed

import android.window.OnBackInvokedCallback
import androidx.activity.OnBackPressedDispatcher

class BackInvokedCallbackAdapter(val target: Any, val kind: Int) :
    OnBackInvokedCallback {

    override fun onBackInvoked() {
        // kind must match target's type or the cast throws; values other than 0 to 2 mean
        // BackEventHandler.
        when (kind) {
            0 -> (target as () -> Unit)()
            1 -> (target as OnBackPressedDispatcher).onBackPressed()
            2 -> (target as Runnable).run()
            else -> (target as BackEventHandler).handleBack()
        }
    }
}

// Stand-ins for library internals that the multi-role OnClickDispatcher uses:
// - Play In-App Review's obfuscated internals (the review manager holding its service client, the
//   client's service connection and logger, the request and the bound task): they hand on to the
//   served review library (ReviewManagerFactory), which talks to the Play Store;
// - MaterialDatePicker's private header-toggle members and DeviceAuthDialog's protected cancel,
//   reached through PrivateMembers;
// - Material's text-field end-icon delegates (package-private there), over a TextInputLayout.
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import com.facebook.login.DeviceAuthDialog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

// --- Play In-App Review --------------------------------------------------------------------------

/** The review manager of [a]'s context. */
class InAppReviewManager(@JvmField val client: ReviewServiceClient) : ReviewManager by ReviewManagerFactory.create(client.context)

/** Reaches the Play Store's review service for one app. */
class ReviewServiceClient(val context: Context) {
    val packageName: String = context.packageName

    /** The connection to the review service; null when the Play Store is not installed. */
    val serviceConnection: ReviewServiceConnection? =
        if (isPlayStoreInstalled(context)) ReviewServiceConnection() else null

    companion object {
        @JvmField
        val logger = PlayCoreLogger("ReviewService")

        private fun isPlayStoreInstalled(context: Context): Boolean = try {
            context.packageManager.getPackageInfo("com.android.vending", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}

/** Runs the requests to the review service on its own thread. */
class ReviewServiceConnection {
    private val handler by lazy { Handler(HandlerThread("ReviewService").apply { start() }.looper) }

    fun handler(): Handler = handler
}

class PlayCoreLogger(val tag: String) {
    fun info(format: String, vararg args: Any?) {
        if (Log.isLoggable("PlayCore", Log.INFO)) Log.i("PlayCore", format(tag, String.format(format, *args)))
    }

    companion object {
        @JvmStatic
        fun format(tag: String, message: String): String = "$tag : $message"
    }
}

/** Requests a review flow and completes [result] with its ReviewInfo or its failure. */
class ReviewFlowRequest(
    private val client: ReviewServiceClient,
    private val result: TaskCompletionSource<Any?>,
    private val pending: TaskCompletionSource<Any?>,
) : Runnable {
    override fun run() {
        ReviewManagerFactory.create(client.context).requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) result.trySetResult(task.result) else result.trySetException(task.exception!!)
        }
    }
}

/** A request run once the service connection has it. */
class ServiceBoundTask(
    private val connection: ReviewServiceConnection,
    private val result: TaskCompletionSource<Any?>,
    private val pending: TaskCompletionSource<Any?>,
    private val request: Runnable,
) : Runnable {
    override fun run() {
        try {
            request.run()
        } catch (e: Exception) {
            result.trySetException(e)
        }
    }
}

/**
 * When the review flow request completes: shows the review flow if there is one, then calls
 * [callback]; calls it at once when the request failed.
 */
class ReviewFlowCompleteListener(
    private val manager: ReviewManager,
    private val activity: Activity,
    private val callback: kotlin.jvm.functions.Function0<*>,
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            manager.launchReviewFlow(activity, task.result as ReviewInfo).addOnCompleteListener { callback.invoke() }
        } else {
            callback.invoke()
        }
    }
}

// --- MaterialDatePicker's header toggle ----------------------------------------------------------

private val picker = MaterialDatePicker::class.java

/** The confirm button. */
val MaterialDatePicker<*>.confirmButton: Button get() = PrivateMembers.get(this, picker, "confirmButton") as Button

/** The header toggle between calendar and text input. */
val MaterialDatePicker<*>.headerToggleButton: CheckableImageButton
    get() = PrivateMembers.get(this, picker, "headerToggleButton") as CheckableImageButton

/** The input mode: 0 calendar, 1 text. */
var MaterialDatePicker<*>.inputMode: Int
    get() = PrivateMembers.get(this, picker, "inputMode") as Int
    set(value) = PrivateMembers.set(this, picker, "inputMode", value)

fun MaterialDatePicker<*>.dateSelector(): DateSelector<*> = PrivateMembers.get(this, picker, "dateSelector") as DateSelector<*>

/** Describes the toggle's next action for accessibility. */
fun MaterialDatePicker<*>.updateToggleContentDescription(toggle: CheckableImageButton) {
    PrivateMembers.call(this, picker, "updateToggleContentDescription", toggle)
}

/** Shows the calendar or the text input, as the toggle says. */
fun MaterialDatePicker<*>.startPickerFragment() {
    PrivateMembers.call(this, picker, "startPickerFragment")
}

// --- Facebook device login -----------------------------------------------------------------------

/** Cancels the device login. */
fun DeviceAuthDialog.cancelDeviceLogin() {
    PrivateMembers.call(this, DeviceAuthDialog::class.java, "onCancel")
}

// --- Material text-field end icons ---------------------------------------------------------------

/** An end icon of a text field. */
open class TextFieldEndIcon(val textInputLayout: TextInputLayout) {
    val editText: EditText? get() = textInputLayout.editText
}

/** The clear-text end icon. */
class ClearTextDelegate(textInputLayout: TextInputLayout) : TextFieldEndIcon(textInputLayout) {
    fun refreshIconState() = textInputLayout.refreshEndIconDrawableState()
}

/** The password-visibility end icon. */
class PasswordToggleDelegate(textInputLayout: TextInputLayout) : TextFieldEndIcon(textInputLayout) {
    fun refreshToggleState() = textInputLayout.refreshEndIconDrawableState()
}

/** The dropdown end icon: opens or closes the field's dropdown. */
class ActionTrigger(textInputLayout: TextInputLayout) : TextFieldEndIcon(textInputLayout) {
    fun trigger() {
        val field = editText as? AutoCompleteTextView ?: return
        if (field.isPopupShowing) field.dismissDropDown() else field.showDropDown()
    }
}

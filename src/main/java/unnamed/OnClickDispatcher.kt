/*
 * Routes a click to one of thirteen handlers chosen by kind. Each handler casts owner to the type
 * it expects, so an owner of another type throws ClassCastException. The handlers cover the rating
 * dialog, the language pick and apply screens, onboarding and preview navigation, the welcome Next
 * button, native ad clicks, cancelling the web and device-login dialogs, the date picker's mode
 * toggle, clearing a field, a plain trigger, and, for any other kind, showing or hiding a
 * password.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.ag.calltheme4.ui.language.LanguageActivity
import com.ag.calltheme4.ui.language.LanguageApplyActivity
import com.ag.calltheme4.ui.onboarding.OnboardingActivity
import com.ag.calltheme4.ui.permission.Permission1Activity
import com.ag.calltheme4.ui.preview.PreviewFragment
import com.ag.calltheme4.ui.welcome.WelcomeActivity
import com.ag.calltheme4.ui.welcome.WelcomeScreenType
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.calltheme.colorcall.callscreen.calleffect.callflash.R
import com.facebook.login.DeviceAuthDialog
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewException

class OnClickDispatcher(
    val owner: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog = owner as RatingDialogFragment
                val binding = dialog.viewBinding()
                val rating = binding.ratingBar.rating.toDouble()

                // A rating of exactly 4.0 takes the review path, while 3.5 or 0 shows the thanks
                // toast. The review path skips this branch's onSubmit and dismiss calls.
                if (rating >= 4.0) {
                    // rating >= 4: yêu cầu In-App Review
                    dialog.activity?.let { activity ->
                        val callback = MultiTaskFunction(dialog, 7)

                        // Falls back to the activity itself when applicationContext is null.
                        val appContext: Context = activity.applicationContext ?: activity
                        val inAppReviewManager =
                            InAppReviewManager(ReviewServiceClient(appContext))

                        val reviewClient = inAppReviewManager.client
                        val logger = ReviewServiceClient.logger
                        logger.info("requestInAppReview (%s)", reviewClient.packageName)
                        val serviceConnection = reviewClient.serviceConnection
                        val finalTask: Task<Any?>
                        // With no service connection, an error is logged and the result becomes an
                        // already failed task holding ReviewException(-1). The completion listener
                        // is still attached to that task, so it runs on both paths.
                        if (serviceConnection == null) {
                            // The message is logged only when the PlayCore tag is loggable at
                            // ERROR level.
                            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                                Log.e(
                                    "PlayCore",
                                    PlayCoreLogger.format(
                                        logger.tag,
                                        "Play Store app is either not installed or not the official version"
                                    )
                                )
                            }
                            finalTask = Tasks.forException<Any?>(ReviewException(-1))
                        } else {
                            // One completion source is passed twice to both the request and the
                            // bound task. Its task is the one the completion listener waits on.
                            val taskCompletionSource = TaskCompletionSource<Any?>()
                            val runnable = ReviewFlowRequest(
                                reviewClient,
                                taskCompletionSource,
                                taskCompletionSource
                            )
                            val task = ServiceBoundTask(
                                serviceConnection,
                                taskCompletionSource,
                                taskCompletionSource,
                                runnable
                            )
                            // The work is posted to the connection's handler, so this click
                            // returns before the review request finishes.
                            serviceConnection.handler().post(task)
                            finalTask = taskCompletionSource.task
                        }
                        val listener = ReviewFlowCompleteListener(inAppReviewManager, activity, callback)

                        finalTask.addOnCompleteListener(listener)
                    }
                } else {
                    // rating < 4 (hoặc 0): hiển thị toast cảm ơn
                    ActivityUtils.showToast(
                        dialog.dialogContext(),
                        dialog.dialogContext()
                            .getString(R.string.thanks_for_your_rating)
                    )

                    dialog.onSubmit.invoke()
                    dialog.dismiss()
                }
            }
            1 -> {
                // LanguageActivity: apply selected language
                val activity = owner as LanguageActivity

                // Uses the first item marked selected. When none is selected, the click does
                // nothing.
                val selected = activity.adapter.currentList.firstOrNull { it.selected }

                if (selected != null) {
                    // The locale is set before LanguageApplyActivity starts, and that activity
                    // gets the chosen item as the extra arg_language.
                    LocaleHelper.setLocale(activity, selected.languageCode)
                    val intent = Intent(activity, LanguageApplyActivity::class.java)
                    intent.putExtra("arg_language", selected)
                    activity.startActivity(intent)
                    activity.finish()
                    // Passing 0, 0 runs the activity switch without a transition animation.
                    activity.overridePendingTransition(0, 0)
                }
            }
            2 -> {
                // LanguageApplyActivity: skip auto-navigation and go immediately
                val activity = owner as LanguageApplyActivity

                // When applyJob is null, nothing is cancelled, but navigateAfterApply still runs.
                activity.applyJob?.cancel(null)
                activity.navigateAfterApply()
            }
            3 -> {
                // NativeFullScreenFragment: go to next page
                val fragment = owner as NativeFullScreenFragment

                val activity = fragment.activity
                val onboardingActivity = activity as? OnboardingActivity
                // Nothing happens unless the fragment is attached to an OnboardingActivity.
                activity?.let { onboardingActivity?.goToNextPage() }
            }
            4 -> {
                // PreviewFragment: navigate back
                val fragment = owner as PreviewFragment
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            5 -> {
                // WelcomeActivity: handle Next button
                val activity = owner as WelcomeActivity

                val value = activity.screenType
                // Welcome1 only shows a toast asking for a type. Welcome2 opens
                // Permission1Activity and finishes this one. Any other screen type does nothing.
                when (value) {
                    is WelcomeScreenType.Welcome1 -> {
                        ActivityUtils.showToast(
                            activity,
                            activity.getString(R.string.please_select_a_type)
                        )
                    }
                    is WelcomeScreenType.Welcome2 -> {
                        activity.startActivity(Intent(activity, Permission1Activity::class.java))
                        activity.finish()
                    }
                }
            }
            6 -> {
                // Forward the click to the native ad view
                val ad = owner as MaxNativeAd
                MaxNativeAdView.forwardClick(ad, view)
            }
            7 -> {
                // Cancel the web dialog
                val webDialog = owner as com.facebook.internal.WebDialog
                webDialog.cancel()
            }
            8 -> {
                val dialog = owner as DeviceAuthDialog
                dialog.cancelDeviceLogin()
            }
            9 -> {
                // Date picker: toggle the mode button and refresh
                val fragment = owner as com.google.android.material.datepicker.MaterialDatePicker<*>
                // The confirm button's state comes from whether the current selection is complete,
                // read before the mode changes.
                fragment.confirmButton.setEnabled(fragment.dateSelector().isSelectionComplete)
                fragment.headerToggleButton.toggle()
                // inputMode alternates between 0 and 1. Any value other than 1 becomes 1.
                val nextMode = if (fragment.inputMode == 1) 0 else 1
                fragment.inputMode = nextMode
                fragment.updateToggleContentDescription(fragment.headerToggleButton)
                // The picker fragment is rebuilt for the new mode after the toggle's description
                // is updated.
                fragment.startPickerFragment()
            }
            10 -> {
                // Clear the text field, then refresh the icon
                val delegate = owner as ClearTextDelegate
                // With no edit text, neither the clearing nor the icon refresh happens.
                delegate.editText?.let { editText ->
                    editText.text?.clear()
                    delegate.refreshIconState()
                }
            }
            11 -> {
                val handler = owner as ActionTrigger
                handler.trigger()
            }
            else -> {
                // Toggle between hidden and visible password, keeping the cursor position
                val toggleDelegate = owner as PasswordToggleDelegate
                toggleDelegate.editText?.let { editText ->
                    val cursorPosition = editText.selectionEnd

                    val textView = toggleDelegate.editText
                    // A PasswordTransformationMethod is removed so the text shows in plain form.
                    // Any other state, including null, switches to hidden.
                    if (textView != null && textView.transformationMethod is PasswordTransformationMethod) {
                        toggleDelegate.editText?.transformationMethod = null
                    } else {
                        toggleDelegate.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                    }

                    if (cursorPosition >= 0) {
                        toggleDelegate.editText?.setSelection(cursorPosition)
                    }
                    // The toggle's state is refreshed last, after the transformation and cursor
                    // are settled.
                    toggleDelegate.refreshToggleState()
                }
            }
        }
    }
}

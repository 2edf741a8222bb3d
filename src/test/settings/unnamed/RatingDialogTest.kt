/*
 * Robolectric test of the submit path of RatingDialogFragment. rate() hosts the dialog in a plain
 * FragmentActivity, sets the rating bar, taps the rate text and returns the dialog together with
 * whether the host's onSubmit ran. With five stars the test expects PremiumChecker.isRated to be
 * set; with two stars it expects it to stay false. Both ratings are expected to dismiss the
 * dialog, call onSubmit and show the same thanks toast.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.ag.calltheme4.ThemeApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = ThemeApplication::class)
class RatingDialogTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = stopKoin()

    /** Rates [stars] in a rating dialog and taps Rate; true when the host's onSubmit ran. */
    private fun rate(stars: Float): Pair<RatingDialogFragment, Boolean> {
        // A bare FragmentActivity hosts the dialog, so only the dialog's own code runs and not any
        // app screen's code.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var submitted = false
        // The lambda writes to the local flag, which rate() reads only after the looper has run
        // the tap's follow-up work.
        val dialog = RatingDialogFragment().apply { onSubmit = { submitted = true } }
        dialog.show(activity.supportFragmentManager)
        // Runs the queued show transaction, so the dialog's binding exists before the rating bar
        // is used.
        shadowOf(Looper.getMainLooper()).idle()
        // The rating must be set before the tap, because the tap reads the rating to choose the
        // review path or the plain path.
        dialog.binding.ratingBar.setRating(stars)
        dialog.binding.rateText.performClick()
        // Runs the tasks the tap posted, including the review flow's completion, before isRated
        // and the dismissal are checked.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog to submitted
    }

    @Test
    fun fiveStarsGoThroughTheReviewFlowAndTwoStarsDoNot() {
        // No Play Store here: the review request fails at once, and its completion marks the app
        // rated. Only the review flow's completion sets the flag.
        val (high, highSubmitted) = rate(5f)
        assertTrue(PremiumChecker(app).isRated)
        assertTrue(highSubmitted)
        // DialogFragment.dialog is null once the dialog has been dismissed.
        assertNull(high.dialog)
        assertEquals("Thanks for your rating!", ShadowToast.getTextOfLatestToast())

        // Clears the flag and the recorded toasts so the two-star case is judged by itself and not
        // by what the five-star case left.
        PremiumChecker(app).isRated = false
        ShadowToast.reset()
        val (low, lowSubmitted) = rate(2f)
        // Two stars skip the review flow, so nothing sets the flag again.
        assertFalse(PremiumChecker(app).isRated)
        assertTrue(lowSubmitted)
        assertNull(low.dialog)
        assertEquals("Thanks for your rating!", ShadowToast.getTextOfLatestToast())
    }
}

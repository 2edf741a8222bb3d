package unnamed

import androidx.fragment.app.Fragment

/**
 * The onboarding pages in order: the four onboarding pages, with the full-screen native ad page
 * after the second one when full-screen native ads are on.
 */
object OnboardingPages {

    val list: List<() -> Fragment>
        get() {
            val pages = mutableListOf<() -> Fragment>()
            for (position in 0 until PAGE_COUNT) {
                pages += { AppUtils.createWithPosition(position) }
                if (position == 1 && AdServiceHolder.config.consentStatus.isNativeFullScreen) {
                    pages += { NativeFullScreenFragment() }
                }
            }
            return pages
        }

    private const val PAGE_COUNT = 4
}

package unnamed

import androidx.fragment.app.Fragment

/**
 * The onboarding pages in order: the four onboarding pages, with the two full-screen native ad
 * pages after the second and the third one when full-screen native ads are on.
 */
object OnboardingPages {

    val list: List<() -> Fragment>
        get() {
            val pages = mutableListOf<() -> Fragment>()
            for (position in 0 until PAGE_COUNT) {
                pages += { AppUtils.createWithPosition(position) }
                if (AdServiceHolder.config.isNativeFullScreen) {
                    if (position == 1) pages += { NativeFullScreenFragment() }
                    if (position == 2) pages += { OnboardingFullScreen2Fragment() }
                }
            }
            return pages
        }

    private const val PAGE_COUNT = 4
}

package unnamed

import com.ag.calltheme4.ui.theme.ThemeFragment

/**
 * If nativeAdAdapter is null once the delay ends, the delay still runs and nothing is redrawn.
 */
suspend fun ThemeFragment.refreshThemeNativeAd() {
    // Short pause before the list is redrawn
    CoroutineDelay.delayFor(100L)
    nativeAdAdapter?.notifyDataSetChanged()
}

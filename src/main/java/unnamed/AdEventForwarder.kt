/*
 * Relays playback events of one PlayableAd to its listener and to timing metrics. Each callback
 * updates adInternal.adState where relevant, posts an AdListenerRunnable or IndexedRunnable to the
 * UI thread, and closes a metric before logging it with the ad's logEntry. The metrics form a
 * chain that needs events in order: onAdStart ends validation-to-present and starts
 * present-to-display, onAdImpression ends that and starts display-to-click, and onAdClick ends it.
 * The companion's dispatch functions call the matching adListener method and do nothing while no
 * listener is set.
 */
package unnamed

import unnamed.AdInternal.AdState

class AdEventForwarder(private val ad: PlayableAd) : AdPlayCallback {

    override fun onAdClick(placement: String?) {
        UiThreadRunner.runOnUiThread(AdListenerRunnable(ad, 4))
        ad.displayToClickMetric.markEnd()
        MetricReporter.logMetric(ad.displayToClickMetric, ad.logEntry)
    }

    override fun onAdEnd(placement: String?) {
        ad.adInternal.adState = AdState.FINISHED
        UiThreadRunner.runOnUiThread(AdListenerRunnable(ad, 1))
        ad.showToCloseMetric.markEnd()
        MetricReporter.logMetric(ad.showToCloseMetric, ad.logEntry)
    }

    override fun onAdImpression(placement: String?) {
        UiThreadRunner.runOnUiThread(AdListenerRunnable(ad, 0))
        ad.presentToDisplayMetric.markEnd()
        MetricReporter.logMetric(ad.presentToDisplayMetric, ad.logEntry)
        // Starts the click timer only once the ad has been displayed; onAdClick ends it.
        ad.displayToClickMetric.markStart()
    }

    override fun onAdLeftApplication(placement: String?) {
        UiThreadRunner.runOnUiThread(AdListenerRunnable(ad, 3))
        // Unlike the other events, this metric is logged without being started or ended here.
        MetricReporter.logMetric(ad.leaveApplicationMetric, ad.logEntry)
    }

    override fun onAdRewarded(placement: String?) {
        /* no-op */
    }

    override fun onAdStart(placement: String?) {
        ad.adInternal.adState = AdState.PLAYING
        // Each call adds one to the session depth counter.
        ad.signalManager.increaseSessionDepthCounter()
        ad.adInternal.validationToPresentMetric.markEnd()
        MetricReporter.logMetric(ad.adInternal.validationToPresentMetric, ad.logEntry)
        ad.presentToDisplayMetric.markStart()
        // Here the listener runnable is posted last, after the metrics, whereas the other events
        // post it first.
        UiThreadRunner.runOnUiThread(AdListenerRunnable(ad, 2))
    }

    override fun onFailure(error: VungleError) {
        ad.adInternal.adState = AdState.ERROR
        // Failures go through IndexedRunnable carrying the error rather than through
        // AdListenerRunnable.
        UiThreadRunner.runOnUiThread(IndexedRunnable(23, ad, error))
        ad.showToFailMetric.markEnd()
        // The error code is logged with the metric as a string.
        MetricReporter.logMetric(ad.showToFailMetric, ad.logEntry, error.code.toString())
    }

    companion object {

        @JvmStatic
        fun dispatchAdStart(ad: PlayableAd) {
            onAdStartLambda(ad)
        }

        @JvmStatic
        fun dispatchAdClick(ad: PlayableAd) {
            onAdClickLambda(ad)
        }

        @JvmStatic
        fun dispatchFailure(ad: PlayableAd, error: VungleError) {
            onFailureLambda(ad, error)
        }

        @JvmStatic
        fun dispatchAdEnd(ad: PlayableAd) {
            onAdEndLambda(ad)
        }

        @JvmStatic
        fun dispatchAdImpression(ad: PlayableAd) {
            onAdImpressionLambda(ad)
        }

        @JvmStatic
        fun dispatchAdLeftApplication(ad: PlayableAd) {
            onAdLeftApplicationLambda(ad)
        }

        // Notify the ad listener, if one is set

        @JvmStatic
        private fun onAdClickLambda(ad: PlayableAd) {
            ad.adListener?.onAdClicked(ad)
        }

        @JvmStatic
        private fun onAdEndLambda(ad: PlayableAd) {
            ad.adListener?.onAdEnd(ad)
        }

        @JvmStatic
        private fun onAdImpressionLambda(ad: PlayableAd) {
            ad.adListener?.onAdImpression(ad)
        }

        @JvmStatic
        private fun onAdLeftApplicationLambda(ad: PlayableAd) {
            ad.adListener?.onAdLeftApplication(ad)
        }

        @JvmStatic
        private fun onAdStartLambda(ad: PlayableAd) {
            ad.adListener?.onAdStart(ad)
        }

        @JvmStatic
        private fun onFailureLambda(ad: PlayableAd, error: VungleError) {
            ad.adListener?.onAdFailedToPlay(ad, error)
        }
    }
}

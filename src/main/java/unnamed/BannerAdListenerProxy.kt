/*
 * Adapts BaseAdListener callbacks onto a BannerAd: a successful load goes to the banner's own
 * onBannerAdLoaded, and every other event is relayed unchanged to the banner's adListener, which
 * drops it when that listener is null.
 */
package unnamed

class BannerAdListenerProxy(private val bannerAd: BannerAd): BaseAdListener {

    override fun onAdLoaded(baseAd: BaseAd) {
        // Unlike every other callback here, this one does not touch adListener directly.
        bannerAd.onBannerAdLoaded(baseAd)
    }

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
        // adListener is read on each call, so a listener swapped on the banner gets later events.
        bannerAd.adListener?.onAdFailedToLoad(baseAd, adError)
    }

    override fun onAdClicked(baseAd: BaseAd) {
        bannerAd.adListener?.onAdClicked(baseAd)
    }

    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
        bannerAd.adListener?.onAdFailedToPlay(baseAd, adError)
    }

    override fun onAdLeftApplication(baseAd: BaseAd) {
        bannerAd.adListener?.onAdLeftApplication(baseAd)
    }

    override fun onAdEnd(baseAd: BaseAd) {
        bannerAd.adListener?.onAdEnd(baseAd)
    }

    override fun onAdStart(baseAd: BaseAd) {
        bannerAd.adListener?.onAdStart(baseAd)
    }

    override fun onAdImpression(baseAd: BaseAd) {
        bannerAd.adListener?.onAdImpression(baseAd)
    }

}

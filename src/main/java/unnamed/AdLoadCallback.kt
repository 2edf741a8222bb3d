/*
 * Adapts loader results to a BaseAd: a failure forwards the error, and a success stores the
 * advertisement before reporting success with the markup.
 */
package unnamed

class AdLoadCallback(
    private val baseAd: BaseAd,
    private val adMarkup: String
) : AdLoaderListener {

    override fun onFailure(error: VungleError) {
        baseAd.onLoadFailure(baseAd, error)
    }

    override fun onSuccess(advertisement: Advertisement) {
        baseAd.onAdLoaded(advertisement)
        baseAd.onLoadSuccess(baseAd, adMarkup)
    }
}

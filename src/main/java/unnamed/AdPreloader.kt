/*
 * Requests native ads in batches: loadAds adds bufferSize to the shared pending count, marks
 * loading, reports EmptyResult when nothing is pending, then launches one AdLoadTask per slot.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.launch

class AdPreloader(val adConfig: AdConfig) : NativeAdEntry() {

    override fun loadAds(activity: Activity, bufferSize: Int) {
        log("requestAd: adId:${adConfig.adId} - layoutId:${adConfig.layoutId} - buffer:$bufferSize")
        pendingCount.addAndGet(bufferSize)
        isLoading.set(true)
        if (pendingCount.get() == 0) {
            callback(EmptyResult)
        }
        repeat(bufferSize) {
            scope.launch { AdLoadTask(activity, this@AdPreloader).run() }
        }
    }

}

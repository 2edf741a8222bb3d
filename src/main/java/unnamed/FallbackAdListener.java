/*
 * Loads native ads over an ordered list of ad unit ids, retrying with the next id after each load
 * failure and passing every other event to a wrapped listener. The one-element attemptIndex array
 * is the shared cursor. A failure advances it and reloads through the AdManager with this same
 * listener, so the chain repeats until an ad loads or the last id fails. Only then does the
 * delegate see the failure.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

public final class FallbackAdListener extends AdEventListener {
    public final AdManager loader;
    /**
     * Single-element array, so the position can be advanced in place and is seen by every holder
     * of the same array.
     */
    public final int[] attemptIndex;
    public final List adUnitIds;
    public final boolean preferNative;
    public final AdEventListener delegate;
    public final Activity activity;
    public final int layoutId;

    public FallbackAdListener(AdManager loader, int[] attemptIndex, List adUnitIds, boolean preferNative, NativeAdListener delegate, Activity activity, int layoutId) {
        this.loader = loader;
        this.attemptIndex = attemptIndex;
        this.adUnitIds = adUnitIds;
        this.preferNative = preferNative;
        this.delegate = delegate;
        this.activity = activity;
        this.layoutId = layoutId;
    }

    @Override
    public final void onAdClicked() {
        delegate.onAdClicked();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        StringBuilder sb = new StringBuilder("onAdFailedToLoad: ");
        int[] index = this.attemptIndex;
        sb.append(index[0]);
        sb.append(": ");
        sb.append(loadAdError != null ? loadAdError.getMessage() : null);
        Log.e("AzAds", sb.toString());
        // With three ids, failures at 0 and 1 move the cursor to 1 and then 2. A failure at 2
        // fails 2 < 2 and reaches the delegate. An empty list gives 0 < -1, so the failure is
        // forwarded with no retry.
        int i = index[0];
        List list = this.adUnitIds;
        // Try the next ad unit id before reporting the failure
        if (i < list.size() - 1) {
            index[0] = index[0] + 1;
            String adUnitId = (String) list.get(index[0]);
            this.loader.loadNativeAd(this.activity, adUnitId, this.layoutId, this);
        } else {
            this.delegate.onAdFailedToLoad(loadAdError);
        }
    }

    @Override
    public final void onAdImpression() {
        this.delegate.onAdImpression();
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        int[] index = this.attemptIndex;
        int i = index[0];
        List list = this.adUnitIds;
        Log.e("AzAds", "onNativeAdLoaded: " + i + " size: " + list.size());
        int current = index[0];
        int size = list.size() - 1;
        AdEventListener adEventListener = this.delegate;
        // A load before the last id with preferNative set goes to onNativeAdLoadedWithFallback.
        // With three ids, a load at index 0 takes that path and one at index 2 does not.
        if (current < size && this.preferNative) {
            adEventListener.onNativeAdLoadedWithFallback(nativeAd);
        } else {
            adEventListener.onNativeAdLoaded(nativeAd);
        }
    }
}

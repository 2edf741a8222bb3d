// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdLoader (AppLovin MAX ad SDK, see
// com.applovin.sdk.AppLovinSdk): each load reports no fill on the main looper.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) { this.adUnitId = adUnitId; }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }

    /**
     * Unlike AppLovin's loader, this stub requests nothing and only posts a no-fill failure.
     */
    public void loadAd(MaxNativeAdView view) {
        MaxNativeAdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onNativeAdLoadFailed(adUnitId, MaxError.NO_FILL_ERROR));
    }
}

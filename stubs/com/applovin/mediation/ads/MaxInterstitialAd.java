// Stand-in for com.applovin.mediation.ads.MaxInterstitialAd (AppLovin MAX ad SDK, see
// com.applovin.sdk.AppLovinSdk): never ready; each load reports no fill on the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxInterstitialAd(String adUnitId, Activity activity) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }

    public void loadAd() {
        MaxAdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdLoadFailed(adUnitId, MaxError.NO_FILL_ERROR));
    }

    public boolean isReady() { return false; }

    /** Nothing is ready, so nothing is shown. */
    public void showAd() {}

    public void destroy() { listener = null; }
}

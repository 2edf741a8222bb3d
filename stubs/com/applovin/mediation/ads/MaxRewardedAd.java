// Stand-in for com.applovin.mediation.ads.MaxRewardedAd (AppLovin MAX ad SDK, see
// com.applovin.sdk.AppLovinSdk): never ready; each load reports no fill on the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd {
    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;

    private MaxRewardedAd(String adUnitId) { this.adUnitId = adUnitId; }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) { return new MaxRewardedAd(adUnitId); }

    public String getAdUnitId() { return adUnitId; }

    public void setListener(MaxRewardedAdListener listener) { this.listener = listener; }

    public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }

    public void loadAd() {
        MaxRewardedAdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdLoadFailed(adUnitId, MaxError.NO_FILL_ERROR));
    }

    public boolean isReady() { return false; }

    /** Nothing is ready, so nothing is shown. */
    public void showAd() {}
}

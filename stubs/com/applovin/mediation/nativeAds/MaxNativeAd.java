// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAd (AppLovin MAX ad SDK, see
// com.applovin.sdk.AppLovinSdk): a loaded native ad; no ad service stands behind it, so a click
// goes nowhere.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    /** Handles a click on one of the ad's views. */
    public void performClick() {
    }
}

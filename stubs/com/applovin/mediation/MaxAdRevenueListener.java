// Stand-in for com.applovin.mediation.MaxAdRevenueListener (AppLovin MAX ad SDK, see com.applovin.sdk.AppLovinSdk).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}

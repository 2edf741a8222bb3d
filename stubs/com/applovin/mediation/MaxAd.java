// Stand-in for com.applovin.mediation.MaxAd (AppLovin MAX ad SDK, see com.applovin.sdk.AppLovinSdk).
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
    String getNetworkName();
    double getRevenue();
}

// Stand-in for com.applovin.mediation.MaxRewardedAdListener (AppLovin MAX ad SDK, see com.applovin.sdk.AppLovinSdk).
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}

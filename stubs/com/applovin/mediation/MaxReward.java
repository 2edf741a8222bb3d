// Stand-in for com.applovin.mediation.MaxReward (AppLovin MAX ad SDK, see com.applovin.sdk.AppLovinSdk).
package com.applovin.mediation;

public interface MaxReward {
    int getAmount();
    String getLabel();
}

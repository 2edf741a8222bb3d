// Stand-in for com.applovin.sdk.AppLovinSdkSettings (AppLovin MAX ad SDK, see AppLovinSdk).
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private boolean verboseLogging;

    public void setVerboseLogging(boolean verbose) { this.verboseLogging = verbose; }

    public boolean isVerboseLoggingEnabled() { return verboseLogging; }
}

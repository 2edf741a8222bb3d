// Stand-in for com.applovin.mediation.MaxError (AppLovin MAX ad SDK, see com.applovin.sdk.AppLovinSdk).
package com.applovin.mediation;

public interface MaxError {
    /** The SDK's code for a request that got no ad to show. */
    int NO_FILL = 204;

    int getCode();
    String getMessage();

    /** The error every stand-in load reports. */
    MaxError NO_FILL_ERROR = new MaxError() {
        @Override public int getCode() { return NO_FILL; }
        @Override public String getMessage() { return "No fill: ads are not served in this build"; }
        @Override public String toString() { return "MaxError(" + NO_FILL + ")"; }
    };
}

// Stand-in for com.applovin.sdk.AppLovinSdkConfiguration (AppLovin MAX ad SDK, see AppLovinSdk).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {}

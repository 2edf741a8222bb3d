// Stand-in for com.applovin.sdk.AppLovinSdk (AppLovin MAX ad SDK; an ad service, not rebuilt):
// initialization completes at once with no network behind it, and no ad is ever loaded.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private String mediationProvider;

    private AppLovinSdk() {}

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
        }
    }

    public AppLovinSdkSettings getSettings() { return settings; }

    public void setMediationProvider(String provider) { this.mediationProvider = provider; }

    public String getMediationProvider() { return mediationProvider; }

    /** The debugger screen belongs to the real SDK; the stand-in has none to show. */
    public void showMediationDebugger() {}

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}

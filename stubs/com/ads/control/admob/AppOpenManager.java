// Stand-in for com.ads.control.admob.AppOpenManager (the com.ads.control ad library, not served):
// the app-open ad manager. It follows the app coming to the foreground and asks for an app-open
// ad then, as the library does; the ad SDK stand-in never fills, so no ad is shown.
package com.ads.control.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    private static AppOpenManager instance;

    /** Whether an app-open ad may be shown when the app returns to the foreground. */
    public boolean appResumeEnabled = true;
    /** Skips the next return to the foreground (set before opening another app's screen). */
    public boolean skipNextResume;
    /** Whether the resume manager was set up. */
    public boolean initialized;
    public Application application;
    /** Ad unit of the app-open ad shown on resume. */
    public String resumeAdUnitId;
    /** Ad unit of the app-open ad shown on splash. */
    public String splashAdUnitId;
    /** The app-open ad loaded for the next resume, if any. */
    public AppOpenAd resumeAd;
    public FullScreenContentCallback appOpenAdCallback;
    private Activity currentActivity;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) instance = new AppOpenManager();
        return instance;
    }

    public Activity getCurrentActivity() { return currentActivity; }

    @Override
    public void onStart(LifecycleOwner owner) {
        if (!initialized || resumeAdUnitId == null) return;
        if (skipNextResume) {
            skipNextResume = false;
            return;
        }
        if (!appResumeEnabled || currentActivity == null) return;
        AppOpenAd ad = resumeAd;
        if (ad != null) {
            resumeAd = null;
            if (appOpenAdCallback != null) ad.setFullScreenContentCallback(appOpenAdCallback);
            ad.show(currentActivity);
            return;
        }
        AppOpenAd.load(currentActivity, resumeAdUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd loaded) { resumeAd = loaded; }

            @Override
            public void onAdFailedToLoad(LoadAdError error) { resumeAd = null; }
        });
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityStarted(Activity activity) { currentActivity = activity; }
    @Override public void onActivityResumed(Activity activity) { currentActivity = activity; }
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) currentActivity = null;
    }
}

/*
 * Routes ad loading and showing to one of two mediation SDKs, chosen by config.mediationProvider.
 * Value 0 goes through RewardAdLoader and the Google Mobile Ads classes, value 1 through
 * AppLovinSdkProvider and AppLovin MAX, and any other value reaches neither SDK. Callers get the
 * single shared instance from getInstance, and config must be set on it before any load or show
 * method runs. forceShowInterstitial does most of its work itself: it resets a per-day preference
 * file, checks a cap for each ad unit, shows a loading dialog and posts the actual show 800 ms
 * later. The other methods mostly wrap callbacks and hand off to the provider singletons.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.calltheme.colorcall.callscreen.calleffect.callflash.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdManager {
    public final StringBuilder logBuilder = new StringBuilder("");
    public Application application;
    /**
     * Set once by getInstance; volatile so that threads reading the field directly see the fully
     * built instance.
     */
    public static volatile AdManager instance;

    public Boolean debugMode = false;
    public final AtomicBoolean networksInitialized = new AtomicBoolean(false);


    public AdHelper adHelper;
    /**
     * Every load and show method reads mediationProvider from here, so a null config makes them
     * throw NullPointerException.
     */
    public MediationConfig config;

    /**
     * Creates the instance lazily on the first call; because the method is synchronized,
     * concurrent first calls still produce exactly one instance.
     */
    public synchronized static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public final void forceShowInterstitial(Context context, AdViewHolder adViewHolder, ShowCallback callback) {
        // Milliseconds since the last stored interstitial impression. When the key is absent the
        // default of 0 is used, so the difference is the whole current epoch time.
        long timeInterval = System.currentTimeMillis() - (context.getSharedPreferences( "az_ad_pref" , Context.MODE_PRIVATE)).getLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", 0);
        // getClass() only dereferences config here, so a missing config throws
        // NullPointerException before any preference or SDK work.
        getInstance().config.getClass();
        if (timeInterval < 0 * 1000) {
            Log.i("AzAds", "forceShowInterstitial: ignore by interval impression interstitial time");
            callback.onNextAction();
            return;
        }
        // A null holder, or one that reports it is not ready, goes straight to the caller's next
        // action with no dialog.
        if (adViewHolder == null || !adViewHolder.isReady()) {
            Log.e("AzAds", "forceShowInterstitial: ApInterstitialAd is not ready");
            callback.onNextAction();
            return;
        }

        int provider = this.config.mediationProvider;
        if (provider == 0) {
            RewardAdLoader admobLoader = RewardAdLoader.getInstance();
            InterstitialAd interstitialAd = adViewHolder.interstitialAd;
            InterstitialShowCallback showCallback = new InterstitialShowCallback(callback, context, adViewHolder);
            // With the counter at 3, the increment below gives 4 and passes the >= 3 check on this
            // forced path.
            admobLoader.showCounter = 3;
            // IS_FIRST_OPEN lives in setting.pref and is shared with the provider 1 branch. If
            // that branch set the flag first, this file may lack KEY_FIRST_TIME; the default of
            // "now" then gives a difference of 0 and no reset.
            if(!(context.getSharedPreferences("setting.pref", Context.MODE_PRIVATE)).getBoolean("IS_FIRST_OPEN", false)) {
                context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).edit().putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                context.getSharedPreferences("setting.pref", Context.MODE_PRIVATE).edit().putBoolean("IS_FIRST_OPEN", true).apply();
            } else {
                long firstTime = context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).getLong("KEY_FIRST_TIME", System.currentTimeMillis());
                // Once a full day has passed since KEY_FIRST_TIME, the whole file is cleared,
                // which also zeroes the per-ad-unit counts read below, and a new window starts
                // now. Example: with KEY_FIRST_TIME = T, a call at T + 86,400,000 ms clears the
                // file and one at T + 86,399,999 ms does not.
                if(System.currentTimeMillis() - firstTime >= DateUtils.DAY_IN_MILLIS) {
                    context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).edit().clear().apply();
                    context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).edit().putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                }
            }
            // A holder with no loaded Google ad moves on at once; no dialog is created and no
            // callback is attached.
            if (interstitialAd == null) {
                showCallback.onNextAction();
            } else {
                // The full-screen content callback is attached before the show is posted, so it is
                // already in place when the ad opens.
                interstitialAd.setFullScreenContentCallback(
                        new FullScreenCallback(admobLoader, showCallback, context, interstitialAd, 0));
                String adUnitId = interstitialAd.getAdUnitId();
                // The ad is shown only while the count stored under its ad unit id in this file is
                // below 100; at 100 or more the flow moves on. This method never increments that
                // count; only the daily clear above lowers it.
                if (context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).getInt(adUnitId, 0) < 100) {
                    int showCount = admobLoader.showCounter + 1;
                    admobLoader.showCounter = showCount;
                    if (showCount >= 3) {
                        // The ad is shown only while the app process is at least RESUMED; in the
                        // background the flow moves on. The counter is reset to 0 either way.
                        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            try {
                                Dialog dialog = admobLoader.loadingDialog;
                                // A dialog still showing from an earlier call is closed first, so
                                // at most one loading dialog is on screen. A failing dismiss is
                                // only logged.
                                if (dialog != null && dialog.isShowing()) {
                                    try {
                                        admobLoader.loadingDialog.dismiss();
                                    } catch(Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                admobLoader.loadingDialog = new LoadingAdDialog(context, 0);
                                // Non-cancelable, so the back key cannot close the dialog during
                                // the 800 ms before the show.
                                admobLoader.loadingDialog.setCancelable(false);
                                try {
                                    showCallback.onShowLoading();
                                    admobLoader.loadingDialog.show();
                                } catch(Exception e) {
                                    showCallback.onNextAction();
                                    return;
                                }
                            } catch(Exception e) {
                                admobLoader.loadingDialog = null;
                                e.printStackTrace();
                            }
                            // Runs the show 800 ms later on the calling thread's Looper. new
                            // Handler() needs a thread that has a Looper, normally the main
                            // thread.
                            new Handler().postDelayed(new ShowInterstitialRunnable(admobLoader, context, showCallback, interstitialAd, 0), 800L);
                        } else {
                            showCallback.onNextAction();
                        }
                        admobLoader.showCounter = 0;
                    } else {
                        // When the counter stays below 3, no ad is shown: any leftover loading
                        // dialog is closed and the flow moves on.
                        Dialog dialog = admobLoader.loadingDialog;
                        if (dialog != null) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        showCallback.onNextAction();
                    }
                } else {
                    showCallback.onNextAction();
                }
            }
        } else if (provider == 1) {
            AppLovinSdkProvider appLovinProvider = AppLovinSdkProvider.getInstance();
            MaxInterstitialAd maxInterstitialAd = adViewHolder.maxInterstitialAd;
            AdCallbackBridge nextCallback = new AdCallbackBridge(this, callback, adViewHolder, 2);
            // Same forced counter as the provider 0 path: 3 plus the increment below gives 4.
            appLovinProvider.showCounter = 3;
            if (!(context.getSharedPreferences("setting.pref", Context.MODE_PRIVATE)).getBoolean("IS_FIRST_OPEN", false)) {
                // The AppLovin branch keeps its own window start and per-unit counts in
                // setting_applovin.pref but shares the IS_FIRST_OPEN flag in setting.pref.
                context.getSharedPreferences("setting_applovin.pref", Context.MODE_PRIVATE).edit().putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                context.getSharedPreferences("setting.pref", Context.MODE_PRIVATE).edit().putBoolean("IS_FIRST_OPEN", true).apply();
            } else {
                long firstTime = context.getSharedPreferences("setting_applovin.pref", Context.MODE_PRIVATE).getLong("KEY_FIRST_TIME", System.currentTimeMillis());
                if (System.currentTimeMillis() - firstTime >= DateUtils.DAY_IN_MILLIS) {
                    context.getSharedPreferences("setting_applovin.pref", Context.MODE_PRIVATE).edit().clear().apply();
                    context.getSharedPreferences("setting_applovin.pref", Context.MODE_PRIVATE).edit().putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                }
            }
            // A MAX ad must be present and also report isReady; otherwise the flow moves on
            // without a dialog.
            if (maxInterstitialAd == null || !maxInterstitialAd.isReady()) {
                nextCallback.onNextAction();
            } else {
                // The revenue listener and the interstitial listener are both attached before the
                // show is posted.
                maxInterstitialAd.setRevenueListener(new MaxRevenueListener(context));
                maxInterstitialAd.setListener(
                        new MaxInterstitialListener(appLovinProvider, context, nextCallback, maxInterstitialAd));
                String adUnitId = maxInterstitialAd.getAdUnitId();
                if (context.getSharedPreferences("setting_applovin.pref", Context.MODE_PRIVATE).getInt(adUnitId, 0) < 100) {
                    int showCount = appLovinProvider.showCounter + 1;
                    appLovinProvider.showCounter = showCount;
                    if (showCount >= 3) {
                        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            try {
                                Dialog dialog = appLovinProvider.loadingDialog;
                                if (dialog != null && dialog.isShowing()) {
                                    // Unlike the provider 0 path, this dismiss is not wrapped on
                                    // its own. If it throws, the outer catch clears the field, no
                                    // new dialog is created, and the show is still posted.
                                    appLovinProvider.loadingDialog.dismiss();
                                }
                                appLovinProvider.loadingDialog = new LoadingAdDialog(context, 0);
                                try {
                                    nextCallback.onShowLoading();
                                    appLovinProvider.loadingDialog.setCancelable(false);
                                    appLovinProvider.loadingDialog.show();
                                } catch (Exception e) {
                                    nextCallback.onNextAction();
                                    return;
                                }
                            } catch (Exception e) {
                                appLovinProvider.loadingDialog = null;
                                e.printStackTrace();
                            }
                            // TaskRunnable receives the MAX ad directly and is posted after the
                            // same 800 ms delay.
                            new Handler().postDelayed(new TaskRunnable(maxInterstitialAd, 10), 800L);
                        } else {
                            nextCallback.onNextAction();
                        }
                        appLovinProvider.showCounter = 0;
                    } else {
                        Dialog dialog = appLovinProvider.loadingDialog;
                        if (dialog != null) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        nextCallback.onNextAction();
                    }
                } else {
                    nextCallback.onNextAction();
                }
            }
        }
    }
    /**
     * Loads an interstitial into a fresh AdViewHolder that only the load callback receives; the
     * method itself returns nothing.
     */
    public final void loadInterstitial(Context context, String adUnit, AdEventListener callback) {
        final AdViewHolder adViewHolder = new AdViewHolder(4);
        int provider = this.config.mediationProvider;
        if (provider == 0) {
            InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(this, adViewHolder, callback, 1);
            RewardAdLoader.loadInterstitialAd(context, adUnit, loadCallback);
        }
        else {
            if (provider != 1) {
                return;
            }
            // The MAX ad object exists as soon as loading starts, so it is stored and the status
            // set to AD_LOADED at once, without waiting for MaxLoadCallback.
            MaxInterstitialAd maxInterstitialAd = AppLovinSdkProvider.getInstance().loadInterstitialAd(context, adUnit, new MaxLoadCallback(adViewHolder, callback));
            adViewHolder.maxInterstitialAd = maxInterstitialAd;
            adViewHolder.status = AdLoadState.AD_LOADED;
        }
    }
    public final void loadNativeAd(Activity activity, String adUnit, int layoutId, AdEventListener callback) {
        int provider = this.config.mediationProvider;
        if (provider != 0) {
            if (provider != 1) {
                return;
            }
            AppLovinSdkProvider appLovinProvider = AppLovinSdkProvider.getInstance();
            MaxNativeCallback nativeCallback = new MaxNativeCallback(callback, layoutId);
            // The binder maps the views with these ids inside layoutId to the headline, body,
            // advertiser, icon, media, options and call-to-action parts of the ad.
            MaxNativeAdView maxNativeAdView = new MaxNativeAdView(
                    new MaxNativeAdViewBinder.Builder(layoutId)
                            .setTitleTextViewId(R.id.ad_headline).setBodyTextViewId(R.id.ad_body)
                            .setAdvertiserTextViewId(R.id.ad_advertiser).setIconImageViewId(R.id.ad_app_icon)
                            .setMediaContentViewGroupId(R.id.ad_media).setOptionsContentViewGroupId(R.id.ad_options_view)
                            .setCallToActionButtonId(R.id.ad_call_to_action).build(), activity);
            // Kept on the provider singleton, so each native load under provider 1 replaces the
            // view stored by the previous one.
            appLovinProvider.nativeAdView = maxNativeAdView;
            MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(adUnit, activity);
            maxNativeAdLoader.setRevenueListener(new RevenueListenerAdapter(activity, 0));
            maxNativeAdLoader.setNativeAdListener(new MaxNativeListener(appLovinProvider, nativeCallback));
            maxNativeAdLoader.loadAd(appLovinProvider.nativeAdView);
            return;
        }
        RewardAdLoader admobLoader = RewardAdLoader.getInstance();
        AdmobNativeCallback nativeCallback = new AdmobNativeCallback(callback, layoutId);
        // An ad unit listed in the list_id_test string array triggers notifyTestAdUnit before the
        // request is built.
        if (Arrays.asList(activity.getResources().getStringArray(R.array.list_id_test)).contains(adUnit)) {
            RewardAdLoader.notifyTestAdUnit(activity, 5, adUnit);
        }
        // Video in native ads starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        new AdLoader.Builder(activity, adUnit)
                .forNativeAd(new NativeAdLoadedListener(nativeCallback, activity, adUnit))
                .withAdListener(new AdmobAdListener(admobLoader, nativeCallback, activity, adUnit, 1)).withNativeAdOptions(nativeAdOptions)
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
    public final void loadSplashAd(Activity activity, long timeoutShortMillis, long timeoutMillis, SplashAdListener listener) {
        int provider = this.config.mediationProvider;
        if (provider == 0) {
            RewardAdLoader admobLoader = RewardAdLoader.getInstance();
            AdmobCallbackBridge bridge = new AdmobCallbackBridge(0, this, listener);
            // Both splash flags are cleared before the timeouts are posted, so state left from an
            // earlier splash does not carry into this one.
            admobLoader.splashTimedOut = false;
            admobLoader.splashAdShown = false;
            // The log shows showLoadingSplash as it was before it is set to true below.
            Log.i("AzAdmob", "loadSplashInterstitalAds  start time loading:" + Calendar.getInstance().getTimeInMillis() + "    ShowLoadingSplash:" + admobLoader.showLoadingSplash);
            // The long timeout is always posted. The short one is posted only when
            // timeoutShortMillis is above 0, and its handler and runnable are kept on the loader.
            // Example: (3000, 15000) posts both, while (0, 15000) posts only the 15000 ms one.
            new Handler().postDelayed(new SplashTimeoutRunnable(admobLoader, activity, bridge, 0), timeoutMillis);
            if (timeoutShortMillis > 0) {
                Handler handler = new Handler();
                admobLoader.timeoutHandler = handler;
                SplashTimeoutRunnable timeoutRunnable = new SplashTimeoutRunnable(admobLoader, activity, bridge, 1);
                admobLoader.timeoutRunnable = timeoutRunnable;
                handler.postDelayed(timeoutRunnable, timeoutShortMillis);
            }
            admobLoader.showLoadingSplash = true;
            AdCallbackBridge loadCallback = new AdCallbackBridge(admobLoader, activity, bridge);
            RewardAdLoader.loadInterstitialAd(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", loadCallback);
            return;
        }
        if (provider != 1) {
            return;
        }
        AppLovinSdkProvider appLovinProvider = AppLovinSdkProvider.getInstance();
        // Provider 1 takes both timeouts and the listener in a single call.
        appLovinProvider.loadSplashInterstitial(activity, timeoutShortMillis, timeoutMillis, new InitCallback(listener, 0));
    }
    public final void showAppOpenAd(Activity activity, SplashAdListener callback) {
        int provider = this.config.mediationProvider;
        if (provider == 0) {
            RewardAdLoader admobLoader = RewardAdLoader.getInstance();
            AdmobCallbackBridge bridge = new AdmobCallbackBridge(4, this, callback);
            // Posted on the activity's main looper 1000 ms later, so the call works from any
            // thread, and the UI work happens on the main thread.
            new Handler(activity.getMainLooper()).postDelayed(new AppOpenRunnable(admobLoader, activity, bridge, 1), 1000);
            return;
        }
        if (provider != 1) {
            return;
        }
        // For provider 1, both showAppOpenAd and loadAppOpenAd call showDelayedInterstitial; only
        // the InitCallback mode differs (5 here, 4 in loadAppOpenAd).
        AppLovinSdkProvider.getInstance().showDelayedInterstitial(activity, new InitCallback(callback, 5));
    }
    public final void loadAppOpenAd(Activity activity, SplashAdListener callback) {
        int provider = this.config.mediationProvider;
        if (provider == 0) {
            RewardAdLoader admobLoader = RewardAdLoader.getInstance();
            AdmobCallbackBridge bridge = new AdmobCallbackBridge(3, this, callback);
            new Handler(activity.getMainLooper()).postDelayed(new DelayedTaskRunnable(admobLoader, activity, bridge, 8), 1000);
            return;
        }
        if (provider != 1) {
            return;
        }
        AppLovinSdkProvider.getInstance().showDelayedInterstitial(activity, new InitCallback(callback, 4));
    }
    public final void showSplashAd(Activity activity, AdEventListener callback) {
        int provider = this.config.mediationProvider;
        if (provider == 0) {
            RewardAdLoader.getInstance().showSplash(activity, new AdmobCallbackBridge(1, this, callback));
            return;
        }
        if (provider != 1) {
            return;
        }
        // For provider 1, showSplashAd and preloadSplash both call showSplashInterstitial and
        // differ only in the InitCallback mode (2 here, 3 there).
        AppLovinSdkProvider.getInstance().showSplashInterstitial(activity, new InitCallback(callback, 2));
    }
    public final void preloadSplash(Activity activity, AdEventListener callback) {
        int provider = this.config.mediationProvider;
        if (provider == 0) {
            // Provider 0 prepares the splash with prepareSplash instead of showing it.
            RewardAdLoader.getInstance().prepareSplash(activity, new AdmobCallbackBridge(2, this, callback));
            return;
        }
        if (provider != 1) {
            return;
        }
        AppLovinSdkProvider.getInstance().showSplashInterstitial(activity, new InitCallback(callback, 3));
    }
}

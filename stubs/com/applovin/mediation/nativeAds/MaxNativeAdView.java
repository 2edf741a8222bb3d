// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdView (AppLovin MAX ad SDK, see
// com.applovin.sdk.AppLovinSdk): the view a MAX native ad is shown in, built from the binder's layout.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }

    public MaxNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Forwards a click on one of the ad's views to the ad. */
    public static void forwardClick(MaxNativeAd ad, android.view.View view) {
        ad.performClick();
    }
}

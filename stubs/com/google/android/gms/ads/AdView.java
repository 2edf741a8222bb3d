// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK, see StandIn): a banner
// view that never gets an ad; each load reports no fill to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) { super(context); }

    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public AdSize getAdSize() { return adSize; }

    public void setAdListener(AdListener listener) { this.adListener = listener; }

    public AdListener getAdListener() { return adListener; }

    public void loadAd(AdRequest request) {
        AdListener listener = adListener;
        if (listener != null && !destroyed) StandIn.post(() -> listener.onAdFailedToLoad(StandIn.noFill()));
    }

    public void destroy() { destroyed = true; }
}

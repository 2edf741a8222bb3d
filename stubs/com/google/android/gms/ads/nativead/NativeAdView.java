// Stand-in for AdMob's com.google.android.gms.ads.nativead.NativeAdView (play-services-ads 19.0.1, the only
// one served, has no nativead package): a plain FrameLayout that the native-ad layouts inflate.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
  public NativeAdView(Context context) {
    super(context);
  }

  public NativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

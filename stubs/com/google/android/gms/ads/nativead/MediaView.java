// Stand-in for AdMob's com.google.android.gms.ads.nativead.MediaView (play-services-ads 19.0.1, the only
// one served, has no nativead package): a plain FrameLayout that the native-ad layouts inflate.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
  public MediaView(Context context) {
    super(context);
  }

  public MediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

// Stand-in for Audience Network's com.facebook.ads.NativeAdLayout: a plain FrameLayout that the Facebook
// native-ad layouts inflate.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
  public NativeAdLayout(Context context) {
    super(context);
  }

  public NativeAdLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

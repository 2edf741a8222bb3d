// Stand-in for Audience Network's com.facebook.ads.MediaView: a plain FrameLayout that the Facebook
// native-ad layouts inflate.
package com.facebook.ads;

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

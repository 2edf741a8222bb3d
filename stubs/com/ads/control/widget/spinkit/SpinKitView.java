// Stand-in for the ad library's com.ads.control.widget.spinkit.SpinKitView (not served): an
// indeterminate ProgressBar, the loading spinner of the ad-loading dialog.
package com.ads.control.widget.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
  public SpinKitView(Context context) {
    super(context);
  }

  public SpinKitView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

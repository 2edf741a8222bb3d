// Stand-in for the Google Mobile Ads SDK (not served in a version with this API): no ad is ever
// loaded or shown. Shared helpers of the stand-in classes in this package.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandIn {
    /** Error code of a request that got no ad to show (the SDK's "no fill"). */
    public static final int ERROR_CODE_NO_FILL = 3;

    private StandIn() {}

    /** Reports on the main looper, after the caller has returned, as the SDK does. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill: ads are not served in this build", "com.google.android.gms.ads");
    }
}

// Stand-in for com.google.android.ump.UserMessagingPlatform (Google User Messaging Platform, not
// served): consent information always says that no consent form is required.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {}

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) consentInformation = new NoFormConsentInformation();
        return consentInformation;
    }

    /** No form is ever required, so the listener hears at once (on the main looper) that all is done. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    private static final class NoFormConsentInformation implements ConsentInformation {
        private int status = ConsentStatus.UNKNOWN;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            new Handler(Looper.getMainLooper()).post(() -> {
                status = ConsentStatus.NOT_REQUIRED;
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public int getConsentStatus() { return status; }

        @Override
        public boolean canRequestAds() { return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED; }

        @Override
        public boolean isConsentFormAvailable() { return false; }

        @Override
        public void reset() { status = ConsentStatus.UNKNOWN; }
    }
}

// Stand-in for com.google.android.ump.ConsentRequestParameters (Google User Messaging Platform, not served).
// Consent here needs no form, so the parameters change nothing.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAge) { return this; }

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) { return this; }

        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}

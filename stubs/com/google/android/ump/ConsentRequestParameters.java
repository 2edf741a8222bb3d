// Stand-in for com.google.android.ump.ConsentRequestParameters (Google User Messaging Platform, not served).
package com.google.android.ump;

public class ConsentRequestParameters {
    private final boolean underAge;
    private final ConsentDebugSettings debugSettings;

    private ConsentRequestParameters(boolean underAge, ConsentDebugSettings debugSettings) {
        this.underAge = underAge;
        this.debugSettings = debugSettings;
    }

    public boolean isTagForUnderAgeOfConsent() { return underAge; }

    public ConsentDebugSettings getConsentDebugSettings() { return debugSettings; }

    public static class Builder {
        private boolean underAge;
        private ConsentDebugSettings debugSettings;

        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            this.underAge = underAge;
            return this;
        }

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            this.debugSettings = settings;
            return this;
        }

        public ConsentRequestParameters build() { return new ConsentRequestParameters(underAge, debugSettings); }
    }
}

// Stand-in for com.google.android.ump.ConsentDebugSettings (Google User Messaging Platform, not served).
package com.google.android.ump;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class ConsentDebugSettings {
    private final int debugGeography;
    private final List<String> testDeviceHashedIds;

    private ConsentDebugSettings(int debugGeography, List<String> ids) {
        this.debugGeography = debugGeography;
        this.testDeviceHashedIds = ids;
    }

    public int getDebugGeography() { return debugGeography; }

    public List<String> getTestDeviceHashedIds() { return testDeviceHashedIds; }

    public static final class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
        public static final int DEBUG_GEOGRAPHY_EEA = 1;

        private DebugGeography() {}
    }

    public static class Builder {
        private int debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;
        private final List<String> ids = new ArrayList<>();

        public Builder(Context context) {}

        public Builder setDebugGeography(int geography) {
            this.debugGeography = geography;
            return this;
        }

        public Builder addTestDeviceHashedId(String id) {
            ids.add(id);
            return this;
        }

        public ConsentDebugSettings build() { return new ConsentDebugSettings(debugGeography, new ArrayList<>(ids)); }
    }
}

// Stand-in for com.google.android.gms.ads.VideoOptions (Google Mobile Ads SDK, see StandIn).
package com.google.android.gms.ads;

/**
 * The SDK also offers custom-controls and click-to-expand options.
 */
public class VideoOptions {
    private final boolean startMuted;

    private VideoOptions(boolean startMuted) { this.startMuted = startMuted; }

    public boolean getStartMuted() { return startMuted; }

    public static class Builder {
        private boolean startMuted = true;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() { return new VideoOptions(startMuted); }
    }
}

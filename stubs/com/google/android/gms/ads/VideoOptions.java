// Stand-in for Google Mobile Ads' VideoOptions and its Builder.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class VideoOptions {
    /**
     * Kept but never readable, unlike the SDK's getStartMuted().
     */
    private final boolean startMuted;

    private VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static final class Builder {
        private boolean startMuted = true;

        @NonNull
        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        @NonNull
        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}

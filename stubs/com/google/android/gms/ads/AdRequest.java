// Stand-in for Google Mobile Ads' AdRequest and its Builder; no request is ever sent.
package com.google.android.gms.ads;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        @NonNull
        public Builder addNetworkExtrasBundle(@NonNull Class<?> adapterClass, @NonNull Bundle extras) {
            // The extras are dropped here, unlike in the SDK.
            return this;
        }

        @NonNull
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for Google Mobile Ads' NativeAdView: the FrameLayout that holds a native ad's asset views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NativeAdView extends FrameLayout {
    public NativeAdView(@NonNull Context context) {
        super(context);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every setter and setNativeAd has an empty body in this stub, so no view is registered,
     * unlike Google Mobile Ads, which tracks them.
     */
    public void setHeadlineView(@Nullable View view) {
    }

    public void setBodyView(@Nullable View view) {
    }

    public void setCallToActionView(@Nullable View view) {
    }

    public void setAdvertiserView(@Nullable View view) {
    }

    public void setIconView(@Nullable View view) {
    }

    public void setMediaView(@Nullable MediaView mediaView) {
    }

    public void setNativeAd(@NonNull NativeAd nativeAd) {
    }
}

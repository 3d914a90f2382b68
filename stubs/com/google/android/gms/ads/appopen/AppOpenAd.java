// Stand-in for Google Mobile Ads' AppOpenAd: load() always reports no fill, so no instance ever exists here.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;

public abstract class AppOpenAd {
    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest adRequest,
                            @NonNull AppOpenAdLoadCallback loadCallback) {
        // Context, unit id and request go unused; the SDK would request an ad with them.
        LoadAdError.postNoFill(loadCallback);
    }

    public abstract void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback);

    public abstract void setOnPaidEventListener(@Nullable OnPaidEventListener listener);

    public abstract void show(@NonNull Activity activity);

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}

// Stand-in for Google UMP's UserMessagingPlatform: the update succeeds, consent is not required, no form is shown and ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public final class UserMessagingPlatform {
    private static final ConsentInformation CONSENT_NOT_REQUIRED = new ConsentInformation() {
        @Override
        public void requestConsentInfoUpdate(@NonNull Activity activity, @NonNull ConsentRequestParameters params,
                                             @NonNull OnConsentInfoUpdateSuccessListener onSuccess,
                                             @NonNull OnConsentInfoUpdateFailureListener onFailure) {
            // Posts success without any network request, unlike UMP, which fetches consent status.
            new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public boolean canRequestAds() {
            return true;
        }
    };

    private UserMessagingPlatform() {
    }

    @NonNull
    public static ConsentInformation getConsentInformation(@NonNull Context context) {
        return CONSENT_NOT_REQUIRED;
    }

    public static void loadAndShowConsentFormIfRequired(@NonNull Activity activity,
                                                        @NonNull ConsentForm.OnConsentFormDismissedListener listener) {
        // Never shows a form, unlike UMP when consent is required.
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}

// Stand-in for Google Mobile Ads' AdValue, the revenue of a paid event (never sent here: no ad loads).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class AdValue {
    private final long valueMicros;
    private final String currencyCode;

    private AdValue(long valueMicros, @NonNull String currencyCode) {
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    @NonNull
    public String getCurrencyCode() {
        return currencyCode;
    }
}

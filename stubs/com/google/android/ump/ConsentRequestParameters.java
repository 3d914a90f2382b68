// Stand-in for Google UMP's ConsentRequestParameters and its Builder.
package com.google.android.ump;

import androidx.annotation.NonNull;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        @NonNull
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (firebase-config is not served).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        private var minimumFetchInterval = 43200L

        /**
         * Negative durations are kept in this stub, unlike Firebase, which throws.
         */
        fun setMinimumFetchIntervalInSeconds(duration: Long) = apply { minimumFetchInterval = duration }

        fun build() = FirebaseRemoteConfigSettings(minimumFetchInterval)
    }
}

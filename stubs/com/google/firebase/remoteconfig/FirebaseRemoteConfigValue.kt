// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (firebase-config is not served).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue(private val value: String) {

    fun asString(): String = value

    fun asLong(): Long = value.trim().toLongOrNull() ?: 0L

    /**
     * Unrecognised text gives false in this stub, unlike Firebase, which throws.
     */
    fun asBoolean(): Boolean = value.trim().lowercase() in setOf("1", "true", "t", "yes", "y", "on")
}

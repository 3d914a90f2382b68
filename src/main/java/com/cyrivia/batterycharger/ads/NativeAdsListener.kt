/*
 * Callbacks a native ad load reports: one for failure, one for success.
 */
package com.cyrivia.batterycharger.ads

interface NativeAdsListener {
    fun onLoadAdNativeFail()

    fun onLoadAdNativeSuccess()
}

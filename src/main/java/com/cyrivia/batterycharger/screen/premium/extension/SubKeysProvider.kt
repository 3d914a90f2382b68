/*
 * Acts as a no-argument function whose every call returns a new, empty ArrayList.
 */
package com.cyrivia.batterycharger.screen.premium.extension

object SubKeysProvider : () -> List<String> {
    override fun invoke(): List<String> = ArrayList()
}

/*
 * Pairs a string resource id for the name with an Int sound id.
 */
package com.cyrivia.batterycharger.screen.ringtone.model

data class Ringtone(
    var nameRingtone: Int,
    var pathRingtone: Int
)

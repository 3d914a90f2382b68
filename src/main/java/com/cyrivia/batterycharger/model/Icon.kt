/*
 * Mutable holder pairing a numeric id with an icon path string.
 */
package com.cyrivia.batterycharger.model

data class Icon (var id : Int, var pathicon : String)

/*
 * Mutable holder for a sound, with a numeric id plus name and path strings.
 */
package com.cyrivia.batterycharger.model

data class Sound (
    var id : Int,
    var namesound : String,
    var pathsound : String
){

}

/*
 * A language entry: the flag drawable resource id, the display name and a locale string.
 */
package com.cyrivia.batterycharger.screen.language.model

data class Country(
    var icon: Int,
    var name: String,
    var locale: String
)

/*
 * Holds one intro slide's image and title resource ids.
 */
package com.cyrivia.batterycharger.screen.intro.model

data class Intro(
    var image: Int,
    var title :Int
)

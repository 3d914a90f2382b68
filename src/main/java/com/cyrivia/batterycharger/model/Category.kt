/*
 * Immutable category record except isInterested, which can be changed in place on the same
 * instance.
 */
package com.cyrivia.batterycharger.model

data class Category(
    val id: Int,
    val name: String,
    val icon: String,
    var isInterested: Boolean = false,
    val numberOfImages: Int = 0,
    val iconTitle: String? = null
)

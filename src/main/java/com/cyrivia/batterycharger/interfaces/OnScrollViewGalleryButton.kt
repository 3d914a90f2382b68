/*
 * Callback that reports scroll direction as a single Boolean, isUp.
 */
package com.cyrivia.batterycharger.interfaces

interface OnScrollViewGalleryButton {
    fun onScroll(isUp: Boolean)
}

/*
 * Callback for a gallery click, passing the position, a Boolean flag and the Theme list.
 */
package com.cyrivia.batterycharger.interfaces

import com.cyrivia.batterycharger.model.Theme

interface OnItemGalleryClickListener {
    fun onItemClick(position: Int, isNextScreen: Boolean, listPhoto: ArrayList<Theme>)
}

/*
 * Callback that hands over the clicked Theme object itself instead of a position.
 */
package com.cyrivia.batterycharger.interfaces

import com.cyrivia.batterycharger.model.Theme

interface OnItemThemeClickListener {
    fun onItemClick(theme: Theme)
}

/*
 * Callback that reports a clicked list item by its position index.
 */
package com.cyrivia.batterycharger.interfaces

interface OnItemClickListener {
    fun onItemClick(position: Int)
}

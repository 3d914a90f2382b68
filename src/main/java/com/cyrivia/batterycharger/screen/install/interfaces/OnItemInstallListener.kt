/*
 * Callback contract for applying a theme, given an icon path and wallpaper-screen origin.
 */
package com.cyrivia.batterycharger.screen.install.interfaces

interface OnItemInstallListener {
    fun onSetThemeClick(pathIconDownload: String = "", isFromWallpaperScreen: Boolean)
}

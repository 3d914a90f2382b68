package com.cyrivia.batterycharger.utils

import android.content.Context
import android.content.SharedPreferences
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.ads.MyApplication

/**
 * Every setter writes with apply(), so the change is visible to later getters in this process at
 * once, but the disk write happens asynchronously and can be lost if the process dies first.
 */
object SharePref {

    /**
     * Resolved once, when the object is first touched, so MyApplication.context must already be
     * set by then or initialisation fails.
     */
    private val sharedPreferences: SharedPreferences =
        MyApplication.context.getSharedPreferences("BatteryCharger", Context.MODE_PRIVATE)

    /**
     * Returns 0 until a value has been stored.
     */
    fun getRatingExitTimeShow(): Int {
        return sharedPreferences.getInt("RATING", 0)
    }

    fun setRatingExitTimeShow(value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("RATING", value)
        editor.apply()
    }

    fun getCurrentID(): Int {
        return sharedPreferences.getInt(Constants.CURRENT_ID, 0)
    }

    fun setCurrentID(currentID: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(Constants.CURRENT_ID, currentID)
        editor.apply()
    }

    fun isSound(): Boolean {
        return sharedPreferences.getBoolean("SOUND", true)
    }

    fun setSound(sound: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("SOUND", sound)
        editor.apply()
    }

    fun isAnimation(): Boolean {
        return sharedPreferences.getBoolean("ANIMATION", false)
    }

    fun setAnimation(isAnimation: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("ANIMATION", isAnimation)
        editor.apply()
    }

    /**
     * Defaults to true, so a fresh install reads as true until false is written.
     */
    fun isFirstUseUploaded(): Boolean {
        return sharedPreferences.getBoolean("FIRST_USE_UPLOADED", true)
    }

    fun setFirstUseUploaded(firstUseUploaded: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("FIRST_USE_UPLOADED", firstUseUploaded)
        editor.apply()
    }

    fun isShowIntro(): Boolean {
        return sharedPreferences.getBoolean(Constants.SHOW_INTRO_SCREEN, true)
    }

    fun setShowIntro(isShowIntro: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(Constants.SHOW_INTRO_SCREEN, isShowIntro)
        editor.apply()
    }

    /**
     * With no value saved the result is "10s", so a null only comes back if a null was stored
     * through setDuration.
     */
    fun getDuration(): String? {
        return sharedPreferences.getString("TIME", "10s")
    }

    /**
     * Passing null stores null for "TIME", and getDuration then returns null instead of the "10s"
     * default.
     */
    fun setDuration(duration: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("TIME", duration)
        editor.apply()
    }

    /**
     * The key is spelled "SINGLE_TAB_MODE"; correcting it would drop every saved value back to
     * true.
     */
    fun isSingleTapMode(): Boolean {
        return sharedPreferences.getBoolean("SINGLE_TAB_MODE", true)
    }

    fun setSingleTapMode(value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("SINGLE_TAB_MODE", value)
        editor.apply()
    }

    fun getUnlockThemeFreeTimes(): Int {
        return sharedPreferences.getInt("UNLOCK_THEME_FREE_TIMES", 0)
    }

    fun setUnlockThemeFreeTimes(unlockThemeFreeTimes: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("UNLOCK_THEME_FREE_TIMES", unlockThemeFreeTimes)
        editor.apply()
    }

    /**
     * "NonPathSound" is returned when nothing has been saved.
     */
    fun getPathSoundOfTheme(): String? {
        return sharedPreferences.getString("PATH_SOUND", "NonPathSound")
    }

    fun setPathSoundOfTheme(pathSound: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("PATH_SOUND", pathSound)
        editor.apply()
    }

    /**
     * "NonPathIcon" is returned when nothing has been saved.
     */
    fun getPathIconOfTheme(): String? {
        return sharedPreferences.getString("PATH_ICON", "NonPathIcon")
    }

    fun setPathIconOfTheme(pathIcon: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("PATH_ICON", pathIcon)
        editor.apply()
    }

    /**
     * The default is a raw resource id, and resource ids can differ between builds, so a stored id
     * may not point at the same sound after an update.
     */
    fun getCurrentRingtone(): Int {
        return sharedPreferences.getInt(
            "CURRENT_RINGTONE",
            R.raw.sound_clock_alarm
        )
    }

    fun setCurrentRingtone(idRingtone: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("CURRENT_RINGTONE", idRingtone)
        editor.apply()
    }

    /**
     * Holds a string resource id rather than text, with the same caveat about ids changing between
     * builds.
     */
    fun getCurrentNameRingtone(): Int {
        return sharedPreferences.getInt(
            "CURRENT_NAME_RINGTONE",
            R.string.txt_ringtone_1
        )
    }

    fun setCurrentNameRingtone(nameRingtone: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("CURRENT_NAME_RINGTONE", nameRingtone)
        editor.apply()
    }

    /**
     * Defaults to 75 when unset; the setter stores any Int without checking its range.
     */
    fun getCurrentValueFullBattery(): Int {
        return sharedPreferences.getInt(
            "CURRENT_VALUE_FULL_BATTERY",
            75
        )
    }

    fun setCurrentValueFullBattery(value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("CURRENT_VALUE_FULL_BATTERY", value)
        editor.apply()
    }

    fun isTurnOnFullBattery(): Boolean {
        return sharedPreferences.getBoolean("IS_TURN_ON_FULL_BATTERY", false)
    }

    fun setTurnOnFullBattery(value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("IS_TURN_ON_FULL_BATTERY", value)
        editor.apply()
    }

    /**
     * Defaults to 25 when unset.
     */
    fun getCurrentValueLowBattery(): Int {
        return sharedPreferences.getInt("CURRENT_VALUE_LOW_BATTERY", 25)
    }

    fun setCurrentValueLowBattery(value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("CURRENT_VALUE_LOW_BATTERY", value)
        editor.apply()
    }

    fun isTurnOnLowBattery(): Boolean {
        return sharedPreferences.getBoolean("IS_TURN_ON_LOW_BATTERY", false)
    }

    fun setTurnOnLowBattery(value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("IS_TURN_ON_LOW_BATTERY", value)
        editor.apply()
    }

    /**
     * Also defaults to 25, the same value as the low-battery setting, though the two are stored
     * under separate keys.
     */
    fun getCurrentValueTemperature(): Int {
        return sharedPreferences.getInt("CURRENT_VALUE_TEMPERATURE", 25)
    }

    fun setCurrentValueTemperature(value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("CURRENT_VALUE_TEMPERATURE", value)
        editor.apply()
    }

    fun isTurnOnTemperature(): Boolean {
        return sharedPreferences.getBoolean("IS_TURN_ON_TEMPERATURE", false)
    }

    fun setTurnOnTemperature(value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("IS_TURN_ON_TEMPERATURE", value)
        editor.apply()
    }

    fun getCurrentValueVolume(): Int {
        return sharedPreferences.getInt("CURRENT_VALUE_VOLUME", 50)
    }

    fun setCurrentValueVolume(value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("CURRENT_VALUE_VOLUME", value)
        editor.apply()
    }

    /**
     * Vibration is stored under the key "IS_TURN_ON_VOLUME"; renaming the key would make existing
     * installs fall back to the default of true.
     */
    fun isTurnOnVibration(): Boolean {
        return sharedPreferences.getBoolean("IS_TURN_ON_VOLUME", true)
    }

    fun setTurnOnVibration(value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("IS_TURN_ON_VOLUME", value)
        editor.apply()
    }

    fun getCurrentValueSpeedFlash(): Int {
        return sharedPreferences.getInt("CURRENT_VALUE_SPEED_FLASHLIGHT", 50)
    }

    fun setCurrentValueSpeedFlash(value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("CURRENT_VALUE_SPEED_FLASHLIGHT", value)
        editor.apply()
    }

    fun isTurnOnSpeedFlash(): Boolean {
        return sharedPreferences.getBoolean("IS_TURN_ON_SPEED_FLASHLIGHT", true)
    }

    fun setTurnOnSpeedFlash(value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("IS_TURN_ON_SPEED_FLASHLIGHT", value)
        editor.apply()
    }

    fun isFirstTimeInApp(): Boolean {
        return sharedPreferences.getBoolean("IS_FIRST_TIME_IN_APP", true)
    }

    fun setFirstTimeInApp(value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("IS_FIRST_TIME_IN_APP", value)
        editor.apply()
    }

    /**
     * Starts at 0; callers must read, add and write it themselves, so two updates running together
     * can lose a step.
     */
    fun getTimesBackToApp(): Int {
        return sharedPreferences.getInt("TIMES_BACK_TO_APP", 0)
    }

    fun setTimesBackToApp(value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("TIMES_BACK_TO_APP", value)
        editor.apply()
    }

    /**
     * Starts at 0; it is updated by the caller through the same read-then-write pattern.
     */
    fun getTimesSetAnimationSuccessfully(): Int {
        return sharedPreferences.getInt("TIMES_SET_ANIMATION_SUCCESSFULLY", 0)
    }

    fun setTimesSetAnimationSuccessfully(value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("TIMES_SET_ANIMATION_SUCCESSFULLY", value)
        editor.apply()
    }
}

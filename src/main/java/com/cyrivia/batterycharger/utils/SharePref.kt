/*
 * Keeps the app's settings and counters in one private SharedPreferences file named
 * "BatteryCharger", with each value exposed as a Kotlin property. Each getter reads one key and
 * falls back to a fixed default when that key was never written. Each setter opens an editor, puts
 * the single value and calls apply(). apply() updates the in-memory store at once and writes to
 * disk in the background, so a read right after a write already sees the new value. Most keys are
 * string literals, and two come from Constants.
 */
package com.cyrivia.batterycharger.utils

import android.content.Context
import android.content.SharedPreferences
import com.cyrivia.batterycharger.R
import com.cyrivia.batterycharger.ads.MyApplication

object SharePref {

    /**
     * Built when SharePref is first accessed, so MyApplication.context must already be usable at
     * that moment or no property here can be read.
     */
    private val sharedPreferences: SharedPreferences =
        MyApplication.context.getSharedPreferences("BatteryCharger", Context.MODE_PRIVATE)

    /**
     * Stored under "RATING" rather than a key matching the property name, and reads 0 until a
     * value is written.
     */
    var ratingExitTimeShow: Int
        get() {
            return sharedPreferences.getInt("RATING", 0)
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putInt("RATING", value)
            editor.apply()
        }

    /**
     * The key comes from Constants.CURRENT_ID, so changing that constant makes previously saved
     * values unreachable and the getter falls back to 0.
     */
    var currentID: Int
        get() {
            return sharedPreferences.getInt(Constants.CURRENT_ID, 0)
        }
        set(currentID) {
            val editor = sharedPreferences.edit()
            editor.putInt(Constants.CURRENT_ID, currentID)
            editor.apply()
        }

    /**
     * Sound defaults to on, while animation below defaults to off.
     */
    var isSound: Boolean
        get() {
            return sharedPreferences.getBoolean("SOUND", true)
        }
        set(sound) {
            val editor = sharedPreferences.edit()
            editor.putBoolean("SOUND", sound)
            editor.apply()
        }

    var isAnimation: Boolean
        get() {
            return sharedPreferences.getBoolean("ANIMATION", false)
        }
        set(isAnimation) {
            val editor = sharedPreferences.edit()
            editor.putBoolean("ANIMATION", isAnimation)
            editor.apply()
        }

    /**
     * Reads true until something explicitly stores false.
     */
    var isFirstUseUploaded: Boolean
        get() {
            return sharedPreferences.getBoolean("FIRST_USE_UPLOADED", true)
        }
        set(firstUseUploaded) {
            val editor = sharedPreferences.edit()
            editor.putBoolean("FIRST_USE_UPLOADED", firstUseUploaded)
            editor.apply()
        }

    /**
     * Reads true until something stores false under Constants.SHOW_INTRO_SCREEN.
     */
    var isShowIntro: Boolean
        get() {
            return sharedPreferences.getBoolean(Constants.SHOW_INTRO_SCREEN, true)
        }
        set(isShowIntro) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(Constants.SHOW_INTRO_SCREEN, isShowIntro)
            editor.apply()
        }

    /**
     * With no value saved the result is "10s", so a null only comes back if a null was stored
     * through the setter.
     */
    var duration: String?
        get() {
            return sharedPreferences.getString("TIME", "10s")
        }
        /**
         * Setting null stores null for "TIME", and the getter then returns null instead of the "10s"
         * default.
         */
        set(duration) {
            val editor = sharedPreferences.edit()
            editor.putString("TIME", duration)
            editor.apply()
        }

    /**
     * The stored key is spelled "SINGLE_TAB_MODE", and a different spelling would not find
     * existing values, so the getter would fall back to true.
     */
    var isSingleTapMode: Boolean
        get() {
            return sharedPreferences.getBoolean("SINGLE_TAB_MODE", true)
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean("SINGLE_TAB_MODE", value)
            editor.apply()
        }

    /**
     * Incrementing this counter is a separate read and write through the getter and setter, not
     * one atomic update.
     */
    var unlockThemeFreeTimes: Int
        get() {
            return sharedPreferences.getInt("UNLOCK_THEME_FREE_TIMES", 0)
        }
        set(unlockThemeFreeTimes) {
            val editor = sharedPreferences.edit()
            editor.putInt("UNLOCK_THEME_FREE_TIMES", unlockThemeFreeTimes)
            editor.apply()
        }

    /**
     * With nothing stored the result is the marker string "NonPathSound" rather than null, so a
     * null comes back only after null was stored.
     */
    var pathSoundOfTheme: String?
        get() {
            return sharedPreferences.getString("PATH_SOUND", "NonPathSound")
        }
        set(pathSound) {
            val editor = sharedPreferences.edit()
            editor.putString("PATH_SOUND", pathSound)
            editor.apply()
        }

    /**
     * Same pattern as the sound path, using "NonPathIcon" as the unset marker.
     */
    var pathIconOfTheme: String?
        get() {
            return sharedPreferences.getString("PATH_ICON", "NonPathIcon")
        }
        set(pathIcon) {
            val editor = sharedPreferences.edit()
            editor.putString("PATH_ICON", pathIcon)
            editor.apply()
        }

    /**
     * The value is a raw resource ID and defaults to R.raw.sound_clock_alarm. Resource IDs are
     * generated per build, so a stored ID is tied to the build that wrote it.
     */
    var currentRingtone: Int
        get() {
            return sharedPreferences.getInt(
                "CURRENT_RINGTONE",
                R.raw.sound_clock_alarm
            )
        }
        set(idRingtone) {
            val editor = sharedPreferences.edit()
            editor.putInt("CURRENT_RINGTONE", idRingtone)
            editor.apply()
        }

    /**
     * Holds a string resource ID naming the ringtone, defaulting to R.string.txt_ringtone_1. It is
     * saved under its own key, so it stays in step with currentRingtone only if both setters are
     * called.
     */
    var currentNameRingtone: Int
        get() {
            return sharedPreferences.getInt(
                "CURRENT_NAME_RINGTONE",
                R.string.txt_ringtone_1
            )
        }
        set(nameRingtone) {
            val editor = sharedPreferences.edit()
            editor.putInt("CURRENT_NAME_RINGTONE", nameRingtone)
            editor.apply()
        }

    /**
     * Defaults to 75. No range is checked here, and the same holds for the low-battery value,
     * which defaults to 25. Nothing keeps low below full.
     */
    var currentValueFullBattery: Int
        get() {
            return sharedPreferences.getInt(
                "CURRENT_VALUE_FULL_BATTERY",
                75
            )
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putInt("CURRENT_VALUE_FULL_BATTERY", value)
            editor.apply()
        }

    var isTurnOnFullBattery: Boolean
        get() {
            return sharedPreferences.getBoolean("IS_TURN_ON_FULL_BATTERY", false)
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean("IS_TURN_ON_FULL_BATTERY", value)
            editor.apply()
        }

    /**
     * Any Int is stored as given. For example, setting 90 here while the full threshold stays at
     * 75 is accepted.
     */
    var currentValueLowBattery: Int
        get() {
            return sharedPreferences.getInt("CURRENT_VALUE_LOW_BATTERY", 25)
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putInt("CURRENT_VALUE_LOW_BATTERY", value)
            editor.apply()
        }

    var isTurnOnLowBattery: Boolean
        get() {
            return sharedPreferences.getBoolean("IS_TURN_ON_LOW_BATTERY", false)
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean("IS_TURN_ON_LOW_BATTERY", value)
            editor.apply()
        }

    /**
     * Defaults to 25, and the unit is whatever callers compare it against.
     */
    var currentValueTemperature: Int
        get() {
            return sharedPreferences.getInt("CURRENT_VALUE_TEMPERATURE", 25)
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putInt("CURRENT_VALUE_TEMPERATURE", value)
            editor.apply()
        }

    var isTurnOnTemperature: Boolean
        get() {
            return sharedPreferences.getBoolean("IS_TURN_ON_TEMPERATURE", false)
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean("IS_TURN_ON_TEMPERATURE", value)
            editor.apply()
        }

    var currentValueVolume: Int
        get() {
            return sharedPreferences.getInt("CURRENT_VALUE_VOLUME", 50)
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putInt("CURRENT_VALUE_VOLUME", value)
            editor.apply()
        }

    /**
     * Backed by the key "IS_TURN_ON_VOLUME", not one named after vibration, and defaults to true.
     * Renaming the key would drop saved choices.
     */
    var isTurnOnVibration: Boolean
        get() {
            return sharedPreferences.getBoolean("IS_TURN_ON_VOLUME", true)
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean("IS_TURN_ON_VOLUME", value)
            editor.apply()
        }

    /**
     * Defaults to 50, the same default as the volume value.
     */
    var currentValueSpeedFlash: Int
        get() {
            return sharedPreferences.getInt("CURRENT_VALUE_SPEED_FLASHLIGHT", 50)
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putInt("CURRENT_VALUE_SPEED_FLASHLIGHT", value)
            editor.apply()
        }

    /**
     * Defaults to on, unlike the full-battery, low-battery and temperature switches, which default
     * to off.
     */
    var isTurnOnSpeedFlash: Boolean
        get() {
            return sharedPreferences.getBoolean("IS_TURN_ON_SPEED_FLASHLIGHT", true)
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean("IS_TURN_ON_SPEED_FLASHLIGHT", value)
            editor.apply()
        }

    /**
     * Reads true until something stores false.
     */
    var isFirstTimeInApp: Boolean
        get() {
            return sharedPreferences.getBoolean("IS_FIRST_TIME_IN_APP", true)
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean("IS_FIRST_TIME_IN_APP", value)
            editor.apply()
        }

    /**
     * Counter that starts at 0. Like the other counters, it is changed by reading it and then
     * writing the new value back.
     */
    var timesBackToApp: Int
        get() {
            return sharedPreferences.getInt("TIMES_BACK_TO_APP", 0)
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putInt("TIMES_BACK_TO_APP", value)
            editor.apply()
        }

    /**
     * Counter that starts at 0 and changes only when a caller writes a new value.
     */
    var timesSetAnimationSuccessfully: Int
        get() {
            return sharedPreferences.getInt("TIMES_SET_ANIMATION_SUCCESSFULLY", 0)
        }
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putInt("TIMES_SET_ANIMATION_SUCCESSFULLY", value)
            editor.apply()
        }
}

/*
 * Gathers the app's shared values in one singleton: string keys for stored settings and screen
 * extras, permission and activity request codes, ad-type names, tab numbers and a few global
 * fields. The val lists hold loaded categories, themes, sounds and icons as process-wide state.
 * The var fields are flags and settings that any code can read or overwrite at runtime, so every
 * screen shares them and they last only as long as the process.
 */
package com.cyrivia.batterycharger.utils

import com.cyrivia.batterycharger.model.Category
import com.cyrivia.batterycharger.model.Icon
import com.cyrivia.batterycharger.model.Sound
import com.cyrivia.batterycharger.model.Theme

object Constants {
    // General
    const val APP_NAME: String = "BatteryCharger"
    /**
     * Unlike the const keys, the var fields can be reassigned while the app runs, so a reader sees
     * whatever value was last written, not the one shown here.
     */
    var SHOW_INTRO_SCREEN: String = "SECOND_INTRO"
    var CURERENT_VERSION_CODE: Long = 10
    var MINIMUM_VERSION_CODE: Long = 9
    const val USED = 1
    var MAX_TIME_AT_SPLASH: Long = 6000
    var PRIVACY_LINK = "https://www.google.com/"
    var RATING_EXIT_TIMES: Long = 2


    // Theme
    const val CATEGORY_ALL =
        "https://storage.example/app/battery/Category/ic_category_all.png"

    const val THUMBNAILS = "THUMBNAILS"
    const val BACKGROUND = "BACKGROUND"
    const val ANIMATION = "ANIMATION"
    const val PATH = "PATH"


    /**
     * These lists start empty and are shared by the whole process; callers fill and read them, and
     * their contents are lost when the process ends.
     */
    val mListCategories = ArrayList<Category>()
    val mListThemes = ArrayList<Theme>()
    const val RATING = "RATING"
    const val ID = "ID"
    /**
     * Although it holds a key string like its neighbours, it is a var, so the key itself can be
     * changed at runtime.
     */
    var CURRENT_ID = "CURRENT_ID"
    const val CURRENT_RINGTONE = "CURRENT_RINGTONE"
    const val CURRENT_NAME_RINGTONE = "CURRENT_NAME_RINGTONE"

    // Sound
    const val SOUND = "SOUND"
    const val TYPE = "TYPE"
    const val TIME = "TIME"
    const val PATH_SOUND = "PATH_SOUND"


    val mListSounds = ArrayList<Sound>()

    // Icon
    const val PATH_ICON = "PATH_ICON"
    /**
     * Declared var, unlike the other lists, so the whole list can be swapped for a new one rather
     * than only refilled.
     */
    var mListIcons = ArrayList<Icon>()


    // Number Screen
    const val SINGLE_TAB_MODE = "SINGLE_TAB_MODE"
    /**
     * Tab values start at 2.
     */
    const val HOME = 2
    const val GALLERY = 3


    // Ads Setting
    const val ENABLE_ADS = "ENABLE_ADS"
    const val BANNER = "banner"
    const val COLLAPSIBLE_BANNER = "collapsible_banner"
    const val NATIVE = "native"
    const val INTER = "inter"
    const val OPEN = "open"
    const val REWARD = "reward"
    const val REWARD_INTER = "reward_inter"

    var SHOW_SUBTEXT_IN_AD = true


    // Function
    const val KEY_LANG = "keyLang"
    const val IS_SET_LANG = "isSetLang"
    const val FIRST_USE_UPLOADED = "FIRST_USE_UPLOADED"
    /**
     * The request codes are all distinct so a result callback can tell which request returned;
     * REQUEST_CODE_PHOTO at 1 does not clash with the 100 to 106 range.
     */
    const val CODE_REQUEST_STORAGE = 100
    const val CODE_REQUEST_OVERLAY_APP = 101
    const val CODE_REQUEST_OPTIMIZATION_BATTERY = 102
    const val CODE_REQUEST_NOTIFICATION = 104
    const val CODE_REQUEST_CAMERA = 105
    const val CODE_REQUEST_NOTIFICATION_NEW = 106
    const val REQUEST_CODE_PHOTO = 1
    const val UNLOCK_THEME_FREE_TIMES = "UNLOCK_THEME_FREE_TIMES"
    const val ID_ADS = 77777
    const val TIMES_SET_ANIMATION_SUCCESSFULLY = "TIMES_SET_ANIMATION_SUCCESSFULLY"
    const val TIMES_BACK_TO_APP = "TIMES_BACK_TO_APP"
    const val EVENT_CLICK = "event_click_"


    // Layout Navigate
    var IS_RESET_GALLERY_LAYOUT = false

    // Intent Extra Name
    const val FROM_CHARGING_ANIMATION_SCREEN = "FROM_CHARGING_ANIMATION_SCREEN"
    const val FROM_SET_ALARM_SCREEN = "FROM_SET_ALARM_SCREEN"
    const val FROM_SETTING = "FROM_SETTING"
    const val FROM_THEME_SCREEN = "FROM_THEME_SCREEN"
    /**
     * The key text is FROM_SUCCESS_SCREEN, the same text as the Boolean field's name below, though
     * the two are separate: one is an extra key, the other an in-memory flag.
     */
    const val IS_GO_TO_BATTERY_ALARM_LAYOUT = "FROM_SUCCESS_SCREEN"
    var FROM_SUCCESS_SCREEN = false

    // Battery Alarm
    const val IS_TURN_ON_TEMPERATURE = "IS_TURN_ON_TEMPERATURE"
    const val IS_TURN_ON_FULL_BATTERY = "IS_TURN_ON_FULL_BATTERY"
    const val IS_TURN_ON_LOW_BATTERY = "IS_TURN_ON_LOW_BATTERY"
    const val IS_TURN_ON_SPEED_FLASHLIGHT = "IS_TURN_ON_SPEED_FLASHLIGHT"
    /**
     * The stored key text is IS_TURN_ON_VOLUME, so this flag is read and written under that name.
     */
    const val IS_TURN_ON_VIBRATION = "IS_TURN_ON_VOLUME"
    const val CURRENT_VALUE_TEMPERATURE = "CURRENT_VALUE_TEMPERATURE"
    const val CURRENT_VALUE_FULL_BATTERY = "CURRENT_VALUE_FULL_BATTERY"
    const val CURRENT_VALUE_LOW_BATTERY = "CURRENT_VALUE_LOW_BATTERY"
    const val CURRENT_VALUE_VOLUME = "CURRENT_VALUE_VOLUME"
    const val CURRENT_VALUE_SPEED_FLASHLIGHT = "CURRENT_VALUE_SPEED_FLASHLIGHT"
    const val CURRENT_TYPE_START_ALARM = "CURRENT_TYPE_START_ALARM"

    var IS_IN_APP: Boolean = false

    //Other
    var IS_SHOW_PREMIUM_DIALOG_ONCE_WHEN_OPEN_APP = false
    const val IS_FIRST_TIME_IN_APP = "IS_FIRST_TIME_IN_APP"
}
